package com.jalberen.common.manager;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens opened while a merchant is logged in; on logout they are closed, except the screen at
 * the root of the task (the main screen), which returns to its home tab.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == activity) return;
        }
        activities.add(new WeakReference<>(activity));
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public static void onLogout(Context context) {
        INSTANCE.finishSessionActivities();
    }

    private synchronized void finishSessionActivities() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing() && !activity.isTaskRoot()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
