/*
 * Runs a merchant authentication flow on top of a shared page shell. setContentView wraps the
 * subclass layout in a common base layout, creates the typed view model, and then calls the
 * subclass's initViews and initData. checkWillAuth picks one of two paths from the fee response: a
 * liveness screen opened through ARouter, whose result returns in onActivityResult, or a
 * remaining-attempts dialog that can lead to requestSignAgreement and the c_2 calls in
 * startSdkAuth. Both paths end in submitAuth, which posts the outcome and reports it through the
 * callback field. Subclasses must set deviceSn, repository and callback before starting the flow,
 * because this class reads them but never assigns them.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.platform.business.R;
import app.listener.SettleFeeClickListener;
import app.merchant.viewmodel.MerchantRepository;
import app.merchant.viewmodel.TerminalViewModel;
import app.binding.BaseActivityBinding;
import com.jalberen.common.manager.ActivityManager;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.GenericUtils;
import app.util.AccountSession;
import app.util.PreferenceStore;
import app.util.SpanUtils;
import app.util.ToastUtil;
import app.verify.config.c_2;
import app.verify.model.b_2;

import java.io.File;

/**
 * VM is resolved at runtime from the generic signature to build viewModel2, and SV is the binding
 * inflated from the layout id passed to setContentView.
 */
public abstract class WillBaseActivity<VM extends MerchantRepository, SV extends ViewDataBinding> extends BaseActivity {
    public static final int REQUEST_LIVENESS_CODE = 1008;
    public static final String AUTH_TYPE_FACE = "1";
    public static final String AUTH_TYPE_ID_CARD = "2";
    public static final String VERIFY_SDK_CONFIG = "iPLqvLSC2gOT+Lg/idQnCQ2p3I0bCmkJXUAaiqeoktL541pSSpBnCW16GenShArgXJqJa+JEcTOdonSOXnFc6/pCnZf33C5EOt9YRErV0RTF6KFwvojXj39QDkHmPrT7ikudVTl9vLvYYNKpzwPBKgzSo0IzRhtZA0T0XSQjwdlGNT2u5v2wYEuvevDakGLa4hLLoHjyToOK5/fMy50/6pp/OaXR5ryEl/RqfdmAqPq1fn7F1Cn9DF9QX3mX1eU+fvEWe83lqXnvMTSyQ53V/t6P51tbr8VQ/hBocEg/ln8zIJhIE0Db6qM+J6HtYHAOOLERDiQpHtLgULVmPu590A==";
    /**
     * Null until setContentView runs initViewModel, and stays null if the generic class cannot be
     * resolved.
     */
    public VM viewModel2;
    public SV binding;
    public String deviceSn;
    public BaseActivityBinding baseBinding2;
    public Activity activity2;
    public Context context2;
    public String orderNo;
    public String channelCode;
    public TerminalViewModel repository;
    /**
     * Receives true only after an uploaded image is submitted; the failure path in
     * handleAuthFailure always reports false.
     */
    public AuthCallback callback;
    /**
     * Set from the liveness screen result and sent as authBodyBase only when the auth type is
     * AUTH_TYPE_FACE.
     */
    public String faceImage;

