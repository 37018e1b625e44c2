/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The login request to the face server: posts the nonce and
 * the answer key, and reads the encrypted answer.
 */
package com.tencent.cloud.huiyansdkface.facelight.net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import sdk.face.kyc.core.http.HttpRequest;

public class LoginRequest {

    public static class LoginResponse {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
        public String encryptBody;
    }

    public static void requestExec(OkHttpClient client, String url, long nonce, String enKeyId, String encryptKey,
                                   boolean isKeyload, HttpRequest.Callback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("nonce", nonce);
        body.put("encryptKey", encryptKey);
        HttpRequest.post(client, url, body, LoginResponse.class, callback);
    }
}
