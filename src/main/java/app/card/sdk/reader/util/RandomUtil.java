package app.card.sdk.reader.util;

import java.security.SecureRandom;

/**
 * Random numbers of the secure channel, as hex text.
 */
public class RandomUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random number of the given count of hex digits (rounded up to whole bytes). */
    public static String randomHex(int digits) {
        byte[] bytes = new byte[(digits + 1) / 2];
        RANDOM.nextBytes(bytes);
        return HexCodec.toHex(bytes);
    }
}
