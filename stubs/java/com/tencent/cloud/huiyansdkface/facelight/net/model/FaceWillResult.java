/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The face server's compare result.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class FaceWillResult {
    public String code;
    public String msg;
    public String isRecorded;

    @Override
    public String toString() {
        return "FaceWillResult{code=" + code + ", msg=" + msg + ", isRecorded=" + isRecorded + "}";
    }
}
