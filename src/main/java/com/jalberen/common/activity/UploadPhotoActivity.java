/*
 * Lets the user take or pick one photo, previews it, and uploads it through the view model,
 * returning the local path, server code and server URL to the caller. The caller may pass an
 * existing image as a local path or a server code, and that image is shown first. A new capture or
 * pick sets localImagePath. The upload button sends the photo only when localImagePath is set;
 * otherwise it asks for a photo or closes unchanged. Between launching the camera and reading its
 * result, the capture target's file and Uri are kept in App's static fields.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;

import app.R;
import app.api.callback.MerchantViewModel;
import app.core.databinding2.binding.ActivityUploadPhotoBinding;
import app.util.AppParams;
import app.core.common.util.DialogManager;
import app.util.PhotoUtils;
import app.util.ToastUtil;

import java.util.concurrent.TimeUnit;

/**
 * 拍照或选择图片并上传
 */
@Route(path = "/common/UploadPhotoActivity")
public class UploadPhotoActivity extends BaseActivity<MerchantViewModel, ActivityUploadPhotoBinding> {
    public PhotoBean photoBean;
    /**
     * "upload_photo_" plus the current time in milliseconds, so each capture gets its own name.
     */
    public String uploadFileName;
    @Autowired(name = TITLE_KEY)
    public String title;
    public static final String TITLE_KEY = "title";

    @Autowired(name = IMAGE_URL_KEY)
    public String imageUrl;
    public static final String IMAGE_URL_KEY = "image_url";

    @Autowired(name = IMAGE_CODE_KEY)
    public String imageCode;
    public static final String IMAGE_CODE_KEY = "image_code";

    /**
     * Result-only key carrying the server URL back; it is never read from the launch intent.
     */
    public static final String IMAGE_NET_URL_KEY = "image_net_url";

    /**
     * Set only after a successful capture or pick; a non-empty value means a new photo is waiting
     * to be uploaded.
     */
    public String localImagePath;//本地文件路径



    private void onUploadSuccess(ResponseModel.FileUploadResp resp) {
        // Closes the loading dialog that the upload button opened.
        DialogManager.getInstance().dismissLoadingDialog();
        ToastUtil.showShort("上传成功");
        Intent data = new Intent();
        // image_url holds the local file path, not a web address; image_code and image_net_url
        // come from the server's reply.
        data.putExtra(IMAGE_URL_KEY, localImagePath);
        data.putExtra(IMAGE_CODE_KEY, resp.code);
        data.putExtra(IMAGE_NET_URL_KEY, resp.url);
        setResult(RESULT_OK, data);
        finish();
    }

    private void uploadPhoto(String filePath) {
        // Each value the LiveData emits is handled as a finished upload; the observer is tied to
        // this page's lifecycle.
        viewModel.uploadFileFromPath(filePath).observe(this, resp -> {
            onUploadSuccess(resp);
        });
    }

    @Override
    public void initViews() {
        // A local path wins over a server code; with neither, the image stays empty.
        if(!TextUtils.isEmpty(imageUrl)){
            contentBinding.ivPhoto.setImageBitmap(PhotoUtils.decodeBitmap(imageUrl));
        }else if(!TextUtils.isEmpty(imageCode)){
            Glide.with(this).load(AppParams.fileViewUrl + imageCode).into(contentBinding.ivPhoto);//本地没有，加载服务器
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        //打开相机拍照或选择相册
        RxView.clicks(contentBinding.btnTakePhoto)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> {
                    // throttleFirst keeps the first tap and drops repeats within one second, so a
                    // burst of taps opens one picker.
                    uploadFileName = "upload_photo_" + System.currentTimeMillis();
                    photoBean = PhotoUtils.createPhotoBean(context, uploadFileName);
                    // Kept in App's statics so onActivityResult can rebuild the PhotoBean for this
                    // capture.
                    App.storageDir = photoBean.getFile();
                    App.lastUri = photoBean.getUri();
                    pickPhoto(photoBean);
                });
        RxView.clicks(contentBinding.btnUpload)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Four cases: no existing image and no new photo asks for one; no existing
                    // image but a new photo uploads it; an existing image and no new photo closes;
                    // an existing image and a new photo uploads the replacement.
                    if(TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(imageCode)){//本地和线上url都为空
                        if(TextUtils.isEmpty(localImagePath)){
                            ToastUtil.showShort("请 拍照/选择 "+title);
                        }else{//未上传照片
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            uploadPhoto(localImagePath);//上传照片
                        }
                    }else{
                        if(TextUtils.isEmpty(localImagePath)){//未修改
                            // Closes without setResult, so the caller gets the default
                            // RESULT_CANCELED and keeps its current image.
                            finish();
                        }else{//修改过照片
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            uploadPhoto(localImagePath);//上传照片
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (data != null) {
                data.getStringExtra("result_data");
            }
            switch (requestCode) {
                // The camera capture, read back from the file and Uri kept in App. These
                // are cleared only on success, so a failed read keeps them for a retry.
                case REQUEST_TAKE_PHOTO: {
                    // Uri.decode undoes percent-encoding (for example "%20" becomes a space)
                    // before the path is used.
                    String filePath = Uri.decode(PhotoUtils.getPhotoPath(new PhotoBean(App.storageDir, App.lastUri)));
                    if (!TextUtils.isEmpty(filePath)) {
                        localImagePath = filePath;
                        contentBinding.ivPhoto.setImageBitmap(PhotoUtils.decodeBitmap(filePath));
                        App.storageDir = null;
                        App.lastUri = null;
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;
                }
                // A gallery pick, resolved from the returned Intent.
                case REQUEST_PICK_PHOTO: {
                    String filePath = PhotoUtils.getPathFromIntent(context, data);
                    if (!TextUtils.isEmpty(filePath)) {
                        localImagePath = filePath;
                        contentBinding.ivPhoto.setImageBitmap(PhotoUtils.decodeBitmap(filePath));
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);
        // title comes from the "title" extra; when it is missing, the label reads "上传null",
        // because Java string concatenation renders null as "null".
        baseBinding.setTitleBean(new TitleBean(title));
        contentBinding.tvUploadTitle.setText("上传" + title);
    }
}
