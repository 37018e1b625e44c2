package com.jalberen.xbft.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Runs the main looper together with the real clock (timers, network), and hands on the activity asked for. */
final class Screens {
    private Screens() {
    }

    /** Settles for up to the given time and returns the intent of the activity started meanwhile, or null. */
    static Intent next(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Settles until the condition holds or the time is up. */
    static boolean until(long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    static boolean isOf(Intent intent, Class<? extends Activity> cls) {
        return intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
    }

    /**
     * The start screens' routes of the xjgj group, as its table (ARouter$$Group$$xjgj) names them, for as
     * long as that table, which names 62 screens, is not in the build; once it is, App loads it and
     * this adds nothing.
     */
    static void routeStartScreens() throws ReflectiveOperationException {
        // Robolectric makes a new Application for each test, in one process; ARouter, started once a
        // process, would go on with the first test's: it is started again on this one's.
        java.lang.reflect.Field started = ARouter.class.getDeclaredField("hasInit");
        started.setAccessible(true);
        started.set(null, false);
        ARouter.init(RuntimeEnvironment.getApplication());
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$xjgj");
            return;
        } catch (ClassNotFoundException e) {
            // the group's table waits for its screens
        }
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/xjgj/LoginRegActivity", RouteMeta.build(RouteType.ACTIVITY, LoginRegActivity.class, "/xjgj/loginregactivity", "xjgj", null, -1, Integer.MIN_VALUE));
            atlas.put("/xjgj/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/xjgj/mainactivity", "xjgj", null, -1, Integer.MIN_VALUE));
        });
    }
}
