package app.card.sdk.reader.util;

import android.util.Log;

/**
 * Log of the reader commands.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
