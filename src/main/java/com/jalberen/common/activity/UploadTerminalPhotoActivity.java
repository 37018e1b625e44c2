/*
 * Lets the user capture or pick one photo, preview it, upload it through the view model and hand
 * the local path, server code and URL back to the caller. Intent extras fill the annotated fields.
 * initViews sets button visibility from orderStatus and isUpdate and previews any existing image.
 * Click handlers create a fresh photoBean and call pickPhoto. onActivityResult stores the returned
 * path in photoPath, which the submit handler uploads before onUploadSuccess returns the result.
 */
package com.jalberen.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;

import app.databinding2.R;
import app.core.databinding2.binding.ActivityUploadTerminalPhotoBinding;
import app.core.common.util.DialogManager;
import app.util.AppParams;
import app.util.PhotoUtils;
import app.util.ToastUtil;
import app.api.callback.MerchantViewModel;

import java.util.concurrent.TimeUnit;

@Route(path = "/common/UploadPhotoTerminalActivity")
public class UploadTerminalPhotoActivity extends BaseActivity<MerchantViewModel, ActivityUploadTerminalPhotoBinding> {
    /**
     * The same keys name the incoming extras read into the fields below and the extras written
     * into the result intent by onUploadSuccess.
     */
    public static final String IMAGE_CODE_EXTRA = "image_code";
    public static final String IMAGE_URL_EXTRA = "image_url";
    public static final String IMAGE_NET_URL_EXTRA = "image_net_url";
    public static final String INTENT_UPDATE_EXTRA = "INTENT_UPDATE";
    public static final String INTENT_ORDERSTATUS_EXTRA = "INTENT_ORDERSTATUS";
    public static final String TITLE_EXTRA = "title";

    @Autowired(name = TITLE_EXTRA)
    public String title;

    @Autowired(name = IMAGE_URL_EXTRA)
    public String imageUrl;

    @Autowired(name = IMAGE_CODE_EXTRA)
    public String imageCode;

    @Autowired(name = INTENT_UPDATE_EXTRA)
    public boolean isUpdate;

    /**
     * Drives initViews: -1 shows submit, 0 to 5 hide both buttons, and any other value leaves the
     * layout's own visibility.
     */
    @Autowired(name = INTENT_ORDERSTATUS_EXTRA)
    public int orderStatus;

    /**
     * 照片路径
     */
    public String photoPath;

