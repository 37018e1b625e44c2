/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The face server's will resources.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;

public class FaceWillResResult {
    public String code;
    public String msg;
    public String willType;
    public WbFaceWillContent[] willContentList;
}
