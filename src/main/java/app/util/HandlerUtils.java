package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared handler of the main thread.
 */
public class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static Handler getHandler() {
        return MAIN;
    }
}
