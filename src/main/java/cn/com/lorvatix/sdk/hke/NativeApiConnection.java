/*
 * Bridges requests to a native library. The constructor hands device identity data and key
 * material to native initialization. execute lets each Request drive the native methods it needs
 * by passing this object back to it. Native calls mostly return JniResult wrappers, which callers
 * test with isSuccess or unwrap with getOrThrow; a few return plain Strings, such as the key alias
 * and the challenge used by ActivateFingerprintRequest. computeSignature and signWithCertificate
 * are public wrappers over private natives, and strongSign exposes signing by the DeviceIdSource.
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.DeviceInfo2;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.DeviceIdSource;
import cn.com.lorvatix.sdk.hke.util.DoNotStrip;

import java.util.List;

public class NativeApiConnection implements ApiConnection {
    /**
     * Kept so strongSign can sign later; the constructor also reads its three public keys once for
     * native initialization.
     */
    public final DeviceIdSource keyHolder;

    /**
     * Static, so the native version and build strings can be read without creating a connection.
     */
    public static int getNativeVersion() {
        return _38d00a8ff6fd19f9c0304357300c18e275c19aed();
    }

    public static String getNativeBuild() {
        return _3f32cb1c89cb01654f5962d058221784eaf79212();
    }

    public NativeApiConnection(Context context, String appKey, String deviceKey, HKEServiceType product,
        final HKEServer hkeServer, DeviceIdSource keyHolder) {
        this.keyHolder = keyHolder;
        // Argument order must match the native signature exactly: three public-key strings from
        // keyHolder, the product's enum ordinal, the current language and the Android SDK level.
        // Reordering the HKEServiceType constants changes the number sent.
        _4728f278b1371bfd6c3804c60f121bb5b72b9089(context, appKey, deviceKey, DeviceInfo2.serialAndAndroidIdJson(context),
            keyHolder.getKeyStorePublicKey(), keyHolder.getSePublicKey(), keyHolder.getStrongSePublicKey(), product.ordinal(),
            Constants.getLanguage(), Build.VERSION.SDK_INT);

        // Runs after native initialization and passes the server object its own config field.
        hkeServer._0d60f0a73b5d67e30fa58ed57a4d63cf38852818(hkeServer.config);
    }

    @Override
    public final Result execute(Request request) throws HKEException {
        // Double dispatch: the Request, not this class, decides which native calls run and how
        // their results become a Result.
        return request.execute(this);
    }

    public static native int _38d00a8ff6fd19f9c0304357300c18e275c19aed();

    public static native String _3f32cb1c89cb01654f5962d058221784eaf79212();

    private native void _4728f278b1371bfd6c3804c60f121bb5b72b9089(Context context, String appKey, String deviceKey,
                                                                   String deviceData, String key1, String key2, String key3,
                                                                   int productId, int language, int systemVersion);

    /**
     * JniResult exposes isSuccess and an error field, which ActivateFingerprintRequest throws on
     * failure; FingerprintStateRequest instead calls getOrThrow.
     */
    public native JniResult<Void> _0148f589d815df43fa0ee651665a56528f646125(String password1, String keyLength,
                                                                             String keyAlgorithm, String biometryState);

    public native JniResult<Void> _12fb6930024b5c652931a6ed5c4c6da33812951e(String publicKey, String challengeSignature);

    public native JniResult<byte[]> _173e92eab8512157ddbdb1567485dd392d0323fd(byte[] data, String algId,
                                                                              String keyLength, String biometryState);

    public native JniResult<byte[]> _278fa680ce106093cb40812e9637f6123507e06b(byte[] data, String envelope,
                                                                              String uniqueId, String keyLength,
                                                                              String biometryState);

    private native String _32dd96f7ee08d44ab451f1cb5a8980d82d5d8847(String uniqueId, String keyLength, String inData,
                                                                    String requestAlgId, String extraData);

    /**
     * Returns the key alias; ActivateFingerprintRequest and generateFingerprintSignatureObject
     * reject an empty result before using it.
     */
    public native String _3e24ecf5cecf99863a2809cd42f999c3012df194();

    public native JniResult<String> _6b24966bb0781cbad64621d5cfecf7802196c5c7(String signature, String timestamp,
                                                                              String biometryState);

    public native JniResult<Void> _99c5d95484dd7ba525dad56e29880c6b5a3a3bfb(String pwdSignature, String biometryState);

    public native JniResult<String> _9bad4d692d1839fa582f5c060b5e1fb44f0770f1(String message, String businessMessage,
                                                                              String timestamp, String pwdSignature);

    /**
     * Supplies the challenge that ActivateFingerprintRequest signs; that class converts it to
     * bytes with the default charset.
     */
    public native String _bd30642e02ab5bc1b2048b8a98c43c48e9bf8865();

    public native JniResult<Void> _d5535e521249e5faf073b08fde4d0881535c883d(String pwdSignature, String biometryState);

    public native JniResult<Void> _de544035c0483a26c697fbfde60d921b06c0b6bb();

    /**
     * FingerprintStateRequest passes its stored alias here and unwraps the result with getOrThrow.
     */
    public native JniResult<AuthenticateInfo> _ec7ae9b5d26766673ddea9d4b4ebdc6129ccb9c3(String serverSignature);

    public native JniResult<byte[]> _ff65391a6431d44fa2f20606a39cf6038aed482a(byte[] message);

    public native JniResult<List<CFCACertificate>> _ff7843ed0406a818f5ab78a9e1b7cab861a06180(String uniqueId);

    private native JniResult<List<CFCACertificate>> _bfcc3f7387608288fcd634037aaade3c01de4360();

    /**
     * Public entry to a private native; the five strings are forwarded unchanged and in the same
     * order.
     */
    public final String computeSignature(String uniqueId, String keyLength, String inData, String requestAlgId,
                                         String extraData) {
        return _32dd96f7ee08d44ab451f1cb5a8980d82d5d8847(uniqueId, keyLength, inData, requestAlgId, extraData);
    }

    /**
     * Follows the same pattern for the eleven-argument certificate signing call; parameter order
     * must match the native declaration.
     */
    public final JniResult<String> signWithCertificate(String expClientData, String clientDataAlgId,
                                                 String clientDataKeyLength, String plainData, String plainDataAlgId,
                                                 String plainDataKeyLength, String clientInfo, String clientInfoAlgId,
                                                 String clientInfoKeyLength, String certType, String biometryState) {
        return _fd6c10649d1751367660589a9e72292afdfc6085(expClientData, clientDataAlgId, clientDataKeyLength, plainData,
            plainDataAlgId, plainDataKeyLength, clientInfo, clientInfoAlgId, clientInfoKeyLength, certType,
            biometryState);
    }

    private native JniResult<String> _fd6c10649d1751367660589a9e72292afdfc6085(String expClientData, String clientDataAlgId,
                                                               String clientDataKeyLength, String plainData, String plainDataAlgId,
                                                               String plainDataKeyLength, String clientInfo, String clientInfoAlgId,
                                                               String clientInfoKeyLength, String certType, String biometryState);

    @DoNotStrip
    public String strongSign(byte[] message) {
        // A null signature from keyHolder becomes an empty string. Otherwise the bytes are Base64
        // encoded on a single line, because NO_WRAP omits line breaks.
        byte[] sign = keyHolder.strongSign(message);
        return sign != null ? Base64.encodeToString(sign, Base64.NO_WRAP) : "";
    }
}
