package app.io.reader.common.util;

import android.util.Log;

/**
 * Log of the reader links: log for events, trace for the step by step I/O.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void trace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
