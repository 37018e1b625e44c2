package app.util;

import android.util.Base64;

import com.jalberen.common.utils.JniUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA-2048 (PKCS#1 v1.5) for the gateway envelope: a request param is encrypted with the request
 * public key in 245-byte blocks, response data is decrypted with the response private key in
 * 256-byte blocks; both as Base64 text.
 */
public class CryptoHelper {
    public static final String RSA_ECB_PADDING = "RSA/ECB/PKCS1Padding";
    public static final int DECRYPT_BLOCK = 2048 / 8;
    public static final int ENCRYPT_BLOCK = DECRYPT_BLOCK - 11;

    public static String encrypt(String data) {
        try {
            byte[] key = Base64.decode(JniUtils.getRsa2048RequestSecurityPublicKey(), Base64.NO_WRAP);
            Key publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            byte[] out = cipher(Cipher.ENCRYPT_MODE, publicKey, ENCRYPT_BLOCK, data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String data) {
        try {
            byte[] key = Base64.decode(JniUtils.getRsa2048ResponseSecurityPrivateKey(), Base64.NO_WRAP);
            Key privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            byte[] out = cipher(Cipher.DECRYPT_MODE, privateKey, DECRYPT_BLOCK, Base64.decode(data, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] cipher(int mode, Key key, int block, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(RSA_ECB_PADDING);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            byte[] part = cipher.doFinal(data, offset, Math.min(block, data.length - offset));
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
