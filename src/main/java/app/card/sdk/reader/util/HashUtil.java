package app.card.sdk.reader.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-256 digest of a text, as hex: the secure channel's keys come from the digest of the two
 * sides' random numbers.
 */
public class HashUtil {

    public static String digest(String text) {
        try {
            return HexCodec.toHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
