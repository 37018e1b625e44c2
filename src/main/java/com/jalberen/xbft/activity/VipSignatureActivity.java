/*
 * Captures a drawn signature in landscape, uploads it as an image, then calls openT1TeHui and
 * moves on to the result screen. A throttled click handler calls confirmSignature, which checks
 * the paint view and asks for storage permission. On grant, onConfirmUpload runs uploadSignature,
 * which shrinks the bitmap and hands it to the view model for upload. The code from the upload
 * response feeds onSignatureUploaded, which passes it to openT1TeHui together with the stored
 * merchant id and the injected vipLevel. ARouter must inject vipLevel and vipFeeAmount before any
 * click reaches this path.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.R;

import app.image.util.ImageUtils;
import app.util.BitmapUtils;
import app.core.common.util.DialogManager;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import app.ui.binding.ActivityVipSignatureBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 签名界面 VipSignatureActivity
 */
@Route(path = "/xjgj/VipSignatureActivity")
public class VipSignatureActivity extends BaseActivity<MerchantViewModel, ActivityVipSignatureBinding> {

    /**
     * Filled from the route's "vipLevel" extra, then passed to openT1TeHui and forwarded to the
     * result screen.
     */
    @Autowired
    public String vipLevel;
    @Autowired
    public String vipFeeAmount;

    /**
     * Checks that something was drawn, then asks for PermissionUtils.STORAGE before
     * uploading. A denial does nothing, so the user stays on this screen.
     */
    private void confirmSignature() {

        if (!contentBinding.paintView.hasSignature()) {
            ToastUtil.showShort("签名不能为空");
            return;
        }

        PermissionUtils.requestPermissions(this, PermissionUtils.STORAGE, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                VipSignatureActivity.onConfirmUpload(VipSignatureActivity.this);
            }

            @Override
            public void onDenied() {}
        });
    }

    private void onSignatureUploaded(ResponseModel.FileUploadResp response) {
        String merchantId = PreferenceStore.getString("open_vip_merchant_id");
        // The merchant id is read from the preference store, so it must be saved before this
        // screen runs. The callback runs for each value the returned observable emits and does not
        // read that value.
        viewModel.openT1TeHui(merchantId, vipLevel, response.code).observe(this, it -> {
            setResult(RESULT_OK);
            // finish() runs before the navigation, so RESULT_OK is delivered to whoever started
            // this activity, and this screen is already closing when the result screen opens.
            finish();
            ARouter.getInstance()
                    .build("/xjgj/VipResultActivity")
                    .withString("vipLevel", vipLevel)
                    .withString("vipFeeAmount", vipFeeAmount)
                    .navigation();
        });
    }

    private void uploadSignature() {
        // Checked again here because onConfirmUpload is public and can reach this method without
        // going through confirmSignature. In that case an empty canvas gets an info dialog instead
        // of a toast.
        if (contentBinding.paintView.hasSignature()) {
            Bitmap originBitmap = contentBinding.paintView.getCanvasBitmap();
            // The canvas bitmap is scaled with bounds 640 by 320 before the size check, so the
            // check sees the scaled bitmap, not the raw canvas.
            Bitmap bitmap = BitmapUtils.scaleBitmap(originBitmap, 640, 320, false);

            if (bitmap.getByteCount() < 524288000) {
                // fillBackground with white runs before the 0.47 zoom, and uploadSignImage
                // receives the zoomed bitmap.
                bitmap = ImageUtils.zoomBitmap(BitmapUtils.fillBackground(Color.WHITE, bitmap), 0.47f);
                DialogManager.getInstance().showLoadingDialogWithoutText(context);
                viewModel.uploadSignImage(bitmap).observe(this, this::onSignatureUploaded);
            } else {
                ToastUtil.showShort("您的签名过大，请重新签名");
                // Clearing the canvas after the toast forces the user to draw a new signature
                // before trying again.
                contentBinding.paintView.clear();
            }
        } else {
            DialogManager.getInstance().showInfoDialog(context, "签名不能为空", "");
        }
    }

    /**
     * Static entry point that the permission callback uses to run the upload on the given
     * activity.
     */
    public static void onConfirmUpload(VipSignatureActivity context) {
        context.uploadSignature();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.signatureImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> finish());

        RxView.clicks(contentBinding.cancelButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> this.confirmSignature());

        RxView.clicks(contentBinding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> contentBinding.paintView.clear());
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_signature);
        hideHeaderBar();
        // Forces landscape orientation for the signing screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
