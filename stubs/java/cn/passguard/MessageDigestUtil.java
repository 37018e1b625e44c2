/*
 * Stand-in for the PassGuard SDK's digest helper (vendor, not on a registry): SHA digests as
 * lower-case hex, on the platform's MessageDigest.
 */
package cn.passguard;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestUtil {

    public static String encryptSHA(byte[] data) {
        return digest("SHA", data);
    }

    public static String encryptSHA1(byte[] data) {
        return digest("SHA-1", data);
    }

    private static String digest(String algorithm, byte[] data) {
        try {
            return PassGuardEncrypt.hex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
