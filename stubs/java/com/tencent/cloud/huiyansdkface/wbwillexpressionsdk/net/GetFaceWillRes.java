/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The request for the will resources to the face server.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import sdk.face.kyc.core.http.HttpRequest;
import sdk.face.kyc.core.service.support.ReaderResponse;

public class GetFaceWillRes {

    public static class GetFaceWillResResponse {
        public String code;
        public String msg;
        public String enMsg;
        public String encryptBody;
    }

    public static void requestExec(OkHttpClient client, String enKeyId, String encryptKey, boolean isKeyload,
                                   HttpRequest.Callback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("encryptKey", encryptKey);
        HttpRequest.post(client, ReaderResponse.getHost() + "/api/will/res", body, GetFaceWillResResponse.class, callback);
    }
}
