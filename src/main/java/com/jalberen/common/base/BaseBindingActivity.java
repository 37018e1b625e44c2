package com.jalberen.common.base;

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
import app.binding.BaseActivityBinding;
import com.jalberen.common.session.SessionManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.api.callback.BaseViewModel;
import app.core.common.util.DialogManager;
import app.util.GenericUtils;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.SessionTimer;

/**
 * Base of the Kotlin screens (they import it as BaseActivity): the same activity_base shell, view
 * model and idle logout as BaseActivity, with the content binding as bindingView and the hooks
 * initData and initListener, run when the layout is set.
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends RxAppCompatActivity {

    public VM viewModel;
    public SV bindingView;
    public SV contentBinding;
    public BaseActivityBinding baseBinding;
    public BaseActivityBinding mBaseBinding;
    public Activity activity;
    public Activity mActivity;
    public Context context;
    public Context mContext;
    public boolean timeoutEnabled = false;

    public abstract void initData();

    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mActivity = this;
        context = this;
        mContext = this;
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false);
        mBaseBinding = baseBinding;
        bindingView = DataBindingUtil.inflate(inflater, layoutResID, null, false);
        contentBinding = bindingView;
        bindingView.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout container = baseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        getWindow().setContentView(baseBinding.getRoot());
        setStatusBarColor(R.color.white);
        setLightStatusBar(true);
        Class clz = GenericUtils.getGenericClass(this);
        if (clz != null) {
            viewModel = (VM) ViewModelProviders.of(this).get(clz);
            viewModel.setActivity(this);
            viewModel.setLifecycleOwner(this);
        }
        baseBinding.ivTitleBack.setOnClickListener(v -> finish());
        initData();
        initListener();
        if (AccountSession.isLoggedIn()) {
            com.jalberen.common.manager.ActivityManager.getInstance().addActivity(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchTouchEvent(event);
    }

    /** Restarts the idle logout timer; on timeout the user data is cleared, as in BaseActivity. */
    public void checkSessionTimeout() {
        SessionTimer.recordOperationTime();
        SessionTimer st = SessionTimer.getInstance(SessionTimer.TOUCH_NET_TIMEOUT_KEY);
        st.restartLogoutTimer();
        st.setListener(() -> {
            if (!AccountSession.isLoggedIn()) return;
            st.cancelTimers();
            PreferenceStore.clearUserData();
            ARouter.getInstance().build("/xjgj/MainActivity").navigation();
            RxBus.getDefault().post("timeout_logout");
            SessionManager.getInstance().stop();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogManager.getInstance().dismissLoadingDialog();
    }

    public BaseActivityBinding getBaseBinding() {
        return baseBinding;
    }

    public void setTimeoutEnabled(boolean enabled) {
        timeoutEnabled = enabled;
    }

    public void hideHeaderBar() {
        baseBinding.toolBar.setVisibility(View.GONE);
    }

    public void hideTitleBar() {
        hideHeaderBar();
    }

    public void showHeaderBar() {
        baseBinding.toolBar.setVisibility(View.VISIBLE);
    }

    public void hideFooterBar() {
        baseBinding.footerBar.setVisibility(View.GONE);
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(0);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int ui = decorView.getSystemUiVisibility();
            ui = isLight ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(ui);
        }
    }

    /** The status bar of the screens that draw their own title: transparent, over the layout. */
    public void initStatusBar() {
        setTransparentStatusBar();
    }

    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
