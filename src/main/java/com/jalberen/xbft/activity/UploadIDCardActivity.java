/*
 * Lets the user capture both sides of an identity card through the OCR screen, previews each side,
 * uploads the captured images and returns the recognised data and server file codes to the caller.
 * Paths or codes passed in by the router only prefill the previews. onActivityResult validates
 * each OCR result, stores it and queues its image in pictureUrls, and the submit handler then
 * finishes, rejects or calls uploadImages. Each upload reply reaches onFileUploaded, which counts
 * down resultCount and sets the activity result once every queued image has answered. The portrait
 * side (request 277) is previewed in backImage and the other side (278) in frontImage.
 */
package com.jalberen.xbft.activity;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.jalberen.common.ocr.OcrResultValidator;
import app.core.common.ocr.bean.IdCardBackResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import app.util.AppParams;
import app.util.AppStateUtils;
import app.core.common.util.DialogManager;
import app.util.PhotoUtils;
import app.util.ToastUtil;
import app.core.common.viewmodel.FileUploadViewModel;
import app.ui.binding.ActivityUploadIdcardBinding;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import per.goweii.anylayer.DialogLayer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/UploadIDCardActivity")
public class UploadIDCardActivity extends BaseActivity<FileUploadViewModel, ActivityUploadIdcardBinding> {
    /**
     * These keys name both the router arguments injected below and the extras of the result Intent
     * built in onFileUploaded.
     */
    public static final String EXTRA_IDCARD_FRONT = "idcard_front";
    public static final String EXTRA_IDCARD_BACK = "idcard_back";
    public static final String EXTRA_IDCARD_FRONT_IMAGE = "idcard_front_image";
    public static final String EXTRA_IDCARD_BACK_IMAGE = "idcard_back_image";
    public static final String EXTRA_IDCARD_FRONT_CODE = "idcard_front_code";
    public static final String EXTRA_IDCARD_BACK_CODE = "idcard_back_code";
    /**
     * Injected by ARouter from the launching route; in initViews a non-empty local path takes
     * precedence over the matching code.
     */
    @Autowired(name = EXTRA_IDCARD_FRONT_IMAGE)
    public String frontImagePath;
    @Autowired(name = EXTRA_IDCARD_BACK_IMAGE)
    public String backImagePath;
    @Autowired(name = EXTRA_IDCARD_FRONT_CODE)
    public String frontCode;
    @Autowired(name = EXTRA_IDCARD_BACK_CODE)
    public String backCode;

    /**
     * Number of upload replies still awaited; uploadImages sets it to the queue size and each
     * reply decrements it.
     */
    public int resultCount;
    /**
     * Local image paths waiting for upload, one entry per distinct path; without a prefilled pair,
     * submit needs exactly two.
     */
    public ArrayList<String> pictureUrls;

    /**
     * 身份证识别接口返回值
     */
    public IdCardFrontResult frontIdCard;
    public IdCardBackResult backIdCard;

    /**
     * 身份证正反面照标志
     */
    public boolean frontScanned, backScanned;

    @Override
    public void initViews() {
        pictureUrls = new ArrayList<>();
        // The front path or code is drawn into backImage, matching the 277 request that tapping
        // backImage starts; with neither set, the layout's placeholder stays.
        if (!TextUtils.isEmpty(frontImagePath)) {
            contentBinding.backImage.setImageBitmap(PhotoUtils.decodeBitmap(frontImagePath));
        } else if (!TextUtils.isEmpty(frontCode)) {
            // The remote preview URL is AppParams.fileViewUrl with the code appended directly, so
            // a code "abc" loads fileViewUrl + "abc".
            Glide.with(this).load(AppParams.fileViewUrl + frontCode).into(contentBinding.backImage);
        }

        if (!TextUtils.isEmpty(backImagePath)) {
            contentBinding.frontImage.setImageBitmap(PhotoUtils.decodeBitmap(backImagePath));
        } else if (!TextUtils.isEmpty(backCode)) {
            Glide.with(this).load(AppParams.fileViewUrl + backCode).into(contentBinding.frontImage);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // Each click stream keeps only the first tap per second, so a double tap cannot open two
        // sheets or start two uploads.
        RxView.clicks(contentBinding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    showScanDialog(true);
                });
        RxView.clicks(contentBinding.frontImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    showScanDialog(false);
                });

