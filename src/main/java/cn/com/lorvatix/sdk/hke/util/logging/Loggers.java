/*
 * Holds two BaseLogger subclasses, each exposed as a pre-built shared instance; they differ only
 * in where println sends the text. AndroidLogger writes to the system log. ThrowingLogger passes
 * the message to Installation.callNative together with a flag derived from the priority.
 */
package cn.com.lorvatix.sdk.hke.util.logging;

import android.util.Log;

import cn.com.lorvatix.sdk.hke.util.Installation;

/**
 * Functions for instantiating and getting system instances of the logging subsystem.
 * 
 *
 */
public final class Loggers
{
    public static final class ThrowingLogger extends BaseLogger
    {
        public static ThrowingLogger instance = new ThrowingLogger();

        public static ThrowingLogger getInstance()
        {
            return instance;
        }

        @Override
        public final void println(int priority, String tag, String msg)
        {
            // The tag is dropped here and the priority shrinks to a flag: ERROR and ASSERT give
            // true, and everything lower gives false.
            Installation.callNative(priority >= Log.ERROR, msg);
        }
    }

    public static final class AndroidLogger extends BaseLogger
    {
        public static AndroidLogger instance = new AndroidLogger();

        public static AndroidLogger getInstance()
        {
            return instance;
        }

        @Override
        public final void println(int priority, String tag, String msg)
        {
            // The system log tag is always "HKE", and BaseLogger's prefixed tag goes into the
            // message instead, for example "[HKE:DeviceIdSource] text".
            Log.println(priority, "HKE", "[" + tag + "] " + msg);
        }
    }

}
