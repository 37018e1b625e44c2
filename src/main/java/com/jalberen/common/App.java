package com.jalberen.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Application of all modules: starts ARouter with the route groups of each module, keeps the
 * module initializers (MainApp, JkgjApp, BusinessApp) and runs them once the user has agreed to the
 * privacy policy (initSdks), and holds values that screens hand to each other.
 */
public class App extends Application {
    private static final String TAG = "App";

    /** The common module does not see the modules that depend on it, so they are named here. */
    private static final String[] INITIALIZERS = {
            "com.jalberen.xbft.MainApp",
            "com.jalberen.jkgj.JkgjApp",
            "com.jalberen.business.BusinessApp"
    };
    private static final String[] ROUTE_GROUPS = {
            "com.alibaba.android.arouter.routes.ARouter$$Group$$arouter",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$business",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$common",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$jkgj",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$xjgj"
    };

    private static App instance;
    public static Context appContext;
    /** The photo file and uri of the camera request in flight. */
    public static File storageDir;
    public static Uri lastUri;

    private final List<AppInitializer> initializers = new ArrayList<>();
    private final Map<String, Object> cache = new HashMap<>();
    private final List<Activity> activities = new ArrayList<>();
    private boolean sdksReady;

    public interface AppInitializer {
        void init(Application application);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityStack());
        ARouter.init(this);
        for (String name : ROUTE_GROUPS) {
            Object group = newInstance(name);
            if (group != null) {
                ARouter.getInstance().addRouteGroup((IRouteGroup) group);
            }
        }
        // ARouter finds its tables by scanning the APK's dex (or through its build plugin), which this host has
        // not: with its own group (the interceptor and autowired services) added above, its after-init, which
        // the empty scan left without the interceptor service that every navigation goes through, runs again.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "ARouter after-init", e);
        }
        for (String name : INITIALIZERS) {
            Object initializer = newInstance(name);
            if (initializer != null) {
                initializers.add((AppInitializer) initializer);
            }
        }
    }

    /** Starts the modules' SDKs; called after the privacy policy was agreed, once per process. */
    public synchronized void initSdks() {
        if (sdksReady) return;
        sdksReady = true;
        for (AppInitializer initializer : initializers) {
            initializer.init(this);
        }
    }

    public Object getCachedValue(String key) {
        return cache.get(key);
    }

    public void putCachedValue(String key, Object value) {
        cache.put(key, value);
    }

    /** The open screens, oldest first; the last is the one in front. */
    public List<Activity> getActivities() {
        return activities;
    }

    private class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, className + " is not in this build");
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create " + className, e);
        }
        return null;
    }
}
