/*
 * Base screen that nests a subclass layout inside a shared frame (title bar, right title text,
 * footer bar, empty view) and logs a signed-in user out after idle time. A subclass calls
 * setContentView with its layout id, and that one call does the setup in order: it inflates both
 * bindings, makes the frame the window content, styles the status bar, gets the view model from
 * the class's generic type, wires the back button, then runs initViews and then initData. While
 * signed in, each key or touch press restarts a shared session timer. When that timer expires, it
 * clears user data, routes to the main screen and posts a logout event. Loading dialogs are
 * dismissed in onPause, and the holder in dialog is released in onDestroy.
 */
package com.jalberen.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.R;
import com.jalberen.common.bean.PhotoBean;
import app.binding.BaseActivityBinding;
import com.jalberen.common.manager.ActivityManager;
import com.jalberen.common.session.SessionManager;
import app.core.common.util.DialogManager;
import app.util.GenericUtils;
import app.util.AccountSession;
import app.util.OpenStatusHolder;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.SessionTimer;
import app.api.callback.BaseViewModel;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends RxAppCompatActivity {

    /**
     * Null until setContentView runs, and stays null if GenericUtils finds no generic class.
     */
    public VM viewModel;
    public boolean timeoutEnabled = false;
    /**
     * Both bindings exist only after setContentView, so the show/hide helpers throw
     * NullPointerException if called before it.
     */
    public SV contentBinding;
    public BaseActivityBinding baseBinding;

    public Activity activity;
    public Context context;
    /**
     * Released in onDestroy when it is non-null.
     */
    public OpenStatusHolder dialog;

    public static final int REQUEST_LOGIN = 1000;
    /**
     * pickPhoto hands both photo codes to the picker dialog.
     */
    public static final int REQUEST_TAKE_PHOTO = 998;
    public static final int REQUEST_PICK_PHOTO = 999;
    public static final int REQUEST_SCAN = 1000;
    public static final int REQUEST_ADDRESS = 1001;
    public static final int REQUEST_SIGN = 1002;
    public static final int IDLE_TIMEOUT_SECONDS = 60;

    /**
     * Called from setContentView only after baseBinding exists; the title back icon then closes
     * this activity.
     */
    private void bindBackButton() {
        baseBinding.ivTitleBack.setOnClickListener(v -> finish());
    }

    /**
     * Gets the view model class from this activity's generic type and obtains the instance from
     * ViewModelProviders, so a recreated activity gets the same instance back. The model is then
     * given this activity as both its activity and its lifecycle owner.
     */
    private void initViewModel() {
        Class clz = GenericUtils.getGenericClass(this);
        if (clz != null) {
            viewModel = (VM) ViewModelProviders.of(this).get(clz);
            viewModel.setActivity(this);
            viewModel.setLifecycleOwner(this);
        }
    }

    /**
     * Only passes this activity to ActivityManager.addActivity; setContentView calls it just for a
     * signed-in user.
     */
    public void registerEventBus() {
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN counts as activity, so a press and its release restart the timer once.
        // The event goes on to super either way.
        if (event.getAction() == KeyEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A tap or the start of a drag restarts the timer once; move and up events do not.
        if (event.getAction() == MotionEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs inside setContentView after the view model exists and the back button is bound;
     * initData runs right after it.
     */
    public abstract void initViews();

    public abstract void initData();

    public BaseActivityBinding getBaseBinding() {
        return baseBinding;
    }

    public void hideHeaderBar() {
        baseBinding.toolBar.setVisibility(View.GONE);
    }

    /** Takes the title bar's right-hand action (e.g. the receipt button) away. */
    public void hideRightTitle() {
        baseBinding.rightText.setVisibility(View.GONE);
    }

    public void hideFooterBar() {
        baseBinding.footerBar.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        baseBinding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Each call records the operation time, restarts the timer kept under TOUCH_NET_TIMEOUT_KEY
     * and replaces that timer's expiry listener.
     */
    public void checkSessionTimeout() {
        SessionTimer.recordOperationTime();
        SessionTimer st = SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY);
        // 重启登出定时器
        st.restartLogoutTimer();
        // On expiry it does nothing if the user is already signed out. Otherwise it cancels the
        // timers, clears stored user data, routes to the main screen, posts "timeout_logout" on
        // RxBus and stops SessionManager, in that order.
        st.setListener(() -> {
            if (!AccountSession.isLoggedIn()) return;
            st.cancelTimers();
            PreferenceStore.clearUserData();
            ARouter.getInstance().build("/xjgj/MainActivity").navigation();
            RxBus.getDefault().post("timeout_logout");
            SessionManager.getInstance().stop();
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Fills the subclass's ARouter-annotated fields from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null)
            dialog.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any loading dialog goes away whenever this screen leaves the foreground.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    public void setTimeoutEnabled(boolean enabled) {
        timeoutEnabled = enabled;
    }

    /**
     * color is a color resource id resolved through ContextCompat, not an ARGB value. Setting
     * system UI visibility to 0 also clears the light-status-bar flag, which is why setContentView
     * calls setLightStatusBar after this. Below Lollipop nothing happens.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    public void setLightStatusBar(boolean isLight) {
        // 设置状态栏亮色/暗色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int ui = decorView.getSystemUiVisibility();
                if (isLight) {
                    // OR sets only the light flag bit and AND with its complement clears only it,
                    // so other flags such as LAYOUT_FULLSCREEN are kept.
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(ui);
            }
        }
    }

    /**
     * Replaces all system UI flags with LAYOUT_FULLSCREEN, so content draws under a transparent
     * bar and any light-status-bar flag is dropped. Runs only on M and later.
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both layouts are inflated with no parent and attached by hand, so the content root needs
        // explicit MATCH_PARENT params to fill the container.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false);
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentBinding.getRoot().setLayoutParams(layoutParams);
        FrameLayout container = baseBinding.getRoot().findViewById(R.id.container);
        container.addView(contentBinding.getRoot());

        // The frame becomes the window content through Window.setContentView directly.
        getWindow().setContentView(baseBinding.getRoot());
        setStatusBarColor(R.color.white);
        setLightStatusBar(true);
        // Order matters: the view model, the back button, initViews and initData all rely on the
        // bindings built above.
        initViewModel();
        bindBackButton();
        initViews();
        initData();
        if (AccountSession.isLoggedIn()) {
            registerEventBus();
        }
    }

    public void showHeaderBar() {
        baseBinding.toolBar.setVisibility(View.VISIBLE);
    }

    /**
     * The negative button closes this activity; the positive button's handler is empty.
     */
    public void showBindingReminder() {
        DialogManager.getInstance().showDialogUnlessExiting(
                this,
                "提示",
                "为保障您的正常使用，请尽快完成绑定\n感谢您的支持和理解",
                "返回登录",
                "继续绑定",
                new DialogManager.DialogClickListener() {
                    @Override
                    public void onNegative() {
                        finish();
                    }

                    @Override
                    public void onPositive(View viewClicked) {
                    }

                }
        );
    }

    @SuppressLint("CheckResult")
    public void pickPhoto(PhotoBean photo) {
        DialogManager.getInstance().showPhotoPickerDialog(this, photo, REQUEST_TAKE_PHOTO, REQUEST_PICK_PHOTO);
    }
}
