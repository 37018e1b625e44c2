/*
 * Stand-in for the PassGuard SDK's digest helper (vendor, not on a registry): SHA digests as hex.
 */
package cn.passguard;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestUtil {

    public static String encryptSHA1(byte[] data) {
        return hex("SHA-1", data);
    }

    public static String encryptSHA(byte[] data) {
        return hex("SHA-256", data);
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
