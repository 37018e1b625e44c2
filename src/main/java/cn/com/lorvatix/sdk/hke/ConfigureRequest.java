/*
 * Passes four configuration values to a native call and completes with 0 on success.
 * checkArguments runs before execute and rejects any empty value, each with its own code. execute
 * then passes all four to the native call and either completes or throws the error held by its
 * result.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

public final class ConfigureRequest extends Request<Integer> {

    public final String appId;
    public final String appSecret;
    public final String certId;
    public final String pin;

    public ConfigureRequest(String appId, String appSecret, String certId, String pin,
                     Result.SuccessCallback<Integer> successCallback,
                     Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.appId = appId;
        this.appSecret = appSecret;
        this.certId = certId;
        this.pin = pin;
    }

    @Override
    public void checkArguments() throws HKEException {
        // Checks run in field order, so when several values are empty the reported code is that of
        // the first, appId.
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B000D);
        Preconditions.checkArgument(!TextUtils.isEmpty(appSecret), 0x100B000E);
        Preconditions.checkArgument(!TextUtils.isEmpty(certId), 0x100B000F);
        Preconditions.checkArgument(!TextUtils.isEmpty(pin), 0x100B0010);
    }

    @Override
    public Result<Integer> execute(NativeApiConnection connection) throws HKEException {
        JniResult<Void> result = connection._0148f589d815df43fa0ee651665a56528f646125(appId, appSecret, certId, pin);
        if (result.isSuccess()) {
            return Result.success(0);
        }
        // The error carried by the failed result is thrown as is, so the dispatcher delivers it to
        // the error callback.
        throw result.error;
    }

}
