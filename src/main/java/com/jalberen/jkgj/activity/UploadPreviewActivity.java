package com.jalberen.jkgj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.App;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.ocr.OcrResultParser;
import com.jalberen.common.ocr.OcrResultValidator;

import app.api.callback.MerchantViewModel;
import app.config2.R;
import app.core.common.ocr.bean.BusinessLicenseResult;
import app.core.common.ocr.bean.IdCardBackResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import app.core.common.util.DialogManager;
import app.databinding3.ActivityUploadPreviewBinding;
import app.merchant.onboard.MerchantFormBuilder;
import app.util.AppParams;
import app.util.JsonUtils;
import app.util.PhotoUtils;
import app.util.ToastUtil;

import java.util.concurrent.TimeUnit;

/**
 * 照片预览上传页: shows the photo of a merchant-entry form row (item_name, image_path), takes a new
 * one and uploads it. An ID card's portrait side (the row sent id_name), its emblem side (sign_date)
 * and the business licence (ocrBusinessLicense) are taken through the card recognition, and what it
 * read goes back with the uploaded image: id_name and id_number, sign_date and expire_date, bus_bean.
 */
public class UploadPreviewActivity extends BaseActivity<MerchantViewModel, ActivityUploadPreviewBinding> {
    public static final int REQUEST_CAMERA = 0x201;
    public static final int REQUEST_ALBUM = 0x202;
    public static final int REQUEST_OCR = 0x203;

    public String itemType;
    public String itemName;
    public String imagePath;
    public PhotoBean photoBean;
    /** Whether a new photo went up, so that there is something to hand back. */
    public boolean uploaded;
    /** What goes back: the extras the form sent, the recognition's fields over them. */
    public final Intent result = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_preview);
        Intent intent = getIntent();
        itemType = intent.getStringExtra("item_type");
        itemName = intent.getStringExtra("item_name");
        imagePath = intent.getStringExtra("image_path");
        if (intent.getExtras() != null) {
            result.putExtras(intent.getExtras());
        }
        baseBinding.setTitleBean(new TitleBean(TextUtils.isEmpty(itemName) ? "照片预览" : itemName));
        contentBinding.tvUploadHint.setText("请上传" + (itemName == null ? "照片" : itemName));
        showImage();
    }

    @Override
    public void initViews() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.rlUploadPreview).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> takePhoto());
        RxView.clicks(contentBinding.ivUploadAdd).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> takePhoto());
        RxView.clicks(contentBinding.btnUploadPreview).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.showShort(contentBinding.tvUploadHint.getText().toString());
                return;
            }
            // The photo the form already had, not taken again: the screen just closes.
            if (!uploaded) {
                finish();
                return;
            }
            result.putExtra("image_path", imagePath);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    /** The recognition reads the ID card and the licence; any other photo comes from the camera or the album. */
    private void takePhoto() {
        if (isRecognized()) {
            CommonOcrActivity.startForResult(this, REQUEST_OCR);
            return;
        }
        DialogManager.getInstance().showBottomListDialogNoTitle(this, new MerchantFormBuilder(this).getPhotoSourceTypes(), position -> {
            if (position == 0) {
                photoBean = PhotoUtils.createPhotoBean(context, "upload_preview_" + System.currentTimeMillis());
                App.storageDir = photoBean.getFile();
                App.lastUri = photoBean.getUri();
                PhotoUtils.openCamera(this, photoBean.getUri(), REQUEST_CAMERA);
            } else if (position == 1) {
                PhotoUtils.openAlbum(this, REQUEST_ALBUM);
            }
        });
    }

    private boolean isRecognized() {
        Intent intent = getIntent();
        return intent.hasExtra("id_name") || intent.hasExtra("sign_date") || "ocrBusinessLicense".equals(itemType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            path = Uri.decode(PhotoUtils.getPhotoPath(new PhotoBean(App.storageDir, App.lastUri)));
        } else if (requestCode == REQUEST_ALBUM) {
            path = PhotoUtils.getPathFromIntent(context, data);
        } else if (requestCode == REQUEST_OCR) {
            path = readRecognition(data == null ? null : data.getStringExtra(CommonOcrActivity.RESULT_DATA));
            if (path == null) return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showShort("操作失败请重新拍照识别");
            return;
        }
        viewModel.uploadFileFromPath(path).observe(this, resp -> {
            imagePath = AppParams.fileViewUrl + resp.code;
            uploaded = true;
            showImage();
        });
    }

    /** Keeps what the recognition read for the form; the captured image's path, or null when it read nothing usable. */
    private String readRecognition(String json) {
        Intent intent = getIntent();
        if (intent.hasExtra("id_name")) {
            IdCardFrontResult front = OcrResultParser.parseIdCardFront(json);
            if (!OcrResultValidator.checkIdCardFront(front)) {
                ToastUtil.showShort("操作失败请重新拍照识别");
                return null;
            }
            result.putExtra("id_name", front.getName());
            result.putExtra("id_number", front.getIdNumber());
            return front.getImagePath();
        } else if (intent.hasExtra("sign_date")) {
            IdCardBackResult back = OcrResultParser.parseIdCardBack(json);
            if (!OcrResultValidator.checkIdCardBack(this, back)) {
                return null;
            }
            result.putExtra("sign_date", back.getValidStart());
            result.putExtra("expire_date", back.getValidEnd());
            return back.getImagePath();
        }
        BusinessLicenseResult licence = OcrResultParser.parseBusinessLicense(json);
        if (licence == null) {
            ToastUtil.showShort("操作失败请重新拍照识别");
            return null;
        }
        result.putExtra("bus_bean", JsonUtils.toJson(licence));
        return licence.getImagePath();
    }

    private void showImage() {
        boolean hasImage = !TextUtils.isEmpty(imagePath);
        contentBinding.ivUploadAdd.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        if (hasImage) {
            Glide.with(this).load(imagePath).into(contentBinding.ivUploadImage);
        }
    }
}
