/*
 * Asks the native layer for authentication info about a server signature, then rewrites its server
 * fingerprint state into the value the caller should act on. Most server states map to a fixed
 * local state, and an unknown value becomes DISABLE. For NEED_UPDATE, the local public key under
 * the connection's key alias is compared with the server's key. A resulting READY is confirmed
 * only if HKEWithPasswordApi can still build a fingerprint Signature without generating a new key
 * pair. The same AuthenticateInfo object is changed in place and returned.
 */
package cn.com.lorvatix.sdk.hke;

import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.util.FingerprintHelper;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

import java.security.KeyStore;

public final class FingerprintStateRequest extends Request<AuthenticateInfo> {
    public final KeyStore keyStore;
    public final String alias;

    public FingerprintStateRequest(String serverSignature, KeyStore keyStore,
                            Result.SuccessCallback<AuthenticateInfo> successCallback, Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        // The constructor's serverSignature argument is kept in alias and passed unchanged to the
        // native lookup in execute.
        this.alias = serverSignature;
        this.keyStore = keyStore;
    }

    @Override
    public final void checkArguments() throws HKEException {
        Preconditions.checkArgument(!TextUtils.isEmpty(alias), 269156358);
    }

    @Override
    public final Result<AuthenticateInfo> execute(NativeApiConnection connection)
        throws HKEException {
        AuthenticateInfo info = connection._ec7ae9b5d26766673ddea9d4b4ebdc6129ccb9c3(alias).getOrThrow();
        String keyAlias = connection._3e24ecf5cecf99863a2809cd42f999c3012df194();
        final int fingerprintState;
        switch (info.getServerFingerprintState()) {
            case HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_DISABLE:
                fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_DISABLE;
                break;
            case HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NOT_SET:
                fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NOT_SET;
                break;
            case HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NEED_UPDATE: {
                String localPublicKey = FingerprintHelper.getPublicKey(keyStore, keyAlias);
                String serverPublicKey = info.getFingerprintPublicKey();
                // Example: an empty server key with a local key present gives READY, and both
                // empty gives NEED_UPDATE. A non-empty server key that differs from the local key
                // gives NEED_UPDATE, and so does a null local key, because equals(null) is false.
                if (TextUtils.isEmpty(serverPublicKey)) {
                    if (TextUtils.isEmpty(localPublicKey)) {
                        fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NEED_UPDATE;
                    } else {
                        fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_READY;
                    }
                } else {
                    if (!serverPublicKey.equals(localPublicKey)) {
                        // not match, need update
                        fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NEED_UPDATE;
                    } else {
                        fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_READY;
                    }
                }
            } break;
            case HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_READY:
                fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NOT_AVAILABLE;
                break;
                default:
                    fingerprintState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_DISABLE;
                    break;
        }
        // a ready state only stands if a fingerprint signature object can still be created
        int resultState = HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_NEED_UPDATE;
        // Passing false reuses the existing key pair. A null return, such as below Android M, or
        // any exception downgrades READY to NEED_UPDATE, while other states pass through
        // untouched.
        if (fingerprintState == HKEWithPasswordApi.HKESERVER_BIOMETRY_STATE_READY) {
            try {
                if (HKEWithPasswordApi.getInstance().generateFingerprintSignatureObject(false) != null) {
                    resultState = fingerprintState;
                }
            } catch (Exception e) {
                // keep the need-update state
            }
        } else {
            resultState = fingerprintState;
        }
        info.setServerFingerprintState(resultState);
        return Result.success(info);
    }
}
