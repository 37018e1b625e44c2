/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. An error of the verification: domain, code, the text
 * shown and the reason.
 */
package sdk.face.kyc.core.service.api;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;

public class FaceError {
    public String domain;
    public String code;
    public String desc;
    public String reason;

    public static FaceError create(String domain, String code, String desc, String reason) {
        FaceError error = new FaceError();
        error.domain = domain;
        error.code = code;
        error.desc = desc;
        error.reason = reason;
        return error;
    }

    /** The error that a compare result with a non-zero code stands for. */
    public static FaceError fromResult(FaceWillResult result) {
        return create(null, result.code, result.msg, result.code + "," + result.msg);
    }
}
