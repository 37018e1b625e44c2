/*
 * Stand-in for the face verification SDK's entry (the SDK and its licence server can't be had).
 * e(context, bundle, listener) starts it with the "inputData" (a_2) of the screen: the input is
 * checked, then the licence in it goes to the licence server, which this stand-in plays and
 * which refuses every licence, so the start fails with a licence error; no licence is made or
 * accepted here. h(context, listener) runs the verification and hands the listener the result
 * that the start or a test gave with giveResult (a test that begins behind the licence check calls
 * the screen's start listener itself); f() releases the SDK.
 */
package app.verify.config;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;

import app.verify.callback.ResultListener;
import app.verify.model.ResultInfo;
import app.verify.model.b_2;

public class c_2 {
    public static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    public static final String DOMAIN_LICENCE = "WBFaceErrorDomainLicence";
    public static final String CODE_PARAMS = "11000";
    public static final String CODE_LICENCE_REFUSED = "11001";
    public static final String CODE_NOT_STARTED = "11002";

    private static final c_2 INSTANCE = new c_2();

    public a_2 inputData;
    public ResultInfo givenResult;

    public static c_2 a() {
        return INSTANCE;
    }

    /** The outcome that the next verification run reports. */
    public void giveResult(ResultInfo result) {
        givenResult = result;
    }

    public void e(Context context, Bundle bundle, d.j0.a.a.e.b.d.a_2 listener) {
        Serializable input = bundle == null ? null : bundle.getSerializable("inputData");
        if (!(input instanceof a_2) || !((a_2) input).isComplete()) {
            listener.b(new b_2(DOMAIN_PARAMS, CODE_PARAMS, "传入参数有误", "inputData is incomplete"));
            return;
        }
        inputData = (a_2) input;
        if (!licenceAccepted(inputData.licence)) {
            listener.b(new b_2(DOMAIN_LICENCE, CODE_LICENCE_REFUSED, "licence refused",
                    "the licence server refused the licence"));
            return;
        }
        listener.a();
    }

    /** The licence server's answer: it refuses every licence. */
    private boolean licenceAccepted(String licence) {
        return false;
    }

    public void h(Context context, ResultListener listener) {
        if (givenResult == null) {
            listener.onResult(new ResultInfo(false, null,
                    new b_2(DOMAIN_PARAMS, CODE_NOT_STARTED, "未启动", "the SDK has not started")));
            return;
        }
        listener.onResult(givenResult);
    }

    public void f() {
        inputData = null;
        givenResult = null;
    }

    /** The screen's input: face id, order, app id, version, nonce, user id, sign, mode and licence. */
    public static class a_2 implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final String mode;
        public final String licence;

        public a_2(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                   String sign, String mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }

        boolean isComplete() {
            return !TextUtils.isEmpty(faceId) && !TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(appId)
                    && !TextUtils.isEmpty(nonce) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sign)
                    && !TextUtils.isEmpty(licence);
        }
    }
}
