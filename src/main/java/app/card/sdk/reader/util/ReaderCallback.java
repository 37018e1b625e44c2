package app.card.sdk.reader.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The reader's public key at work: the app's random number goes to the reader under the RSA key
 * the reader gave (its X.509 encoding, as hex), PKCS#1 padded.
 */
public class ReaderCallback {

    public static byte[] encryptWithKey(String hexData, String publicKeyHex) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(HexCodec.fromHex(publicKeyHex)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(HexCodec.fromHex(hexData));
    }
}
