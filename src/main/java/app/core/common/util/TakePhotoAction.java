package app.core.common.util;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.jalberen.common.bean.PhotoBean;

import java.io.File;

import app.util.PermissionUtils;
import app.util.PhotoUtils;
import app.util.ToastUtil;

/**
 * Once the camera is allowed: opens the camera to take a photo into the bean's file; the screen
 * receives the result under the given request code.
 */
public class TakePhotoAction implements PermissionUtils.PermissionCallback {
    private final AppCompatActivity activity;
    private final PhotoBean bean;
    private final int requestCode;

    public TakePhotoAction(DialogManager dialogManager, AppCompatActivity activity, PhotoBean bean, int requestCode) {
        this.activity = activity;
        this.bean = bean;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        if (bean.getFile() == null) {
            bean.setFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
        }
        if (bean.getUri() == null) {
            bean.setUri(PhotoUtils.captureUri(activity, bean.getFile()));
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, bean.getUri());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRefused() {
        ToastUtil.showShort("请允许使用相机");
    }
}
