/*
 * EnterpriseRequest with stricter checks: execution is inherited unchanged, and checkArguments
 * also requires a non-empty sealId and operatorCode.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;

public final class ValidatedEnterpriseRequest extends EnterpriseRequest {

    public ValidatedEnterpriseRequest(Provider<DeviceInfo2> sealProvider,
                               String appId, String appSecret, String token, String certId,
                               String signData, String enterpriseInfo, String sealId,
                               String operatorCode, Result.SuccessCallback<String> successCallback,
                               Result.ErrorCallback errorCallback) {
        super(sealProvider, appId, appSecret, token, certId, signData,
                enterpriseInfo, sealId, operatorCode, successCallback, errorCallback);
    }

    @Override
    public void checkArguments() throws HKEException {
        // Checks run in this order, so with several empty fields the first failing one sets the
        // reported code; appSecret, certId, signData and enterpriseInfo remain unchecked.
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0001);
        Preconditions.checkArgument(!TextUtils.isEmpty(token), 0x100B0002);
        Preconditions.checkArgument(!TextUtils.isEmpty(sealId), 0x100B000B);
        Preconditions.checkArgument(!TextUtils.isEmpty(operatorCode), 0x100B0003);
    }

}