        RxView.clicks(contentBinding.submitButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // Java precedence makes this (both paths set) or (both codes set), i.e. a
                    // complete prefilled pair; then any newly scanned image is uploaded, and with
                    // none queued the screen closes without setting a result.
                    if ((!TextUtils.isEmpty(frontImagePath) && !TextUtils.isEmpty(backImagePath))
                            || !TextUtils.isEmpty(frontCode) && !TextUtils.isEmpty(backCode)) {
                        if (pictureUrls.size() > 0) {
                            uploadImages();
                        } else {
                            finish();
                        }
                    } else {
                        // With no prefilled pair, both sides must have been scanned in this
                        // session; a single queued image shows the hint toast instead.
                        if (pictureUrls.size() == 2) {
                            uploadImages();
                        } else {
                            ToastUtil.showShort("请 拍照/选择 识别身份证正反面照片");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Starts as "" so the parsers get a string when no result Intent came back;
            // getStringExtra can still return null if the extra is absent.
            String resultData = "";
            if (data != null) {
                resultData = data.getStringExtra("result_data");
            }
            if (requestCode == 277) {
                // 保存识别信息和识别图片地址
                IdCardFrontResult parsedFront = OcrResultParser.parseIdCardFront(resultData);
                // If the validator rejects the result, frontIdCard keeps its previous value and
                // no image is shown or queued.
                if (!OcrResultValidator.checkIdCardFront(parsedFront)) {
                    // 取消保存
                    return;
                }
                // Only a validated result replaces frontIdCard, so an earlier accepted scan
                // survives a rejected rescan.
                frontIdCard = parsedFront;
                String imagePath = frontIdCard.getImagePath();
                contentBinding.backImage.setImageBitmap(PhotoUtils.decodeBitmap(imagePath));
                // The contains check stops the same path from being queued twice, so a rescan that
                // reuses the file does not raise the upload count.
                if (!pictureUrls.contains(imagePath)){
                    pictureUrls.add(imagePath);
                }
            } else if (requestCode == 278) {
                // 保存识别信息和识别图片地址
                IdCardBackResult parsedBack = OcrResultParser.parseIdCardBack(resultData);
                // Unlike the front check, the back check also receives the activity.
                if (!OcrResultValidator.checkIdCardBack(this, parsedBack)) {
                    // 取消保存
                    return;
                }
                backIdCard = parsedBack;
                String imagePath = backIdCard.getImagePath();
                contentBinding.frontImage.setImageBitmap(PhotoUtils.decodeBitmap(imagePath));
                if (!pictureUrls.contains(imagePath)){
                    pictureUrls.add(imagePath);
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with example photos before the first OCR of a side; after that side has
     * been scanned once, later taps go straight to the OCR screen.
     */
    private void showScanDialog(boolean isFront) {
        View view = LayoutInflater.from(this).inflate(R.layout.identity_card_layout, null);
        DialogLayer dialog = DialogManager.getInstance().showViewBottomDialog(this, view);

        if (isFront) {
            // For a side already scanned, the sheet is dismissed and OCR is restarted directly
            // when AppStateUtils.isReady() is true; otherwise the method returns at once.
            if (frontScanned) {
                if (!AppStateUtils.isReady()) {
                    return;
                }
                DialogManager.getInstance().dismissDialog(dialog);
                CommonOcrActivity.startForResult(this, 277);
                return;
            }
            // Only the front side sets its own example images and title here; the back side keeps
            // those defined in the layout.
            view.findViewById(R.id.iv_identity_card_1).setBackgroundResource(R.drawable.identity_card_front_1);
            view.findViewById(R.id.iv_identity_card_2).setBackgroundResource(R.drawable.identity_card_front_2);
            view.findViewById(R.id.iv_identity_card_3).setBackgroundResource(R.drawable.identity_card_front_3);
            view.findViewById(R.id.iv_identity_card_4).setBackgroundResource(R.drawable.identity_card_front_4);
            ((TextView) view.findViewById(R.id.tv_identity_card_title)).setText("身份证正面（头像面）示例");
        } else {
            if (backScanned) {
                if (!AppStateUtils.isReady()) {
                    return;
                }
                DialogManager.getInstance().dismissDialog(dialog);
                CommonOcrActivity.startForResult(this, 278);
                return;
            }
        }
        // Action 按钮
        view.findViewById(R.id.btn_action).setOnClickListener(v -> {
            DialogManager.getInstance().dismissDialog(dialog);
            if (isFront) {
                // 身份证识别
                CommonOcrActivity.startForResult(this, 277);
                frontScanned = true;
            } else {
                // 身份证识别
                CommonOcrActivity.startForResult(this, 278);
                backScanned = true;
            }
        });

        // 关闭按钮
        view.findViewById(R.id.iv_identity_card_close).setOnClickListener(v -> DialogManager.getInstance().dismissDialog(dialog));
    }

    /**
     * resultCount is set before any upload starts so each reply can count down to zero; with two
     * queued images, two replies must arrive before the result is sent.
     */
    private void uploadImages(){
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        resultCount = pictureUrls.size();
        for (String imagePath : pictureUrls){
            viewModel.uploadFileFromPath(imagePath).observe(this, this::onFileUploaded);
        }
    }

    private void onFileUploaded(ResponseModel.FileUploadResp fileUploadResp) {
        // Replies are told apart by the uploaded file's origin name: one ending in "Front.jpg"
        // sets frontCode, anything else sets backCode.
        if (fileUploadResp.origin.endsWith("Front.jpg")){
            frontCode = fileUploadResp.code;
        }else {
            backCode = fileUploadResp.code;
        }
        resultCount --;
        // Only the last reply sends the result; recognised data goes in as Gson JSON only for
        // sides scanned here, while both codes are always put, prefilled ones included.
        if (resultCount == 0){
            DialogManager.getInstance().dismissLoadingDialog();
            ToastUtil.showShort("上传成功");

            Intent intent = new Intent();
            if (frontIdCard != null) {
                intent.putExtra(EXTRA_IDCARD_FRONT, new Gson().toJson(frontIdCard));
            }
            if (backIdCard != null) {
                intent.putExtra(EXTRA_IDCARD_BACK, new Gson().toJson(backIdCard));
            }
            intent.putExtra(EXTRA_IDCARD_FRONT_CODE, frontCode);
            intent.putExtra(EXTRA_IDCARD_BACK_CODE, backCode);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_idcard);
        baseBinding.setTitleBean(new TitleBean("上传身份证"));
    }
}
