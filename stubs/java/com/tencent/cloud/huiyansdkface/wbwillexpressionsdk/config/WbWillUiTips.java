/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will page's texts for the audio permission.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config;

public class WbWillUiTips {
    public String kyc_will_audio_open = "请允许使用麦克风";
    public String kyc_will_audio_tip = "意愿核身需要录音";
    public String kyc_will_audio_setup = "请在设置中允许使用麦克风";
}
