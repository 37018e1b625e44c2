package com.torrofen.devicelibrary.utils;

import android.util.Log;

/**
 * Log helper of the device library; writes only in debug mode (Config.DEBUG_MODE).
 */
public class DeviceLogUtil {

    public static final String TAG = "DeviceLibrary";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Config.DEBUG_MODE) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (Config.DEBUG_MODE) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (Config.DEBUG_MODE) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
