/*
 * Collects a handwritten signature in landscape to apply for a settlement fee-waiver right for the
 * merNo and amount passed by the router. cancelButton checks that something was drawn, asks for
 * confirmation showing the amount, and then requests storage permission. When permission is
 * granted, the drawing is scaled, given a white background, shrunk and uploaded. The code from the
 * upload is then sent with merNo in the apply request. confirmButton clears the pad, and tapping
 * signatureImage closes the screen.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.image.util.ImageUtils;
import app.util.BitmapUtils;
import app.util.ToastUtil;
import app.util.PermissionUtils;
import app.core.common.util.DialogManager;
import app.ui.binding.ActivitySettleSignatureBinding;
import app.viewmodel.SettleRightViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/SettleSignatureActivity")
public class SettleSignatureActivity extends BaseActivity<SettleRightViewModel, ActivitySettleSignatureBinding> {

    @Autowired
    public String merNo;

    /**
     * Used only in the confirmation text; the apply request sends merNo and the upload code, not
     * this value.
     */
    @Autowired
    public String amount;

    @Override
    public void initViews() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.signatureImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finish());

        RxView.clicks(contentBinding.cancelButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            showConfirmDialog();
        });

        RxView.clicks(contentBinding.confirmButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            contentBinding.paintView.clear();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_signature);
        hideHeaderBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void showConfirmDialog() {
        // Checked here so an empty pad never opens the dialog; submitSignature checks again
        // because confirmSubmit can also reach it.
        if (!contentBinding.paintView.isSigned()) {
            ToastUtil.showShort("签名不能为空");
            return;
        }

        DialogManager.getInstance().showDialogUnlessExiting(SettleSignatureActivity.this, "确认信息", "请确认是否同意协议内容并缴纳" + amount + "元开通结算手续费减免权益，申请后不可撤销！"
                , "取消", "确定", new DialogManager.DialogClickListener() {
                    @Override
                    public void onConfirm(View v) {
                        // Storage permission is asked for only after the user confirms; a denial
                        // does nothing, so the drawn signature stays for another try.
                        PermissionUtils.requestPermission(SettleSignatureActivity.this, PermissionUtils.STORAGE,
                                new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        confirmSubmit(SettleSignatureActivity.this);
                                    }

                                    @Override
                                    public void onDenied() {

                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Static entry point that only forwards to the private submitSignature of the given activity.
     */
    public static void confirmSubmit(SettleSignatureActivity activity) {
        activity.submitSignature();
    }

    private void onSignatureUploaded(ResponseModel.FileUploadResp fileUploadResp) {
        // Second step of submission: applySettleRight receives the upload's code, not the bitmap,
        // together with merNo.
        viewModel.applySettleRight(merNo, fileUploadResp.code);
    }

    private void submitSignature() {

        if (!contentBinding.paintView.isSigned()) {
            DialogManager.getInstance().showInfoDialog(context, "签名不能为空", "");
            return;
        }

        // 限制签名的最大体积为500MB
        final long BITMAP_SIZE_LIMIT = 500L * 1024L * 1024L;

        // The pad bitmap is scaled to 640x320 before the size check, so the limit applies to the
        // scaled copy; at 4 bytes per pixel that copy is 819,200 bytes.
        Bitmap scaleBitmap = BitmapUtils.scaleBitmap(contentBinding.paintView.getCanvasBitmap(), 640, 320, false);

        if (scaleBitmap.getByteCount() < BITMAP_SIZE_LIMIT) {
            scaleBitmap = BitmapUtils.fillBackground(Color.WHITE, scaleBitmap);
            // The 47/100 factor is computed in float, so for example a 640 px side would become
            // about 300 px if both sides are scaled.
            scaleBitmap = ImageUtils.zoomBitmap(scaleBitmap, 47F / 100F);

            // Shown just before the upload request so the user sees progress while it runs.
            DialogManager.getInstance().showLoadingDialogWithoutText(context);
            viewModel.uploadSignImage(scaleBitmap).observe(SettleSignatureActivity.this, this::onSignatureUploaded);
        } else {
            ToastUtil.showShort("您的签名过大，请重新签名");
            // An oversize result clears the pad, so the user must draw again before the next
            // attempt can pass the isSigned check.
            contentBinding.paintView.clear();
        }
    }
}
