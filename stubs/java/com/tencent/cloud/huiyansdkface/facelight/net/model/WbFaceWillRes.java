/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will resources: the mode and the question.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class WbFaceWillRes {
    public String willType;
    public WbFaceWillContent content;
}
