/*
 * Builds a signing request from application credentials, a token, a certificate id and enterprise
 * data, and executes it through the native connection. execute reads the operator from the
 * enterpriseInfo JSON and takes a device-info object from the provider. It stores a computed value
 * in that object's localCertSN. It then passes the object's string form with the other fields to
 * signWithCertificate and completes with the returned string. execute is final, so subclasses can
 * only change checkArguments.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import org.json.JSONObject;

public class EnterpriseRequest extends Request<String> {

    public final String appId;
    public final String appSecret;
    public final String token;
    public final String certId;
    public final String signData;
    public final String operatorCode;
    public final String enterpriseInfo;
    public final String sealId;
    public final Provider<DeviceInfo2> sealProvider;

    public EnterpriseRequest(Provider<DeviceInfo2> sealProvider,
                      String appId, String appSecret, String token, String certId,
                      String signData, String enterpriseInfo, String sealId,
                      String operatorCode, Result.SuccessCallback<String> successCallback,
                      Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.sealProvider = sealProvider;
        this.appId = appId;
        this.appSecret = appSecret;
        this.token = token;
        this.certId = certId;
        this.signData = signData;
        this.operatorCode = operatorCode;
        this.enterpriseInfo = enterpriseInfo;
        this.sealId = sealId;
    }

    @Override
    public void checkArguments() throws HKEException {
        // Only appId and token are required here; the other fields may be empty or null.
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0001);
        Preconditions.checkArgument(!TextUtils.isEmpty(token), 0x100B0002);
    }

    @Override
    public final Result<String> execute(NativeApiConnection connection) throws HKEException {
        String operator = getOperator();
        DeviceInfo2 deviceInfo = sealProvider.get();
        // Assigned before deviceInfo.toString() is taken below, so that string is built after this
        // value is set.
        deviceInfo.localCertSN =
                connection.computeSignature(appId, appSecret, token, operatorCode, operator);
        String result = connection.signWithCertificate(appId, appSecret, token, certId,
                signData, "", deviceInfo.toString(), enterpriseInfo, sealId,
                operatorCode, operator).getOrThrow();
        return Result.success(result);
    }

    /**
     * Reads EnterpriseInfo.operator from the JSON, for example
     * {"EnterpriseInfo":{"operator":"op1"}} gives "op1". A null or malformed string, a missing key
     * or a value of another type lands in the catch, which logs and returns "", so execution
     * continues with an empty operator.
     */
    private String getOperator() {
        try {
            JSONObject jsonObject = (JSONObject) new JSONObject(enterpriseInfo).get("EnterpriseInfo");
            String result = (String) jsonObject.get("operator");
            return Preconditions.orEmpty(result);
        } catch (Exception e) {
            Logger.error("SR_REQUEST", e, "JSONException %s", e.toString());
            return "";
        }
    }
}