    private void startSdkAuth(ResponseModel.WillAuthSignResp resp) {

        // Kept in fields because submitAuth reads them later, after the asynchronous c_2 callbacks
        // return.
        orderNo = resp.orderNo;
        channelCode = resp.channelCode;


        //展示loading
        DialogManager.getInstance().showLoadingDialogWithoutText(this);
        //加载Verify配置参数
        Bundle bundle = new Bundle();
        // Built from the signed response, except that the customer id is read from PreferenceStore
        // rather than the response.
        c_2.a_2 authData = new c_2.a_2(
                resp.faceId,
                resp.orderNo,
                resp.appid,
                "1.0.0",
                resp.nonce,
                PreferenceStore.getString2("customer_id"),
                resp.sign,
                d.j0.a.a.e.f.a_2.c_2.GRADE, "iPLqvLSC2gOT+Lg/idQnCQ2p3I0bCmkJXUAaiqeoktL541pSSpBnCW16GenShArgXJqJa+JEcTOdonSOXnFc6/pCnZf33C5EOt9YRErV0RTF6KFwvojXj39QDkHmPrT7ikudVTl9vLvYYNKpzwPBKgzSo0IzRhtZA0T0XSQjwdlGNT2u5v2wYEuvevDakGLa4hLLoHjyToOK5/fMy50/6pp/OaXR5ryEl/RqfdmAqPq1fn7F1Cn9DF9QX3mX1eU+fvEWe83lqXnvMTSyQ53V/t6P51tbr8VQ/hBocEg/ln8zIJhIE0Db6qM+J6HtYHAOOLERDiQpHtLgULVmPu590A=="
        );
        bundle.putSerializable("inputData", authData);
        bundle.putString("compareType", "idCard");
        bundle.putBoolean("recordWillVideo", true);
        // Both listener methods dismiss the loading dialog shown above and end by calling
        // c_2.a().f(), so whichever of them runs clears the dialog.
        c_2.a().e(
                this,
                bundle,
                new d.j0.a.a.e.b.d.a_2() {
                    @Override
                    public void a() {
                        //SDK启动成功，关闭loading
                        DialogManager.getInstance().dismissLoadingDialog();

                        c_2.a().h(
                                WillBaseActivity.this,
                                result -> {
                                    if (result != null) {
                                        if (result.k()) {
                                            //验证成功，上传返回的文件
                                            callUploadFaceImage(WillBaseActivity.this, result.j().c(), "2");
                                        } else {
                                            //验证失败
                                            callHandleFailure(WillBaseActivity.this, result.b());
                                        }
                                    }
                                    //释放verify
                                    c_2.a().f();
                                }

                        );
                    }

                    @Override
                    public void b(b_2 errorInfo) {
                        //SDK启动失败，关闭loading
                        DialogManager.getInstance().dismissLoadingDialog();

                        callHandleFailure(WillBaseActivity.this, errorInfo);
                        //释放verify
                        c_2.a().f();
                    }
                }
        );
    }

    private void handleAuthFailure(b_2 errorInfo) {
        String errorCode = errorInfo.a();
        DialogManager.getInstance().showInfoDialog(this, "提示", "意愿核身失败: " + errorInfo.b() + "(" + errorCode + ")");

        // Only these three codes set upFlowRate, which submitAuth turns into isCharge "1"; every
        // other code gives "0". Both branches send authFlag false, so the callback receives false
        // either way.
        if ("66660004".equals(errorCode) || "66666006".equals(errorCode) || "66660010".equals(errorCode)) {
            submitAuth(AUTH_TYPE_ID_CARD, null, null, false, true, errorInfo.b(), errorInfo.d());
        } else {
            submitAuth(AUTH_TYPE_ID_CARD, null, null, false, false, errorInfo.b(), errorInfo.d());
        }
    }

    private void uploadFaceImage(String imagePath, String compareType) {
        // The upload response's code becomes authCode. The faceImage field is passed too, but
        // submitAuth drops it unless compareType is AUTH_TYPE_FACE.
        viewModel2.uploadFile(new File(imagePath)).observe(this, it -> {
            submitAuth(compareType, it.code, faceImage, true, true, null, null);
        });
    }

    /**
     * Example: after a failure with code 66660004, the request carries authType "2", authFlag
     * false, authBodyBase null and isCharge "1", and callback.onAuthResult(false) runs when the
     * response arrives. After a liveness upload, authType "1" carries faceImage as authBodyBase
     * with isCharge null and authFlag true.
     */
    private void submitAuth(String authType, String authCode, String authBodyBase,
                            boolean authFlag, boolean upFlowRate, String channelReMsg, String failReason) {
        RequestModel.WillAuthReq.Param param = new RequestModel.WillAuthReq.Param();
        param.sn = deviceSn;
        param.authType = authType;
        param.authCode = authCode;
        param.authFlag = authFlag;
        param.channelReMsg = channelReMsg;
        param.failReason = failReason;
        param.orderNo = orderNo;
        param.channelCode = channelCode;

        if (AUTH_TYPE_FACE.equals(authType)) {
            // 活体检测
            param.authBodyBase = authBodyBase;
            param.isCharge = null;
        } else {
            // 意愿核身
            param.authBodyBase = null;
            param.isCharge = upFlowRate ? "1" : "0";
        }
        // The callback reports the authFlag passed in, not anything read from the observed
        // response.
        viewModel2.submitWillAuth(param).observe(this, it -> {
            callback.onAuthResult(authFlag);
        });
    }

