/*
 * Stand-in for the HMS Scan Kit's torch-button callback (vendor SDK): whether the scene is dark enough to offer the torch.
 */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
