/*
 * Logging helpers that write each message to the Android log under the tag DataCollection, one
 * method per level, and write nothing when DC.DEBUG is false.
 */
package com.jalberen.dc.utils;

import android.util.Log;

import com.jalberen.dc.DC;

/**
 * 仅在DEBUG模式下输出日志
 */
public class L {
    public static final String TAG = "DataCollection";

    public static void v(String msg) {
        if (DC.DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {

        if (DC.DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DC.DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (DC.DEBUG) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DC.DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
