package ble.packet;

import android.util.Log;

/**
 * Switchable log of the reader packet layer: levels "v", "d", "i", "w" and "e".
 */
public class DebugSwitch {

    public static boolean debug = false;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void log(String level, String tag, String msg) {
        if (!debug) {
            return;
        }
        switch (level) {
            case "e":
                Log.e(tag, msg);
                break;
            case "w":
                Log.w(tag, msg);
                break;
            case "i":
                Log.i(tag, msg);
                break;
            case "v":
                Log.v(tag, msg);
                break;
            default:
                Log.d(tag, msg);
                break;
        }
    }
}
