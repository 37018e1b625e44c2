/*
 * Builds a request that signs a challenge supplied by the connection with the caller's fingerprint
 * Signature. It then hands that signature, together with the matching public key from the key
 * store, to a native connection call. execute first reads the key alias and the challenge, and
 * fails with a numeric error code when either is empty. It then signs and makes the native call. A
 * successful JniResult becomes a success carrying HKE_BIOMETRY_STATE_READY, while a failed one
 * rethrows its stored error.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.FingerprintHelper;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

import java.security.KeyStore;
import java.security.Signature;

public final class ActivateFingerprintRequest extends Request<Integer> {
    public final Signature signature;
    public final KeyStore keyStore;

    public ActivateFingerprintRequest(Signature signature, KeyStore keyStore,
                               Result.SuccessCallback<Integer> successCallback, Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.signature = signature;
        this.keyStore = keyStore;
    }

    @Override
    public final void checkArguments() throws HKEException {
        Preconditions.checkNotNull(signature);
    }

    @Override
    public final Result<Integer> execute(NativeApiConnection connection) throws HKEException {
        String keyAlias = connection._3e24ecf5cecf99863a2809cd42f999c3012df194();
        Preconditions.checkArgument(!TextUtils.isEmpty(keyAlias), 269090819);
        String challenge = connection._bd30642e02ab5bc1b2048b8a98c43c48e9bf8865();
        Preconditions.checkArgument(!TextUtils.isEmpty(challenge), 269090817);
        // getBytes() uses the platform default charset, so for non-ASCII challenges the signed
        // bytes depend on that charset.
        String challengeSignature = FingerprintHelper.calculateSignature(
            keyStore, signature, challenge.getBytes(), keyAlias
        );
        String publicKey = FingerprintHelper.getPublicKey(keyStore, keyAlias);

        JniResult<Void> result = connection._12fb6930024b5c652931a6ed5c4c6da33812951e(publicKey, challengeSignature);
        if (result.isSuccess()) {
            return Result.success(HKEWithPasswordApi.HKE_BIOMETRY_STATE_READY);
        } else {
            throw result.error;
        }
    }
}
