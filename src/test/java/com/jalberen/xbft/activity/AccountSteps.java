package com.jalberen.xbft.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.ActivityPatternBinding;
import app.ui.binding.FragmentMineBinding;
import com.jalberen.business.activity.SwipingCardActivityTest;
import com.jalberen.xbft.R;

import cn.pelvovik.lockpattern.view.GestureContentView;
import cn.pelvovik.lockpattern.view.GesturePoint;

/**
 * The account jobs' steps as a user takes them: a finger on the gesture lock, the permission allowed, the gesture set
 * up after the first login, the settings opened from the mine tab, the logout there and the login screen it leads to.
 */
final class AccountSteps {
    private AccountSteps() {
    }

    /** From the app's start: the SMS login of a new customer and the gesture set-up it leads to (drawn twice). */
    static ActivityController<MainActivity> setUpGestureFromStart(GatewayStandIn backend, String phone, int... points) throws Exception {
        List<Intent> opened = new ArrayList<>();
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone, opened);
        ActivityController<PatternActivity> set = Robolectric.buildActivity(PatternActivity.class, opened.get(0)).setup();
        ActivityPatternBinding view = set.get().bindingView;
        draw(view.gestureContainer, points);
        SwipingCardActivityTest.allow(set.get());
        if (!Screens.until(3000, () -> "请再次绘制手势密码".equals(view.tvHint.getText().toString()))) throw new AssertionError("not asked again");
        draw(view.gestureContainer, points);
        Screens.next(5000);     // the real-name verification the set-up goes on to: passed by
        set.pause().stop().destroy();
        main.start().resume();
        Screens.next(2000);
        return main;
    }

    /** The mine tab's settings icon: the settings screen, the main screen stopped below it. */
    static ActivityController<SettingActivity> openSettings(ActivityController<MainActivity> main) throws Exception {
        Screens.tap(main.get().findViewById(R.id.tv_main_mine));
        Screens.next(500);
        Screens.tap(((FragmentMineBinding) ((MineFragment) main.get().mineTab).binding).settingsIcon);
        Intent intent = Screens.next(3000);
        main.pause().stop();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /** Logs out on the settings screen, back on the main screen, and opens the login from its mine tab. */
    static ActivityController<LoginRegActivity> logOutToLogin(ActivityController<MainActivity> main,
            ActivityController<SettingActivity> settings) throws Exception {
        Screens.tap(settings.get().bindingView.hintView);
        if (!Screens.until(10_000, settings.get()::isFinishing)) throw new AssertionError("the settings stay");
        settings.pause().stop().destroy();
        main.start().resume();
        Screens.next(500);
        Screens.tap(main.get().findViewById(R.id.tv_main_mine));
        Intent intent = Screens.next(3000);
        if (!Screens.isOf(intent, LoginRegActivity.class)) throw new AssertionError("no login: " + intent);
        main.pause().stop();
        return Robolectric.buildActivity(LoginRegActivity.class, intent).setup();
    }

    /** Draws through the points (1 to 9, row by row from the top left) of the gesture lock shown in the container. */
    static void draw(ViewGroup container, int... points) {
        GestureContentView lock = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof GestureContentView) lock = (GestureContentView) container.getChildAt(i);
        }
        View line = lock.gestureDrawline;
        if (!line.isShown()) throw new AssertionError("the gesture lock isn't shown");
        long t = SystemClock.uptimeMillis();
        GesturePoint p = null;
        for (int i = 0; i < points.length; i++) {
            p = lock.list.get(points[i] - 1);
            line.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p.getCenterX(), p.getCenterY(), 0));
        }
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.getCenterX(), p.getCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
