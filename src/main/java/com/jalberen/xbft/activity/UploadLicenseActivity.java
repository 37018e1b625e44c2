/*
 * Lets the user capture a business licence through the OCR screen, previews it, uploads the image
 * and returns the recognised data and server file code. A prefilled path or code from the router
 * only drives the preview and the confirm rules. onActivityResult parses the OCR result into
 * licenseInfo and reformats its date; the confirm handler uploads licenseInfo's image and hands
 * the reply to onLicenseUploaded, which sets the result and closes.
 */
package com.jalberen.xbft.activity;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.xbft.R;

import com.jalberen.common.ocr.OcrResultParser;
import app.core.common.ocr.bean.BusinessLicenseResult;
import app.util.AppParams;
import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.PhotoUtils;
import app.util.ToastUtil;
import app.core.common.viewmodel.FileUploadViewModel;
import app.ui.binding.UploadLicenseBinding;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/UploadLicenseActivity")
public class UploadLicenseActivity extends BaseActivity<FileUploadViewModel, UploadLicenseBinding> {
    /**
     * Result keys; EXTRA_LIC_COD and EXTRA_LIC_IMAGE_URL also name the router arguments injected
     * below.
     */
    public static final String EXTRA_LIC_BEAN = "lic_bean";
    public static final String EXTRA_LIC_COD = "lic_cod";
    public static final String EXTRA_LIC_IMAGE_URL = "lic_image_url";

    @Autowired(name = EXTRA_LIC_IMAGE_URL)
    public String licenseImagePath;
    @Autowired(name = EXTRA_LIC_COD)
    public String licenseCode;

    /**
     * 营业执照识别接口返回值
     */
    public BusinessLicenseResult licenseInfo;

    @Override
    public void initViews() {
        // A local path wins over a remote code; the remote URL is fileViewUrl with the code
        // appended.
        if (!TextUtils.isEmpty(licenseImagePath)) {
            contentBinding.backImage.setImageBitmap(PhotoUtils.decodeBitmap(licenseImagePath));
        } else if (!TextUtils.isEmpty(licenseCode)) {
            Glide.with(this).load(AppParams.fileViewUrl + licenseCode).into(contentBinding.backImage);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // Tapping the upload area always starts OCR request 267 directly, with no example sheet.
        RxView.clicks(contentBinding.uploadContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // 营业执照识别
                    CommonOcrActivity.startForResult(this, 267);
                });
        RxView.clicks(contentBinding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // With a prefilled image or code, confirming without a new scan just closes
                    // without a result; a new scan is uploaded either way, and with nothing
                    // prefilled or scanned a toast asks for a photo.
                    if (!TextUtils.isEmpty(licenseImagePath) || !TextUtils.isEmpty(licenseCode)){
                        if (licenseInfo == null) {
                            finish();
                        }else{
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            viewModel.uploadFileFromPath(licenseInfo.getImagePath()).observe(this, this::onLicenseUploaded);
                        }
                    }else {
                        if (licenseInfo == null) {
                            ToastUtil.showShort("请 拍照/选择 识别营业执照照片");
                        }else{
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            viewModel.uploadFileFromPath(licenseInfo.getImagePath()).observe(this, this::onLicenseUploaded);
                        }
                    }
                });
    }

    /**
     * Each confirm starts a single upload, so the first reply dismisses the loader and finishes
     * with licenseInfo as JSON and the reply's code.
     */
    private void onLicenseUploaded(ResponseModel.FileUploadResp fileUploadResp) {
        DialogManager.getInstance().dismissLoadingDialog();
        ToastUtil.showShort("上传成功");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LIC_BEAN, new Gson().toJson(licenseInfo));
        intent.putExtra(EXTRA_LIC_COD, fileUploadResp.code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Stays "" when no result Intent came back.
            String resultData = "";
            if (data != null) {
                resultData = data.getStringExtra("result_data");
            }
            if (requestCode == 267) {
                // 保存识别信息和识别图片地址
                licenseInfo = OcrResultParser.parseBusinessLicense(resultData);
                // licenseInfo was already overwritten above, so a null parse clears an earlier
                // scan and confirm then acts as if nothing was scanned.
                if (licenseInfo != null) {
                    // The date is parsed with PARSE_PATTERN and rewritten with DISPLAY_PATTERN, so
                    // the JSON returned to the caller carries the display form.
                    String licDate = DateUtils.format(DateUtils.parse(licenseInfo.getLicenseDate(), DateUtils.PARSE_PATTERN), DateUtils.DISPLAY_PATTERN);
                    licenseInfo.setLicenseDate(licDate);

                    String imagePath = licenseInfo.getImagePath();
                    contentBinding.backImage.setImageBitmap(PhotoUtils.decodeBitmap(imagePath));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_license);
        baseBinding.setTitleBean(new TitleBean("营业执照"));
    }
}
