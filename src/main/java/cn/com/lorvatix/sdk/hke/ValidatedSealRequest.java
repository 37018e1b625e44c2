/*
 * SealRequest with stricter checks: execution is inherited unchanged, and checkArguments also
 * requires non-empty enterpriseInfo and operatorCode.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.util.Preconditions;
import cn.com.lorvatix.sdk.hke.util.Provider;

public final class ValidatedSealRequest extends SealRequest {

    public ValidatedSealRequest(Provider<DeviceInfo2> sealProvider,
                         String appId, String appSecret, String token,
                         String certId, String signData, String enterpriseInfo,
                         String operatorCode, Result.SuccessCallback<String> successCallback,
                         Result.ErrorCallback errorCallback) {
        super(sealProvider, appId, appSecret, token, certId, signData,
                enterpriseInfo, operatorCode, successCallback, errorCallback);
    }

    @Override
    public void checkArguments() throws HKEException {
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0001);
        Preconditions.checkArgument(!TextUtils.isEmpty(token), 0x100B0002);
        // enterpriseInfo is checked before operatorCode, so with both empty its code is reported;
        // appSecret, certId and signData remain unchecked.
        Preconditions.checkArgument(!TextUtils.isEmpty(enterpriseInfo), 0x100B000B);
        Preconditions.checkArgument(!TextUtils.isEmpty(operatorCode), 0x100B0003);
    }
}