    private void requestSignAgreement(com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp bindFeeResp) {
        // The signWill response supplies faceId, orderNo, sign and the other values that
        // startSdkAuth packs into its input data.
        viewModel2.signWill(bindFeeResp.speakMsg, bindFeeResp.agreeMsg).observe(this, it -> {
            startSdkAuth(it); // 启动意愿核身SDK
        });
    }

    private void showFaceAuthTip(com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp resp) {
        viewModel2.queryWillAuthTimes().observe(this, faceAuthTimesResp -> {
            // With zero or fewer attempts left, only the limit message is shown and the flow stops
            // here.
            if (faceAuthTimesResp.customerAuthTimes > 0) {
                String msg = "今日剩余次数：" + faceAuthTimesResp.customerAuthTimes;
                Spannable spannable = new SpannableStringBuilder("为保障您的合法权益，本次需要进行活体认证，请确保周围光线充足以免影响认证结果。\n\n" + msg);
                // Index 39 is the first newline after the 39-character notice sentence, so the
                // orange colour covers the blank line and the whole remaining-count text, e.g.
                // "今日剩余次数：3".
                SpanUtils.setColor(spannable, 39, spannable.length(), "#FF960D");
                // The confirm action is handled by SettleFeeClickListener, which is given this
                // activity and the same fee response.
                DialogManager.getInstance().showSpannedDialog(this, "认证提示", spannable, "取消", "开始认证", new SettleFeeClickListener(this, resp));
            } else {
                DialogManager.getInstance().showInfoDialog(this, "温馨提示", "认证次数超限，请明日再试");
            }
        });
    }

