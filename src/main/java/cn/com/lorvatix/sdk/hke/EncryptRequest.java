/*
 * Sends data with application credentials, a key id and a sign type to a native call and completes
 * with the returned bytes. checkArguments requires non-empty data, appId and appSecret, in that
 * order, before execute runs.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.util.Preconditions;

public final class EncryptRequest extends Request<byte[]> {

    public final byte[] data;
    public final String keyId;
    public final String signType;
    public final String appId;
    public final String appSecret;

    public EncryptRequest(byte[] data, String appId, String appSecret,
                   String keyId, String signType,
                   Result.SuccessCallback<byte[]> successCallback,
                   Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.data = data;
        this.keyId = keyId;
        this.signType = signType;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public void checkArguments() throws HKEException {
        Preconditions.checkArgument(data != null && data.length > 0, 0x100B0013);
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0009);
        // keyId and signType are not checked and reach the native call as given, including null or
        // empty.
        Preconditions.checkArgument(!TextUtils.isEmpty(appSecret), 0x100B000A);
    }

    @Override
    public Result<byte[]> execute(NativeApiConnection connection) throws HKEException {
        // The native call takes its arguments in a different order from the constructor: data,
        // appId, appSecret, keyId, signType.
        return Result.success(
                connection._278fa680ce106093cb40812e9637f6123507e06b(data, appId, appSecret, keyId, signType).getOrThrow());
    }

}
