/*
 * Implements the LoggingDelegate output methods on top of one abstract println, so a subclass only
 * decides where text goes. Before printing, each call prefixes the caller's tag with the logger's
 * own tag when one is set, and appends any throwable's stack trace to the message. Level filtering
 * exists only through isLoggable, which callers must check themselves, because println prints
 * whatever it receives.
 */
package cn.com.lorvatix.sdk.hke.util.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseLogger implements LoggingDelegate
{
    public String tag = "HKE";

    /**
     * The default of WARN means Logger skips verbose and info calls; setMinLevelInfo lowers it
     * only as far as INFO.
     */
    public int minLevel = Log.WARN;

    /**
     * With the default field, a caller tag "DeviceIdSource" becomes "HKE:DeviceIdSource"; a null
     * field leaves the caller's tag as it is.
     */
    private String applyTag(String tag)
    {
        if (this.tag != null)
        {
            return this.tag + ":" + tag;
        }
        return tag;
    }

    private void logWithLevel(int level, String tag, String message)
    {
        logWithThrowable(level, tag, message, null);
    }

    private void logWithThrowable(int logLevel, String tag, String msg,
                                  Throwable tr)
    {
        println(logLevel, applyTag(tag), appendStackTrace(msg, tr));
    }

    public static String appendStackTrace(String msg, Throwable tr)
    {
        String stackTraces = stackTraceToString(tr);
        // With no throwable the trace is empty, so the message is returned unchanged rather than
        // with a trailing newline.
        if (stackTraces.isEmpty())
        {
            return msg;
        }
        return msg + "\n" + stackTraces;
    }

    public static String stackTraceToString(Throwable tr)
    {
        if (tr == null)
        {
            return "";
        }
        StringWriter out = new StringWriter();
        tr.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public abstract void println(int priority, String tag, String message);

    @Override
    public final void logVerbose(String tag, String message)
    {
        logWithLevel(Log.VERBOSE, tag, message);
    }

    @Override
    public final void logError(String tag, String message,
                               Throwable throwable)
    {
        logWithThrowable(Log.ERROR, tag, message, throwable);
    }

    @Override
    public final boolean isLoggable(int level)
    {
        // Android priorities rise from VERBOSE (2) to ERROR (6), so with minLevel at WARN (5) only
        // WARN, ERROR and ASSERT pass.
        return minLevel <= level;
    }

    @Override
    public final void logInfo(String tag, String message)
    {
        logWithLevel(Log.INFO, tag, message);
    }

    @Override
    public final void logError(String tag, String message)
    {
        logWithLevel(Log.ERROR, tag, message);
    }

    @Override
    public final void setMinLevelInfo()
    {
        minLevel = Log.INFO;
    }

}
