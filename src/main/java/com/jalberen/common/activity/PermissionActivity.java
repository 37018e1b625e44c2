/*
 * Asks for a set of runtime permissions and reports the outcome once through a static callback.
 * start stores the callback and launches the page with the permission names. The page shows one
 * row per permission that is still missing, and reports granted and finishes as soon as none are
 * missing; this is checked on create, on resume and after a system request. The grant button
 * requests the permissions on its first tap and opens the app's settings page on later taps, while
 * cancelling or a permanent denial reports refused. finish clears the callback, so later checks
 * cannot report a second time.
 */
package com.jalberen.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.jalberen.common.base.BaseActivity;

import app.R;
import app.api.callback.BaseViewModel;
import app.binding.PermissionGuideBinding;
import app.util.Logger;
import app.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/* 授权页面 */
public class PermissionActivity extends BaseActivity<BaseViewModel, PermissionGuideBinding> implements OnPermissionCallback {
    /**
     * Names from the "data" extra; every check loops over this array, so it must be non-null
     * before refreshPermissionViews runs.
     */
    public String[] permissions;
    /**
     * True until the grant button's first tap; every later tap goes to the system settings page.
     */
    public boolean firstRequest = true;

    /**
     * Static, so it is shared by all instances and outlives the gap between start and the page's
     * creation; start sets it, the notify methods read it, finish clears it.
     */
    public static PermissionUtils.PermissionCallback pendingCallback;

    @Override
    public void finish() {
        super.finish();
        // Both values 0 turn off the closing animation.
        overridePendingTransition(0, 0);
        // Clearing here makes the callback fire at most once: if onCreate already reported
        // granted, a later check finds it null and only calls finish again.
        pendingCallback = null;
    }

    @Override
    public void initViews() {
        //获取传递过来的权限
        permissions = getIntent().getStringArrayExtra("data");
    }

    @Override
    public void initData() {
        contentBinding.btnGrant.setOnClickListener(v -> {
            if (firstRequest) { // 第一次点击弹出授权请求，之后跳转设置页
                requestPermissions();
                firstRequest = false;
            } else {
                openAppSettings();
            }
        });
        contentBinding.btnCancel.setOnClickListener(v -> {
            // Closing is reported as refused.
            notifyRefused();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        hideHeaderBar();
        // The content container gets a transparent background, so whatever lies behind shows
        // through where the layout leaves it open.
        baseBinding.getRoot().findViewById(R.id.container)
                .setBackgroundColor(
                        ContextCompat.getColor(context, R.color.transparent));
        // When every permission is already granted, this reports success and finishes while still
        // in onCreate.
        refreshPermissionViews();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //如果所有权限都授予了，就不需要进入权限申请流程了
        if (allGranted(grantResults)) {
            if (PermissionUtils.hasAllPermissions(this, permissions)) {
                notifyGranted();
                return;
            }
        }

        List<String> rationalPermissions = new ArrayList<>();
        List<String> noRationalPermissions = new ArrayList<>();
        // This loops over the parameter (the names just requested), not the field of the same
        // name.
        for (String permission : permissions) {
            if (shouldShowRationale(this, permission)) {
                rationalPermissions.add(permission);
            } else {
                noRationalPermissions.add(permission);
            }
        }
        refreshPermissionViews();
        // Every name lands in one of the two lists, so the label switches to 手动授权 whenever the
        // request held any permission.
        if (rationalPermissions.size() > 0 || noRationalPermissions.size() > 0) {
            contentBinding.txtConfirmPress.setText("手动授权");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from the settings page, so a permission granted there is picked up
        // and reported.
        refreshPermissionViews();
    }

    public static boolean shouldShowRationale(Activity activity, @NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 先申请权限
     */
    public static void start(Context context, String[] data, PermissionUtils.PermissionCallback callback) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
        // startActivity only queues the launch, so the callback is in place before the new page
        // can report.
        pendingCallback = callback;
    }

    private void requestPermissions() {
        // XXPermissions shows the system dialogs and answers through this activity's onGranted and
        // onDenied.
        XXPermissions.with(this)
                .permission(permissions)
                .request(this);
    }

    /**
     * 刷新权限显示
     */
    private void refreshPermissionViews() {
        List<String> notGrantedPermissions = new ArrayList<String>();
        // Uses the live platform check, not any request result.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permission);
            }
        }
        Logger.logDebug("未授权列表：" + notGrantedPermissions.size());
        // There is no return after notifying, so the rows are still updated on the finishing page.
        if (notGrantedPermissions.isEmpty()) {
            notifyGranted();
        }
        //除去已经授权了的权限
        for (String permission : permissions) {
            // Rows are chosen by name suffix: "android.permission.ACCESS_FINE_LOCATION" matches
            // LOCATION and "android.permission.WRITE_EXTERNAL_STORAGE" matches STORAGE; names with
            // no listed suffix get no row. When two names share a row, such as fine and coarse
            // location, the last one in the array sets its visibility.
            if (permission.endsWith("LOCATION")) {
                contentBinding.rlLocation.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            } else if (permission.endsWith("CAMERA")) {
                contentBinding.rlCamera.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            } else if (permission.endsWith("STORAGE")) {
                contentBinding.rlStorage.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            } else if (permission.endsWith("CALL_PHONE")) {
                contentBinding.rlCallPhone.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            } else if (permission.endsWith("RECORD_AUDIO")) {
                contentBinding.rlRecordAudio.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            } else if (permission.endsWith("READ_PHONE_STATE")) {
                contentBinding.rlPhone.setVisibility(notGrantedPermissions.contains(permission) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onGranted(@NonNull List<String> deniedList, boolean isAll) {
        // Only relabels the button; success is reported from refreshPermissionViews or
        // onRequestPermissionsResult.
        contentBinding.txtConfirmPress.setText("手动授权");
    }

    @Override
    public void onDenied(@NonNull List<String> deniedList, boolean isPermanent) {
        // After a permanent denial the app can no longer ask, so it reports refused and closes;
        // otherwise the rows refresh, and the next tap opens settings because firstRequest is
        // already false.
        if (isPermanent) {
            notifyRefused();
            return;
        }
        refreshPermissionViews();
    }

    // 引导用户到权限设置页面
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    // 处理权限回调
    private void notifyRefused() {
        if (pendingCallback != null) {
            pendingCallback.onRefused();
        }
        finish();
    }

    // 处理权限回调
    private void notifyGranted() {
        if (pendingCallback != null) {
            pendingCallback.onGranted();
        }
        finish();
    }

    private boolean allGranted(int[] grantResults) {
        // A single non-granted value fails the whole set; an empty array passes.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
