package app.util;

import android.util.Base64;

import com.jalberen.common.utils.JniUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of the values kept in the preferences, with the key and IV of the native key library.
 */
public class CryptoUtil {

    public static String encrypt(String s) throws Exception {
        if (s == null) {
            return null;
        }
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(s.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String s) throws Exception {
        if (s == null) {
            return null;
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(s, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(JniUtils.getAesKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(JniUtils.getIvString().getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
