package com.jalberen.common.callback;

import com.jalberen.common.activity.CommonFaceActivity;

import app.util.PermissionUtils;

/**
 * The portrait screen's permission answer: with the camera and storage granted the liveness round starts.
 */
public class PermissionCallback implements PermissionUtils.PermissionCallback {
    private final CommonFaceActivity activity;

    public PermissionCallback(CommonFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startLiveDetection();
    }
}
