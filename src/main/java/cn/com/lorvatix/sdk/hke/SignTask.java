/*
 * Signs data supplied by the native layer and hands the signature back to it. execute fetches two
 * strings from the connection and rejects either one if it is empty. It then passes them, with the
 * stored KeyStore and Signature, to FingerprintHelper.calculateSignature and uploads the result
 * under keyId and keyName. The upload's String data becomes the task result.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.FingerprintHelper;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

import java.security.KeyStore;
import java.security.Signature;

/**
 * 使用证书对数据做签名
 */
public final class SignTask extends Request<String> {
    public final KeyStore keyStore;

    public final String keyId;
    public final String keyName;
    public final Signature signature;

    public SignTask(String keyId, String keyName, Signature signature, KeyStore keyStore,
             Result.SuccessCallback<String> onSuccess, Result.ErrorCallback onError) {
        super(onSuccess,onError);
        this.keyId = keyId;
        this.keyName = keyName;
        this.signature = signature;
        // 签名所用的密钥库实例
        this.keyStore = keyStore;
    }

    @Override
    public final Result<String> execute(NativeApiConnection conn) throws HKEException {
        // 1. 获取参与签名的短字符串
        String fixedShortStr = conn._3e24ecf5cecf99863a2809cd42f999c3012df194();
        // This check runs before the second native call, so an empty first value stops the task
        // before the data to sign is fetched.
        Preconditions.checkArgument(!TextUtils.isEmpty(fixedShortStr), 269090819);

        // 2. 获取需要签名的原文数据
        String strSignData = conn._bd30642e02ab5bc1b2048b8a98c43c48e9bf8865();

        Preconditions.checkArgument(!TextUtils.isEmpty(strSignData), 269090817);
        // The string is converted with the platform default charset, and these bytes are what gets
        // signed.
        byte[] certOriginalData = strSignData.getBytes();

        // 3. 用密钥库和签名实例对原文签名
        String signValue = FingerprintHelper.calculateSignature(this.keyStore, this.signature, certOriginalData, fixedShortStr);

        // 4. 上传签名结果
        JniResult<String> result = conn._6b24966bb0781cbad64621d5cfecf7802196c5c7(this.keyId, this.keyName, signValue);
        // A failed upload throws its JniResult error, so a failed Result is never returned.
        if (result.isSuccess()) {
            return Result.success(result.getOrThrow());
        } else {
            throw result.error;
        }
    }

    @Override
    public final void checkArguments() throws HKEException {
        // 检查参数
        Preconditions.checkArgument(!TextUtils.isEmpty(keyId),
                269156361);
        Preconditions.checkArgument(!TextUtils.isEmpty(keyName),
                269156362);
        // keyStore is not checked here. signature must be non-null because execute passes it
        // straight to calculateSignature.
        Preconditions.checkNotNull(this.signature);
    }
}
