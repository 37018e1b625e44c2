package cn.com.lorvatix.sdk.hke.util.log;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK's log: a tag (or the class whose simple name is the tag), a message with optional
 * format arguments, and an optional throwable.
 */
public final class Logger {
    public static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    private static String tag(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.ENGLISH, message, args);
    }

    public static void debug(Object tag, String message, Object... args) {
        Log.d(tag(tag), format(message, args));
    }

    public static void warn(Object tag, String message, Object... args) {
        Log.w(tag(tag), format(message, args));
    }

    public static void error(Object tag, String message, Object... args) {
        Log.e(tag(tag), format(message, args));
    }

    public static void error(Object tag, Throwable tr, String message, Object... args) {
        Log.e(tag(tag), format(message, args), tr);
    }

    public static void error(Object tag, String message, Throwable tr) {
        Log.e(tag(tag), message, tr);
    }

    public static void log(Object tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void i(Object tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void e(Object tag, String message) {
        Log.e(tag(tag), message);
    }

    public static void e(Object tag, String message, Throwable tr) {
        Log.e(tag(tag), message, tr);
    }
}
