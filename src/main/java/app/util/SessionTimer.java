package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.constant.PrefKeys;

/**
 * Idle logout: each user action restarts the timer; when no action came for the configured interval
 * (PrefKeys.LOGOUT_TIMEOUT, ten minutes by default), the listener logs the user out.
 */
public class SessionTimer {
    public static final String TOUCH_NET_TIMEOUT_KEY = "touch_net_timeout";
    public static final long DEFAULT_LOGOUT_TIMEOUT = 10 * 60 * 1000L;

    private static final Map<String, SessionTimer> TIMERS = new HashMap<>();
    public static long loginTime;
    public static long operationTime;
    public static long verifyLoginTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private TimeoutListener listener;
    private boolean running;

    public interface TimeoutListener {
        void onTimeout();
    }

    public static synchronized SessionTimer getInstance(String key) {
        SessionTimer timer = TIMERS.get(key);
        if (timer == null) {
            timer = new SessionTimer();
            TIMERS.put(key, timer);
        }
        return timer;
    }

    /** The interval changed: a running timer starts again with it. */
    public static void resetSessions(String key) {
        SessionTimer timer = getInstance(key);
        if (timer.running) {
            timer.restartLogoutTimer();
        }
    }

    public static void recordLoginTime() {
        loginTime = System.currentTimeMillis();
    }

    public static void recordOperationTime() {
        operationTime = System.currentTimeMillis();
    }

    public static void recordVerifyLoginTime() {
        verifyLoginTime = System.currentTimeMillis();
    }

    /** The stored interval (MainActivity keeps it from the app config), ten minutes when none. */
    public static long getLogoutTimeout() {
        String value = PreferenceStore.getDecryptedString(PrefKeys.LOGOUT_TIMEOUT, "");
        return value.isEmpty() ? DEFAULT_LOGOUT_TIMEOUT : Long.parseLong(value);
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    public synchronized void restartLogoutTimer() {
        handler.removeCallbacks(timeout);
        running = true;
        handler.postDelayed(timeout, getLogoutTimeout());
    }

    public synchronized void cancelTimers() {
        handler.removeCallbacks(timeout);
        running = false;
    }

    private void onTimeout() {
        synchronized (this) {
            running = false;
        }
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
