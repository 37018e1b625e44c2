package com.jalberen.xbft.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
     * Starts ARouter on this test's Application: Robolectric makes a new one for each test, in one process, and
     * ARouter, started once a process, would go on with the first test's.
     */
    static void restartRouter() throws ReflectiveOperationException {
        java.lang.reflect.Field started = ARouter.class.getDeclaredField("hasInit");
        started.setAccessible(true);
        started.set(null, false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }
}
