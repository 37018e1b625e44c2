// Stand-in for the XGD ("oaf") SDK's logger (not served by any registry): "{}" placeholders are
// filled in order, as the SDK code writes them.
package com.dorvovan.common;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "oaf";

    static String format(String msg, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while ((at = msg.indexOf("{}", from)) >= 0 && arg < args.length) {
            sb.append(msg, from, at).append(args[arg++]);
            from = at + 2;
        }
        return sb.append(msg.substring(from)).toString();
    }

    public static void trace(String msg, Object... args) {
        Log.v(TAG, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void warn(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }
}