    /**
     * 拍照/相册 回调数据的 bean
     */
    public PhotoBean photoBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture leaves the previous photoPath and
        // preview untouched.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String barcode = data.getStringExtra("result_data");
            }
            //拍照回调
            if (requestCode == REQUEST_TAKE_PHOTO) {
                // The camera branch reads the path back from photoBean rather than from the
                // intent, so photoBean must still be the bean passed to the pickPhoto call that
                // produced this result; percent-escapes in the path are decoded first.
                String path = Uri.decode(PhotoUtils.getPhotoPath(photoBean));
                if (!TextUtils.isEmpty(path)) {
                    photoPath = path;
                    // CenterCrop runs before RoundedCorners(12), so the corners are rounded on the
                    // already-cropped bitmap.
                    Glide.with(contentBinding.photoImage)
                            .load(PhotoUtils.toImageSource(photoPath))
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                            .into(contentBinding.photoImage);
                    contentBinding.photoImage.setVisibility(View.VISIBLE);
                    contentBinding.retakeButton.setVisibility(View.VISIBLE);
                } else {
                    // On an empty path photoPath keeps its old value, but the preview and retake
                    // button are still shown so the user can try again.
                    ToastUtil.showShort("操作失败请重新拍照识别");
                    contentBinding.photoImage.setVisibility(View.VISIBLE);
                    contentBinding.retakeButton.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == REQUEST_PICK_PHOTO) {
                //相册回调
                String path = PhotoUtils.getPathFromIntent(context, data);
                if (!TextUtils.isEmpty(path)) {
                    photoPath = path;
                    Glide.with(contentBinding.photoImage)
                            .load(PhotoUtils.toImageSource(photoPath))
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                            .into(contentBinding.photoImage);
                    contentBinding.photoImage.setVisibility(View.VISIBLE);
                    contentBinding.retakeButton.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showShort("操作失败请重新拍照识别");
                    contentBinding.photoImage.setVisibility(View.VISIBLE);
                    contentBinding.retakeButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The title is shown in the title bar and also picks the upload hint: a title containing 其他
     * gets the other-materials hint, any other title gets the contract-photo hint.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_terminal_photo);
        baseBinding.setTitleBean(new TitleBean(title));

        baseBinding.viewDivider.setVisibility(View.GONE);
        if (title.contains("其他")) {
            contentBinding.uploadHint.setText("点击上传其他资料");
        } else {
            contentBinding.uploadHint.setText("点击上传合同照片");
        }
    }

    @Override
    public void initViews() {
        // For example, orderStatus -1 hides retake but keeps its space (INVISIBLE) and shows
        // submit, while 3 removes both buttons from the layout.
        switch (orderStatus) {
            case -1:
                contentBinding.retakeButton.setVisibility(View.INVISIBLE);
                contentBinding.submitButton.setVisibility(View.VISIBLE);
                break;

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                contentBinding.retakeButton.setVisibility(View.GONE);
                contentBinding.submitButton.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Applied after the switch, so it overrides it: orderStatus 3 with isUpdate true ends with
        // both buttons visible.
        if (isUpdate) {
            contentBinding.submitButton.setVisibility(View.VISIBLE);
            contentBinding.retakeButton.setVisibility(View.VISIBLE);
        }

        // An existing URL wins over a code; a code alone is appended to AppParams.fileViewUrl to
        // build the address loaded.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(contentBinding.photoImage)
                    .load(imageUrl)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                    .into(contentBinding.photoImage);
            contentBinding.photoImage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageCode)) {
            Glide.with(contentBinding.photoImage)
                    .load(AppParams.fileViewUrl + imageCode)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                    .into(contentBinding.photoImage);
            contentBinding.photoImage.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not start two picks.
        RxView.clicks(contentBinding.takePhotoArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action -> {
                    // The area only starts a pick while no preview is showing; once an image is
                    // visible the retake button is the way to replace it.
                    if (contentBinding.photoImage.getVisibility() == View.GONE) {
                        // The millisecond timestamp gives each capture its own file name, e.g.
                        // upload_photo_1700000000000.
                        String photoName = "upload_photo_" + System.currentTimeMillis();
                        photoBean = PhotoUtils.createPhotoBean(context, photoName);
                        pickPhoto(photoBean);
                    }
                });
        RxView.clicks(contentBinding.retakeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action -> {
                    String photoName = "upload_photo_" + System.currentTimeMillis();
                    photoBean = PhotoUtils.createPhotoBean(context, photoName);
                    pickPhoto(photoBean);
                });
        RxView.clicks(contentBinding.submitButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action -> {
                    // With no existing image, submit needs a new photo (else a toast); with an
                    // existing image and no new photo it just finishes without setting a result; a
                    // new photo is uploaded in either case.
                    if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(imageCode)) {
                        if (TextUtils.isEmpty(photoPath)) {
                            ToastUtil.showShort("请 拍照/选择 " + title);
                        } else {
                            // The loading dialog opened here is dismissed in onUploadSuccess.
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            uploadPhoto(photoPath);
                        }
                    } else {
                        if (TextUtils.isEmpty(photoPath)) {
                            finish();
                        } else {
                            DialogManager.getInstance().showLoadingDialogWithoutText(context);
                            uploadPhoto(photoPath);
                        }
                    }
                });
    }

    /**
     * Returns RESULT_OK with the local path under IMAGE_URL_EXTRA, the server's code under
     * IMAGE_CODE_EXTRA and its URL under IMAGE_NET_URL_EXTRA, then closes.
     */
    private void onUploadSuccess(ResponseModel.FileUploadResp resp) {
        DialogManager.getInstance().dismissLoadingDialog();
        ToastUtil.showShort("上传成功");
        Intent intent = new Intent();
        intent.putExtra(IMAGE_URL_EXTRA, photoPath);
        intent.putExtra(IMAGE_CODE_EXTRA, resp.code);
        intent.putExtra(IMAGE_NET_URL_EXTRA, resp.url);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void uploadPhoto(String photoPath) {
        // The returned LiveData is observed with this activity as lifecycle owner, and every
        // emitted response goes to onUploadSuccess.
        viewModel.uploadFileFromPath(photoPath).observe(this, result -> onUploadSuccess(result));
    }
}
