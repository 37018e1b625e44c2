/*
 * Provides a static entry point for logging. Each logging method asks the current delegate whether
 * its level is enabled and only then builds and forwards the text, so formatting is skipped for
 * filtered levels. The delegate starts as the shared AndroidLogger and can be replaced for the
 * whole process. The class-based overloads use the class's simple name as the tag.
 */
package cn.com.lorvatix.sdk.hke.util.logging;

import android.util.Log;

import cn.com.lorvatix.sdk.hke.util.Preconditions2;

import java.util.Locale;

public final class Logger
{
    /**
     * Shared by all callers; replacing it through setDelegate changes every later log call in the
     * process.
     */
    public static LoggingDelegate delegate = Loggers.AndroidLogger.getInstance();

    public static void setDelegate(LoggingDelegate delegate)
    {
        // A null delegate is rejected with a NullPointerException carrying this text before the
        // shared field is replaced.
        Preconditions2.requireNonNull(delegate, "LoggingDelegate must not be null");
        Logger.delegate = delegate;
    }

    public static void logVerbose(Class<?> clazz, String message)
    {
        if (delegate.isLoggable(Log.VERBOSE))
        {
            delegate.logVerbose(clazz.getSimpleName(), message);
        }
    }

    /**
     * The second argument becomes the message text, and BaseLogger appends the throwable's stack
     * trace to it.
     */
    public static void logError(Class<?> clazz, String tag, Throwable tr)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(clazz.getSimpleName(), tag, tr);
        }
    }

    /**
     * When the third argument is a Throwable, the overload above is chosen; any other extra
     * arguments land here. The message is a String.format pattern, so ("key %s", "x") logs "key
     * x". Arguments without a matching specifier are ignored, and a stray % in the message makes
     * String.format throw.
     */
    public static void logError(Class<?> clazz, String message, Object... args)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(clazz.getSimpleName(), format(message, args));
        }
    }

    public static void logVerbose(String tag, String message)
    {
        if (delegate.isLoggable(Log.VERBOSE))
        {
            delegate.logVerbose(tag, message);
        }
    }

    public static void logInfo(String tag, String message, Object arg1, Object arg2)
    {
        if (delegate.isLoggable(Log.INFO))
        {
            delegate.logInfo(tag, format(message, arg1, arg2));
        }
    }

    public static void logInfo(String tag, String message, Object arg1, Object arg2,
                               Object arg3)
    {
        if (delegate.isLoggable(Log.INFO))
        {
            delegate.logInfo(tag, format(message, arg1, arg2, arg3));
        }
    }

    public static void logError(String tag, String message, Object... args)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(tag, format(message, args));
        }
    }

    public static void logError(String tag, Throwable e, String message, Object... args)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(tag, format(message, args), e);
        }
    }

    /**
     * With a BaseLogger delegate this is true only when minLevel is DEBUG or lower, which
     * setMinLevelInfo alone never produces.
     */
    public static boolean isDebugEnabled()
    {
        return delegate.isLoggable(Log.DEBUG);
    }

    public static void setMinLevelInfo()
    {
        delegate.setMinLevelInfo();
    }


    public static void logError(Class<?> clazz, String message)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(clazz.getSimpleName(), message);
        }
    }

    public static void logError(String tag, String message)
    {
        if (delegate.isLoggable(Log.ERROR))
        {
            delegate.logError(tag, message);
        }
    }

    /**
     * A fixed locale keeps number output the same whatever the device's locale is.
     */
    public static String format(String message, Object ... args)
    {
        return String.format(Locale.CHINA, message, args);
    }
}
