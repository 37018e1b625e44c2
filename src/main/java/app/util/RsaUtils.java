package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5) with a given public key, as CryptoHelper does for the gateway.
 */
public class RsaUtils {

    /** The data encrypted with the X.509 public key (Base64), as Base64 text. */
    public static String encrypt(String publicKey, String data) {
        try {
            Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            byte[] out = CryptoHelper.cipher(Cipher.ENCRYPT_MODE, key, CryptoHelper.ENCRYPT_BLOCK, data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
