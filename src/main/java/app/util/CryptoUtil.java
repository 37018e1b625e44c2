package app.util;

import android.util.Base64;

import com.jalberen.common.utils.JniUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of the stored preferences and of the token handed to the home page, with the app's key.
 */
public class CryptoUtil {

    public static String encrypt(String plain) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(JniUtils.getAesKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(JniUtils.getIvString().getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
