package app.card.sdk.reader.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Single DES (ECB) of reader data under a key given as its 8 characters; the data is padded with
 * zeros to whole blocks.
 */
public class DesUtil {

    /** The cipher text as hex, or null when the key is not a DES key. */
    public static String encrypt(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.US_ASCII))));
            return HexCodec.toHex(cipher.doFinal(Arrays.copyOf(data, (data.length + 7) / 8 * 8)));
        } catch (Exception e) {
            Logger.log("DesUtil", e.toString());
            return null;
        }
    }
}
