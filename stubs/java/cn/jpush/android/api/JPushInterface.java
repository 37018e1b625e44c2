package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK's entry point (vendor; its push service and servers can't be had here): only the
 * members the app calls. It keeps whether pushes are stopped for this process; no message is ever received.
 */
public class JPushInterface {
    private static boolean pushStopped;

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }
}
