package app.util;

import android.util.Log;

/**
 * The app's log: one default tag, or the caller's tag in the *Tag forms.
 */
public class Logger {
    public static final String TAG = "xbft";

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDebugTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfoTag(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logWarn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logWarnTag(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logErrorTag(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
