/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The verification's parameters: app id, user id and
 * version as the SDK's start takes them from the screen's input (fields the start sets), and the
 * compare type and CSRF token that the login gives.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class Param {
    public static String appId;
    public static String userId;
    public static String version;
    public static String gradeCompareType;
    public static String csrfToken;

    public static String getAppId() {
        return appId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getVersion(boolean isKeyload) {
        return version;
    }

    public static void setGradeCompareType(String type) {
        gradeCompareType = type;
    }

    public static void setCsrfToken(String token) {
        csrfToken = token;
    }
}
