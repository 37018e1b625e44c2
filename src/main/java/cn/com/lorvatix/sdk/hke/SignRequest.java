/*
 * Signs a value read from the connection with a key from the supplied KeyStore. It sends that
 * signature with the data and credentials to a native call and completes with the returned bytes.
 * checkArguments guards the caller's inputs, and execute checks, in order, the two values it reads
 * from the connection before signing.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.util.FingerprintHelper;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

import java.security.KeyStore;
import java.security.Signature;

public final class SignRequest extends Request<byte[]> {

    public final byte[] data;
    public final String appId;
    public final String appSecret;
    public final Signature signature;
    public final KeyStore keyStore;

    public SignRequest(byte[] data, String appId, String appSecret,
                Signature signature, KeyStore keyStore,
                Result.SuccessCallback<byte[]> successCallback,
                Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.data = data;
        this.appId = appId;
        this.appSecret = appSecret;
        this.keyStore = keyStore;
        this.signature = signature;
    }

    @Override
    public void checkArguments() throws HKEException {
        Preconditions.checkArgument(data != null && data.length > 0, 0x100B0012);
        Preconditions.checkArgument(!TextUtils.isEmpty(appId), 0x100B0009);
        Preconditions.checkArgument(!TextUtils.isEmpty(appSecret), 0x100B000A);
    }

    @Override
    public Result<byte[]> execute(NativeApiConnection connection) throws HKEException {
        // 用密钥库中的密钥对签名原文签名，再连同数据交给原生接口
        String alias = connection._3e24ecf5cecf99863a2809cd42f999c3012df194();
        // An empty alias stops the request here with its own code, before the sign source is read.
        Preconditions.checkArgument(!TextUtils.isEmpty(alias), 0x100A0003);
        String signSource = connection._bd30642e02ab5bc1b2048b8a98c43c48e9bf8865();
        Preconditions.checkArgument(!TextUtils.isEmpty(signSource), 0x100A0001);
        // getBytes uses the platform default charset, so the signed bytes depend on it; the
        // keyStore and signature objects are used as supplied.
        String hexSign = FingerprintHelper.calculateSignature(
                keyStore, signature, signSource.getBytes(), alias);

        return Result.success(
                connection._173e92eab8512157ddbdb1567485dd392d0323fd(data, appId, appSecret, hexSign).getOrThrow());
    }

}
