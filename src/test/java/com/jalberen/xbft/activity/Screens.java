package com.jalberen.xbft.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.backend.GatewayStandIn;
import app.ui.binding.LoginRegBinding;
import app.ui.dialog.CaptchaDialog;
import app.ui.dialog.PrivacyPolicyDialog;

import com.jalberen.xbft.R;

import java.time.Duration;

/**
 * Runs the main looper together with the real clock (timers, network), and hands on the activity asked for; taps as a
 * user taps, and brings a customer from the app's start to the main screen, logged in.
 */
public final class Screens {
    private Screens() {
    }

    /** Settles for up to the given time and returns the intent of the activity started meanwhile, or null. */
    public static Intent next(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Settles until the condition holds or the time is up. */
    public static boolean until(long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    public static boolean isOf(Intent intent, Class<? extends Activity> cls) {
        return intent != null && intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
    }

    /**
     * Starts ARouter on this test's Application: Robolectric makes a new one for each test, in one process, and
     * ARouter, started once a process, would go on with the first test's.
     */
    public static void restartRouter() throws ReflectiveOperationException {
        java.lang.reflect.Field started = ARouter.class.getDeclaredField("hasInit");
        started.setAccessible(true);
        started.set(null, false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Taps the view as a user does: only a view that is shown and has an area inside its window (laid out first, as the
     * window is before a user sees it, and scrolled to).
     */
    public static void tap(View view) {
        if (!tappable(view)) throw new AssertionError("not shown with an area inside the window: " + view);
        view.performClick();
    }

    /**
     * Taps a row of a list (a RecyclerView, ListView or GridView) as a user does: the list scrolled to the row, the row
     * laid out, then the row's view of the id (the row itself for 0) tapped under the area check; a ListView's or
     * GridView's row goes to the list's item click, as a tap on it does.
     */
    public static void tapRow(ViewGroup list, int position, int id) throws InterruptedException {
        if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(position);
        else ((AbsListView) list).setSelection(position);
        View[] row = new View[1];
        if (!until(3000, () -> (row[0] = rowAt(list, position)) != null && !row[0].isLayoutRequested())) {
            throw new AssertionError("row " + position + " not laid out in " + list);
        }
        if (id != 0) {
            tap(row[0].findViewById(id));
        } else if (list instanceof AbsListView) {
            if (!tappable(row[0])) throw new AssertionError("not shown with an area inside the window: " + row[0]);
            ((AbsListView) list).performItemClick(row[0], position, ((AbsListView) list).getItemIdAtPosition(position));
        } else {
            tap(row[0]);
        }
    }

    private static View rowAt(ViewGroup list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
        int at = position - ((AbsListView) list).getFirstVisiblePosition();
        return at >= 0 && at < list.getChildCount() ? list.getChildAt(at) : null;
    }

    /**
     * Whether a user could tap the view: it is shown and has an area inside its window, once the scrolling column that
     * holds it is scrolled to it, as a user scrolls.
     */
    public static boolean tappable(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        Rect area = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(area) && !area.isEmpty()
                && area.intersect(0, 0, window.getWidth(), window.getHeight()) && !area.isEmpty();
    }

    /**
     * From the app's start as a new user goes: WelcomeActivity, the privacy consent, the main screen, its mine tab's
     * login by SMS code (captcha, the code the stand-in sent, the agreement). Returns the main screen, logged in, in
     * front on the mine tab; the screens the login opened on the way (the gesture set-up) are passed by.
     */
    public static ActivityController<MainActivity> logInFromStart(GatewayStandIn backend, String phone) throws Exception {
        ActivityController<MainActivity> main = logInFromStart(backend, phone, new java.util.ArrayList<>());
        main.start().resume();
        next(2000);
        tap(main.get().findViewById(R.id.tv_main_mine));
        next(500);
        return main;
    }

    /**
     * The same way up to the login's end: returns the main screen, stopped behind the login, and adds to opened the
     * screens the login opened (the gesture set-up for a customer with no gesture).
     */
    public static ActivityController<MainActivity> logInFromStart(GatewayStandIn backend, String phone,
            java.util.List<Intent> opened) throws Exception {
        restartRouter();
        // the app's double-tap guard keeps its last tap's time in a static field, which here outlives the test (and its
        // clock) that made it: no tap before this start, as in a new process
        java.lang.reflect.Field lastTap = app.util.AppStateUtils.class.getDeclaredField("lastActionTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -10_000L);
        // the same for the dialogs DialogManager keeps in static fields (a window of an earlier test can't be closed here)
        app.core.common.util.DialogManager.loadingDialog = null;
        app.core.common.util.DialogManager.loginExpiredDialog = null;
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        next(200);
        for (Fragment f : welcome.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) tap(f.getView().findViewById(R.id.tv_confirm));
        }
        Intent mainIntent = next(5000);
        welcome.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        next(200);
        tap(main.get().findViewById(R.id.tv_main_mine));
        Intent loginIntent = next(3000);
        main.pause().stop();
        ActivityController<LoginRegActivity> login = Robolectric.buildActivity(LoginRegActivity.class, loginIntent).setup();
        logInBySmsCode(backend, login.get(), phone);
        for (Intent opening = next(500); opening != null; opening = next(500)) {
            opened.add(opening);
        }
        login.pause().stop().destroy();
        return main;
    }

    /** On the login screen's SMS form: the phone, the captcha, the code the stand-in sent, the agreement; until it closes. */
    public static void logInBySmsCode(GatewayStandIn backend, LoginRegActivity login, String phone) throws Exception {
        LoginRegBinding form = (LoginRegBinding) login.bindingView;
        form.setPhone(phone);
        tap(form.tipText);
        next(200);
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof CaptchaDialog) {
                SeekBar slider = f.getView().findViewById(R.id.sb_captcha);
                slider.setProgress(slider.getMax());
                shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
            }
        }
        if (!until(5000, () -> backend.smsCodeOf(phone) != null)) throw new AssertionError("no SMS code sent");
        form.setPassword(backend.smsCodeOf(phone));
        form.setAgreeChecked(true);
        tap(form.submitButton);
        if (!until(8000, login::isFinishing)) throw new AssertionError("the login screen stays");
    }
}
