package app.ui.handler;

import android.net.Uri;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.DailyPictureActivity;

import app.util.ToastUtil;
import app.util.PermissionUtils;
import app.util.ShareUtils;
import app.util.PhotoUtils;
import app.util.ResourceUtils;
import app.storage.ImageSaver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * Once the permission request is confirmed, writes the daily picture screen's bitmap to the
 * gallery on an IO thread, then on the main thread shows a toast and, after a successful save,
 * opens a share sheet for the file.
 */
public class DailyPictureSaver implements PermissionUtils.PermissionCallback {

    public final DailyPictureActivity activity;

    public DailyPictureSaver(DailyPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Observable.<File>create(emitter -> {
                    // With no bitmap nothing is emitted and the stream never ends, so no toast of
                    // either kind appears.
                    if (activity.bitmap == null) {
                        return;
                    }
                    // The nanosecond timestamp gives each save its own file name.
                    File file = ImageSaver.saveImageToGallery(activity, activity.bitmap, System.nanoTime() + "");
                    emitter.onNext(file);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // A missing or non-regular file counts as failure; an exception thrown while
                    // saving reaches the error handler and shows the same failure toast.
                    if (file.isFile() && file.exists()) {
                        ToastUtil.showShort(ResourceUtils.getString(activity, R.string.save_success));
                        Uri uri = PhotoUtils.captureUri(activity, file);
                        ShareUtils.shareImage(activity, uri, "示例应用");
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(activity, R.string.save_fail));
                    }
                }, e -> ToastUtil.showShort(ResourceUtils.getString(activity, R.string.save_fail)));
    }

    @Override
    public void onCancel() {
        // No action needed
    }
}
