/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The upload of the will video's record to the face
 * server.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import sdk.face.kyc.core.http.HttpRequest;
import sdk.face.kyc.core.service.support.ReaderResponse;

public class UploadFaceWillVideo {

    public static class UploadWillVideoResponse {
        public String code;
        public String msg;
        public String enMsg;
    }

    public static void requestExec(OkHttpClient client, String enKeyId, String encryptKey, boolean isKeyload, int event,
                                   String sign, String partnerOrderNo, HttpRequest.Callback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("encryptKey", encryptKey);
        body.put("actionCount", event);
        body.put("sign", sign);
        body.put("orderNo", partnerOrderNo);
        HttpRequest.post(client, ReaderResponse.getHost() + "/api/will/video", body, UploadWillVideoResponse.class,
                callback);
    }
}
