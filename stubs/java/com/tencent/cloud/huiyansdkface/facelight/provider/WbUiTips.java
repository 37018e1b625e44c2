/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The page's texts for the camera permission and network
 * errors.
 */
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WbUiTips {
    public String kyc_camera_open_ios = "请允许使用相机";
    public String kyc_camera_setup_ios = "请在设置中允许使用相机";
    public String kyc_camera_setup_android = "请在设置中允许使用相机";
    public String kyc_internet_check = "网络异常，请检查网络";
    public String kyc_get_error = "获取数据失败";
}
