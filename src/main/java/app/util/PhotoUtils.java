package app.util;

import android.app.Activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.activity.ScanActivity;

import java.io.File;

/**
 * The photo of the take-photo / pick-photo flow: the file a capture goes to, the path it is read
 * back from, and the bitmap shown on screen.
 */
public class PhotoUtils {

    /** The file (in the app's cache) and the Uri that the camera writes the capture to. */
    public static PhotoBean createPhotoBean(Context context, String fileName) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, fileName + ".jpg");
        return new PhotoBean(file, captureUri(context, file));
    }

    /** The Uri that hands the file to another app (the camera, a share): from Android 7 the app's file provider's, as a file Uri may not leave the app. */
    public static Uri captureUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, "com.jalberen.xbft.fileProvider", file) : Uri.fromFile(file);
    }

    /** Opens the camera, which writes its capture to the uri; the result comes back under requestCode. */
    public static void openCamera(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /** openCamera from a fragment: the result comes back to the fragment. */
    public static void startCamera(Fragment fragment, Uri uri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Opens the album to pick one image; the result (read with getPathFromIntent) comes back under requestCode. */
    public static void openAlbum(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    /** The path of the captured photo, or null while the camera has written nothing to it. */
    public static String getPhotoPath(PhotoBean bean) {
        if (bean == null || bean.getFile() == null || !bean.getFile().exists() || bean.getFile().length() == 0) {
            return null;
        }
        return bean.getFile().getAbsolutePath();
    }

    /** The file path of the image picked from the album, or null when it can't be resolved. */
    public static String getPathFromIntent(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** What Glide loads for a local photo path. */
    public static Uri toImageSource(String path) {
        return Uri.fromFile(new File(path));
    }

    /** Opens the code scanner; what it read comes back under the request code ("Scan_result"). */
    public static void startScan(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanActivity.class), requestCode);
    }

    /** startScan from a fragment: the result comes back to the fragment. */
    public static void startScan(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanActivity.class), requestCode);
    }

    /** What the code scanner read, or null when it answered nothing. */
    public static String getScanResult(Context context, Intent data) {
        return data == null ? null : data.getStringExtra(ScanActivity.EXTRA_SCAN_RESULT);
    }
}
