package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions and reports the answer: granted when every one was granted.
 */
public class PermissionUtils {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    /** Finding and connecting the card readers. */
    public static final String[] BLUETOOTH_PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};
    /** The gesture lock reads the device identity that its track is bound to. */
    public static final String[] GESTURE_PERMISSION = {Manifest.permission.READ_PHONE_STATE};
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_CALL_PHONE = {Manifest.permission.CALL_PHONE};
    /** The portrait check's: the camera, and the storage its photos are kept in. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int REQUEST_CODE = 0x5e;

    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    public static final String[] STORAGE_PERMISSION = STORAGE;
    public static final String[] STORAGE_PERMISSIONS = STORAGE;
    public static final String[] PERMISSION_SAVE = STORAGE;

    /** The answer; screens implement it under one of its name pairs (granted/refused, confirm/cancel, denied). */
    public interface PermissionCallback {
        default void onGranted() {
            onPermissionGranted();
        }

        default void onRefused() {
            onPermissionDenied();
        }

        default void onPermissionGranted() {
            onConfirm();
        }

        default void onPermissionDenied() {
            onDenied();
        }

        default void onDenied() {
            onCancel();
        }

        default void onConfirm() {
        }

        default void onCancel() {
        }
    }

    public static boolean hasAllPermissions(FragmentActivity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermission(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        if (hasAllPermissions(activity, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void request(Context context, String[] permissions, PermissionCallback callback) {
        requestPermission((FragmentActivity) context, permissions, callback);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        requestPermission(activity, permissions, callback);
    }

    /** Receives the answer of the system dialog and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) callback.onGranted();
            else callback.onRefused();
        }
    }
}
