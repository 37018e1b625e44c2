package com.jalberen.common.session;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.App;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;
import app.util.SessionTimer;

/**
 * The logged-in session: ends it and sends the user back to login.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        List<Activity> activities = App.getInstance().getActivities();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Logs out: stops the idle timer, clears the user's data and tells the screens ("logout"). */
    public void clear() {
        PreferenceStore.logout();
    }

    public void clearSession() {
        clear();
    }

    /** Logs out, closes the top count screens and opens the login screen. */
    public void logout(int count) {
        clear();
        List<Activity> activities = new ArrayList<>(App.getInstance().getActivities());
        for (int i = activities.size() - 1; i >= 0 && count > 0; i--, count--) {
            activities.get(i).finish();
        }
        ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation();
    }

    /** Stops the idle logout timer of the session. */
    public void stop() {
        SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY).cancelTimers();
    }
}
