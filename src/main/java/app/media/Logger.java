/*
 * Writes Android log messages at debug, info, warn and error level, each gated by the DEBUG flag.
 * Every level has two forms: one takes an explicit tag, and the other builds its tag from the
 * stack frame of its caller through getCallerElement and formatElement.
 */
package app.media;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    public static final String TAG = "";
    public static final boolean DEBUG = true;

    // Index 4 skips getStackTrace, this method, the public log method and reaches its caller
    public static StackTraceElement getCallerElement() {
        // The fixed depth holds only when this is called directly from debug, info, warn or error;
        // called from anywhere else, it returns a different frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static String formatElement(StackTraceElement callerElement) {
        String className = callerElement.getClassName();
        // Keeps only the simple class name, so "app.media.Foo" becomes "Foo". A class with no
        // package has no dot, lastIndexOf gives -1, and the whole name is kept.
        className = className.substring(className.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", className,
                callerElement.getMethodName(), callerElement.getLineNumber());
        if (!TextUtils.isEmpty(TAG))
            tag = ":" + tag;
        return tag;
    }

    public static void debug(String message) {
        if (DEBUG) {
            StackTraceElement callerElement = getCallerElement();
            String tag = formatElement(callerElement);
            Log.d(tag, message);
        }
    }

    public static void debugWithTag(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void info(String message) {
        if (DEBUG) {
            StackTraceElement callerElement = getCallerElement();
            String tag = formatElement(callerElement);
            Log.i(tag, message);
        }
    }

    public static void infoWithTag(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void warn(String message) {
        if (DEBUG) {
            StackTraceElement callerElement = getCallerElement();
            String tag = formatElement(callerElement);
            Log.w(tag, message);
        }
    }

    public static void warnWithTag(String tag, String message) {
        if (DEBUG) {
            Log.w(tag, message);
        }
    }

    public static void error(String message) {
        if (DEBUG) {
            StackTraceElement callerElement = getCallerElement();
            String tag = formatElement(callerElement);
            Log.e(tag, message);
        }
    }

    public static void errorWithTag(String tag, String message) {
        if (DEBUG) {
            Log.e(tag, message);
        }
    }

    public enum LogLevel {
        D, I, W, E;
    }
}
