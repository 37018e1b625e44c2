/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The compare request to the face server: the action
 * frames and the uploaded media of one attempt.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import android.util.Base64;

import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import sdk.face.kyc.core.http.HttpRequest;
import sdk.face.kyc.core.service.support.ReaderResponse;

public class GetWillFaceCompareResult {

    public static class GetWillFaceResultResponse {
        public String code;
        public String msg;
        public String enMsg;
        public String encryptBody;
    }

    public static void requestExec(OkHttpClient client, String enKeyId, String encryptKey, boolean isKeyload, int event,
                                   byte[] bestFrames, byte[] keyFrames, String sign, String partnerOrderNo,
                                   String compareType, FlashReq flashChecked, String personUrl, String referenceUrl,
                                   String slideUrl, String slideVideoType, String personVideoUrl,
                                   HttpRequest.Callback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("encryptKey", encryptKey);
        body.put("actionCount", event);
        body.put("bestFrames", bestFrames == null ? null : Base64.encodeToString(bestFrames, Base64.NO_WRAP));
        body.put("keyFrames", keyFrames == null ? null : Base64.encodeToString(keyFrames, Base64.NO_WRAP));
        body.put("sign", sign);
        body.put("orderNo", partnerOrderNo);
        body.put("compareType", compareType);
        body.put("personUrl", personUrl);
        body.put("referenceUrl", referenceUrl);
        body.put("slideUrl", slideUrl);
        body.put("slideVideoType", slideVideoType);
        body.put("personVideoUrl", personVideoUrl);
        HttpRequest.post(client, ReaderResponse.getHost() + "/api/will/result", body, GetWillFaceResultResponse.class,
                callback);
    }
}
