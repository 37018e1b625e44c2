/*
 * Follows the same flow as EnterpriseRequest, but with no seal id and an operator that is always
 * empty. execute takes device info from the provider, sets its localCertSN from computeSignature,
 * then calls signWithCertificate and completes with its string result. Only appId and token are
 * checked beforehand, and execute is final, so subclasses change only the checks.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;

public class SealRequest extends Request<String> {

    public final String appId;
    public final String appSecret;
    public final String token;
    public final String certId;
    public final String signData;
    public final String enterpriseInfo;
    public final String operatorCode;
    public final Provider<DeviceInfo2> sealProvider;

    public SealRequest(Provider<DeviceInfo2> sealProvider,
                String appId, String appSecret, String token, String certId,
                String signData, String enterpriseInfo, String operatorCode,
                Result.SuccessCallback<String> successCallback, Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.sealProvider = sealProvider;
        this.appId = appId;
        this.appSecret = appSecret;
        this.token = token;
        this.certId = certId;
        this.signData = signData;
        this.enterpriseInfo = enterpriseInfo;
        this.operatorCode = operatorCode;
    }

    @Override
    public void checkArguments() throws HKEException {
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0001);
        Preconditions.checkArgument(!TextUtils.isEmpty(token), 0x100B0002);
    }

    @Override
    public final Result<String> execute(NativeApiConnection connection) throws HKEException {
        // The operator is fixed empty and passed to both native calls, whereas EnterpriseRequest
        // reads it from enterpriseInfo.
        String operator = "";
        DeviceInfo2 deviceInfo = sealProvider.get();
        deviceInfo.localCertSN =
                connection.computeSignature(appId, appSecret, token, operatorCode, operator);
        // The positional arguments differ from EnterpriseRequest: here the eighth is an empty
        // string and enterpriseInfo is the ninth, the slot where that class passes sealId.
        String result = connection.signWithCertificate(appId, appSecret, token, certId,
                signData, "", deviceInfo.toString(), "", enterpriseInfo,
                operatorCode, operator).getOrThrow();
        return Result.success(result);
    }
}