    private void bindBackButton() {
        baseBinding2.ivTitleBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initViewModel() {
        // 获取泛型VM的实际类型
        Class viewModelClass = GenericUtils.getGenericClass(this);
        if (viewModelClass != null) {
            // viewmodel 的初始化
            viewModel2 = (VM) ViewModelProviders.of(this).get(viewModelClass);
            viewModel2.setLifecycleOwner(this);
            viewModel2.setActivity(this);
        }
    }

    /**
     * Public static bridges to private steps, so code outside this class can drive the flow with
     * an activity reference.
     */
    public static void callHandleFailure(WillBaseActivity activity, b_2 errorInfo) {
        activity.handleAuthFailure(errorInfo);
    }

    public static void callUploadFaceImage(WillBaseActivity activity, String imagePath, String compareType) {
        activity.uploadFaceImage(imagePath, compareType);
    }

    public static void callRequestSignAgreement(WillBaseActivity activity, com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp bindFeeResp) {
        activity.requestSignAgreement(bindFeeResp);
    }

    /**
     * 显示活体认证提示弹窗
     */
    private void showLivenessDialog() {
        DialogManager.getInstance().showConfirmCancelDialog(this, "认证提示",
                "为保障您的合法权益，本次需要进行活体认证，请确保周围光线充足以免影响认证结果。",
                "取消", "开始认证", new DialogManager.DialogClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onConfirm(View v) {
                        // In virtual-app sessions the confirm tap does nothing, so no liveness
                        // screen opens.
                        if (AccountSession.isVirtualApp()) {
                            return;
                        }
                        //请求活体检测
                        ARouter.getInstance().build("/xjgj/LivingVerifyActivity").withString("startType", "N").navigation(WillBaseActivity.this, REQUEST_LIVENESS_CODE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 意愿认证
     */
    public void checkWillAuth(com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp feeParamsResp) {
        if (feeParamsResp != null) {
            // Only isInWhite "0" together with serviceFeeFlag "00" takes the liveness route. Any
            // other combination needs non-empty speakMsg and agreeMsg, because
            // requestSignAgreement later sends both to signWill.
            if ("0".equals(feeParamsResp.isInWhite) && "00".equals(feeParamsResp.serviceFeeFlag)) {
                showLivenessDialog();
            } else {
                if (TextUtils.isEmpty(feeParamsResp.speakMsg) || TextUtils.isEmpty(feeParamsResp.agreeMsg)) {
                    ToastUtil.showShort("意愿认证参数获取失败，请稍后重试");
                    return;
                }
                // 展示人脸认证提醒
                showFaceAuthTip(feeParamsResp);
            }
        } else {
            // When no response is given, it is fetched for deviceSn and this method is re-entered
            // with the result.
            repository.queryTerminalBindFeeBySn(deviceSn).observe(this, this::checkWillAuth);
        }
    }

    /**
     * 注册当前页面
     */
    @Override
    public void registerEventBus() {
        ActivityManager.getInstance().register(this);
    }


    //点击任意事件都算用户操作
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key or touch press while logged in counts as user activity; the event is always
        // passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && AccountSession.isLoggedIn()) {
            checkSessionTimeout();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取原始的 binding（布局 binding）
     */
    @Override
    public BaseActivityBinding getBaseBinding() {
        return baseBinding2;
    }

    /**
     * 隐藏头部标题栏
     */
    @Override
    public void hideHeaderBar() {
        baseBinding2.toolBar.setVisibility(View.GONE);
    }

    /**
     * 隐藏底部控制栏
     */
    @Override
    public void hideFooterBar() {
        baseBinding2.footerBar.setVisibility(View.GONE);
    }

    /**
     * 隐藏 EmptyView
     */
    @Override
    public void hideEmptyView() {
        baseBinding2.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; other result codes, and other
        // request codes, are ignored.
        if (resultCode == -1) {
            if (requestCode == REQUEST_LIVENESS_CODE) {
                faceImage = data.getStringExtra("result_image");
                String faceImagePath = data.getStringExtra("result_image_path");
                // Both values are needed: the path is uploaded, and the image value is later sent
                // as authBodyBase.
                if (TextUtils.isEmpty(faceImage) || TextUtils.isEmpty(faceImagePath)) {
                    DialogManager.getInstance().showInfoDialog(this, "提示", "活体检测认证失败,请重新检测");
                    return;
                }
                uploadFaceImage(faceImagePath, AUTH_TYPE_FACE);
            }
        } else {
            if (resultCode == 0 && requestCode == REQUEST_LIVENESS_CODE) {
                //重试
                DialogManager.getInstance().showInfoDialog(this, "提示", "活体检测认证失败,请重新检测");
            }
        }
    }

    @Override
    public abstract void initViews();

    @Override
    public abstract void initData();


    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity2 = this;
        context2 = this;
        // ARouter.inject fills @Autowired fields declared on subclasses from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps a loading dialog from startSdkAuth from staying over the page
        // while another screen is in front.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    /**
     * 设置状态栏颜色（参数为颜色资源 id）
     */
    @Override
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Clearing all flags also clears a light-status-bar flag, which is why setContentView
            // calls setLightStatusBar after this.
            decorView.setSystemUiVisibility(0);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));

        }
    }

    @Override
    public void setLightStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    // The light-status-bar flag gives dark icons; OR and AND-NOT change only that
                    // bit and keep the other flags.
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * 设置状态栏为透明
     */
    @Override
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces every existing flag, so a light-status-bar setting is lost and content
            // draws under the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {

        // The base layout holds the toolbar, footer, empty view and a container; the subclass
        // layout goes into that container.
        baseBinding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        );
        binding.getRoot().setLayoutParams(params);
        ((FrameLayout) baseBinding2.getRoot().findViewById(R.id.container)).addView(binding.getRoot());
        // The shell root, not the subclass layout, becomes the window content, so the subclass
        // view always sits inside the base container.
        getWindow().setContentView(baseBinding2.getRoot());

        // 白色状态栏，深色状态栏图标
        setStatusBarColor(R.color.white);
        setLightStatusBar(true);
        // Runs before initViews and initData so that viewModel2 is ready when subclass setup code
        // runs.
        initViewModel();
        bindBackButton();
        initViews();
        initData();
        // The page registers with ActivityManager only when a user is logged in.
        if (AccountSession.isLoggedIn()) {
            registerEventBus();
        }
    }

    // 意愿认证结果回调
    public interface AuthCallback {
        void onAuthResult(boolean success);
    }
}
