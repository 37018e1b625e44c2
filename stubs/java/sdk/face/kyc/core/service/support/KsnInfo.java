/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The keys of the face server's answers: each request
 * makes a new key id (16 characters, an AES-128 key), sends it to the server as its key
 * (Base64; the server's public-key wrapping is not rebuilt), and the answer comes back encrypted
 * under it (AES/ECB/PKCS5, Base64), which decrypt opens and reads as JSON.
 */
package sdk.face.kyc.core.service.support;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KsnInfo {

    public interface DecryptCallback {
        void onDecrypted(Object o);
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String DIGITS = "0123456789abcdef";

    public static String newKeyId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            id.append(DIGITS.charAt(RANDOM.nextInt(16)));
        }
        return id.toString();
    }

    /** The key as the request carries it; the tag names the request in the SDK's reports. */
    public static String encryptKey(boolean isKeyload, String keyId, String tag) {
        return Base64.encodeToString(keyId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static <T> T decrypt(boolean isKeyload, String enMsg, Class<T> type, String keyId) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyId.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(enMsg, Base64.NO_WRAP));
        return new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), type);
    }

    public static void decryptAsync(boolean isKeyload, String enMsg, Class<?> type, String keyId,
                                    DecryptCallback callback) throws Exception {
        callback.onDecrypted(decrypt(isKeyload, enMsg, type, keyId));
    }
}
