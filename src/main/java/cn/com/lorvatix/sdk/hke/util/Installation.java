/*
 * Loads the native library "hke" when the class is first initialised and exposes its native
 * methods; callNative forwards both arguments unchanged to
 * _ee7f976177d5a68b7a671cafe700183a08ff5247.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.content.Context;

@DoNotStrip
public class Installation {

    static {
        System.loadLibrary("hke");
    }

    @DoNotStrip
    public static native String id(Context context);

    public static native void _ee7f976177d5a68b7a671cafe700183a08ff5247(boolean nativecall, String sub);

    public static void callNative(boolean isInit, String sub) {
        _ee7f976177d5a68b7a671cafe700183a08ff5247(isInit, sub);
    }
}
