/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The face server's answer to a will video upload.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

public class FaceWillVideoUploadResult {
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "FaceWillVideoUploadResult{code=" + code + ", msg=" + msg + "}";
    }
}
