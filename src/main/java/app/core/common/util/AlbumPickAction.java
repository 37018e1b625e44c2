package app.core.common.util;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PermissionUtils;
import app.util.ToastUtil;

/**
 * Once storage is allowed: opens the album to pick a picture; the screen receives it under the
 * given request code.
 */
public class AlbumPickAction implements PermissionUtils.PermissionCallback {
    private final AppCompatActivity activity;
    private final int requestCode;

    public AlbumPickAction(DialogManager dialogManager, AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRefused() {
        ToastUtil.showShort("请允许访问相册");
    }
}
