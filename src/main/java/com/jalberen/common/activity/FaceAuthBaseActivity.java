/*
 * Base for pages that need a liveness check. startFaceAuth asks for consent in a dialog and opens
 * the liveness route for a result. onActivityResult passes the returned image string to
 * imageResultListener, or shows a failure dialog. setContentView builds every page inside the
 * shared activity_base shell, then styles the status bar, creates the view model, wires the back
 * arrow and runs the subclass hooks initViews and initData, in that order. While logged in, each
 * key press or touch triggers a session-timeout check before normal dispatch.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.R;
import app.api.callback.BaseViewModel;
import app.binding.BaseActivityBinding;
import com.jalberen.common.manager.ActivityManager;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.GenericUtils;
import app.util.AccountSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;

public abstract class FaceAuthBaseActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends BaseActivity {
    /**
     * activity3 and context3 both point at this instance once onCreate has run; before that they
     * are null.
     */
    public Activity activity3;
    public Context context3;
    public BaseActivityBinding baseBinding3;
    /**
     * The page's own layout binding, created in setContentView; it is null until then, so
     * subclasses should use it only from initViews onward.
     */
    public SV binding;
    /**
     * Created in initViewModel from the class's generic type; it stays null when GenericUtils
     * yields no class.
     */
    public VM viewModel5;
    /**
     * Matches the liveness screen's answer in onActivityResult; results with other request codes
     * are not handled here.
     */
    public static final int FACE_AUTH_REQUEST_CODE = 1008;
    public String pendingValue;
    /**
     * The subclass must set this before the liveness result returns; when it is null, even a valid
     * image ends in the failure dialog.
     */
    public ImageResultListener imageResultListener;

    // 定义回调接口
    public interface ImageResultListener {
        /**
         * Receives the non-empty string from the "result_image" extra.
         */
        void onImageResult(String imageCode);
    }
    // 启动活体检测
    public void startFaceAuth() {
        // The liveness screen is opened only from the confirm button, and not again within a
        // moment of the last tap (AppStateUtils.isReady).
        DialogManager.getInstance().showDialogUnlessExiting(this,
                "认证提示",
                "为保障您的合法权益，本次需要进行活体认证，请确保周围光线充足以免影响认证结果。",
                "取消",
                "开始认证",
                new DialogManager.DialogClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onConfirm(View v) {
                        if (!AppStateUtils.isReady()) {
                            return;
                        }
                        // Passes startType "N" to the liveness screen, and the request code routes
                        // its answer back to onActivityResult.
                        ARouter.getInstance()
                                .build("/xjgj/LivingVerifyActivity")
                                .withString("startType", "N")
                                .navigation(FaceAuthBaseActivity.this, FACE_AUTH_REQUEST_CODE);
                    }
                    // Cancelling only closes the dialog; no result and no listener call follow.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void bindBackButton() {
        // The back arrow in the shell's toolbar closes the page exactly as finish() does.
        baseBinding3.ivTitleBack.setOnClickListener(v -> finish());
    }

    private void initViewModel() {
        Class viewModelClz = GenericUtils.getGenericClass(this);
        if(viewModelClz != null) {
            viewModel5 = (VM) ViewModelProviders.of(this).get(viewModelClz);
            // Hands the view model this activity and lifecycle owner so its work is scoped to this
            // page.
            viewModel5.setActivity(this);
            viewModel5.setLifecycleOwner(this);
        }
    }

    @Override
    public void registerEventBus(){
        // Reached only from setContentView, and only while a session is logged in.
        ActivityManager.getInstance().register(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down counts, not key-up, so one press triggers one check; when logged out no
        // check runs, and dispatch continues either way.
        if (event.getAction() == KeyEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same rule for touches: only the first finger down of a gesture counts, not moves or
        // lifts.
        if (event.getAction() == MotionEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public BaseActivityBinding getBaseBinding() {
        return baseBinding3;
    }

    @Override
    public void hideHeaderBar() {
        // GONE rather than INVISIBLE, so the shell collapses the space the bar took; the same
        // holds for the footer and the empty view below.
        baseBinding3.toolBar.setVisibility(View.GONE);
    }

    @Override
    public void hideFooterBar() {
        baseBinding3.footerBar.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        baseBinding3.emptyView.setVisibility(View.GONE);
    }
    /**
     * 抽象初始化方法
     */
    @Override
    public abstract void initViews();

    /**
     * 初始化数据
     */
    @Override
    public abstract void initData();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Outcomes: RESULT_OK with a non-empty "result_image" and a set listener reaches the
        // listener; RESULT_OK with an empty image or no listener shows the failure dialog;
        // RESULT_CANCELED shows the same dialog; other result codes do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == FACE_AUTH_REQUEST_CODE) {
                // 获取活体检测返回的图片数据
                String resultImage = data.getStringExtra("result_image");
                if (!TextUtils.isEmpty(resultImage) && imageResultListener != null) {
                    imageResultListener.onImageResult(resultImage);
                } else {
                    DialogManager.getInstance().showInfoDialog(this, "提示","活体检测认证失败,请重新检测");
                }
            }
        }else if (resultCode == RESULT_CANCELED){
            if (requestCode == FACE_AUTH_REQUEST_CODE) {
                DialogManager.getInstance().showInfoDialog(this, "提示",
                        "活体检测认证失败,请重新检测");
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity3 = this;
        context3 = this;
        // Fills the subclass's @Autowired fields from the launching intent's extras through its
        // matching ISyringe class.
        ARouter.getInstance().inject(this);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Closes any loading dialog whenever this page leaves the foreground.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void setStatusBarColor(int colorId) {
        // Below Lollipop the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 设置为非全屏模式
            View decorView = window.getDecorView();
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including the
            // light-status-bar flag; that is why setContentView calls setLightStatusBar only after
            // this.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId is a color resource id, resolved to a color value here.
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorId));
        }
    }

    @Override
    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Read-modify-write changes only the light bit: if vis already holds
                // LAYOUT_FULLSCREEN, isLight true keeps it and adds the light bit, and false
                // clears just that bit.
                int vis = decorView.getSystemUiVisibility();
                if (isLight) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all flags with LAYOUT_FULLSCREEN alone, so content draws under the status
            // bar and any light-status-bar flag is dropped.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each page is the shell (title bar, footer, empty view, container) with the given layout
        // nested in its container; the shell, not the page layout, becomes the window content.
        baseBinding3 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID,
                null, false);
        // -1 is MATCH_PARENT for both width and height, so the page fills the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        binding.getRoot().setLayoutParams(params);
        FrameLayout container = baseBinding3.getRoot().findViewById(R.id.container);
        container.addView(binding.getRoot());
        getWindow().setContentView(baseBinding3.getRoot());
        setStatusBarColor(R.color.white);
        setLightStatusBar(true);//状态栏黑字
        // Order matters: the binding and view model exist before initViews and initData run, so
        // subclasses can use both there.
        initViewModel();
        bindBackButton();
        initViews();
        initData();
        // Registration depends on the login state at the moment the layout is set.
        if (AccountSession.isLoggedIn()) {
            registerEventBus();
        }
    }
}
