/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The face server's login result.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

public class LoginResult {
    public String code;
    public String msg;
    public String gradeCompareType;
    public String optimalGradeType;
    public String csrfToken;

    @Override
    public String toString() {
        return "LoginResult{code=" + code + ", msg=" + msg + ", gradeCompareType=" + gradeCompareType + "}";
    }
}
