package com.jalberen.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the app's native key library (JNI, libnative-lib is not in the tree): hands out the
 * keys that the native methods return, read from the settings file jni-keys.properties on the class
 * path (stubs/resources). No real key is kept there.
 */
public class JniUtils {

    private static Properties settings;

    private static synchronized String get(String name) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = JniUtils.class.getResourceAsStream("/jni-keys.properties")) {
                if (in != null) {
                    settings.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings.getProperty(name, "");
    }

    public static String getAesKey() {
        return get("aes.key");
    }

    public static String getIvString() {
        return get("aes.iv");
    }

    /** Public key (X.509, Base64) that request params are encrypted with. */
    public static String getRsa2048RequestSecurityPublicKey() {
        return get("rsa2048.request.public");
    }

    /** Private key (PKCS#8, Base64) that response data is decrypted with. */
    public static String getRsa2048ResponseSecurityPrivateKey() {
        return get("rsa2048.response.private");
    }

    public static String getPassGuardEccKey() {
        return get("passguard.ecc");
    }

    public static String getPassGuardTestEccKey() {
        return get("passguard.ecc.test");
    }

    /** Public key (X.509, Base64) that the discover tab's query keys are encrypted with. */
    public static String getRsaRequestMOBIPublicKey() {
        return get("rsa.mobi.public");
    }

    /** The licence of the PassGuard gesture control; none is kept here, so the control runs unlicensed. */
    public static String getPassGuardLicense() {
        return get("passguard.license");
    }

    /** SM4 key that the gesture control encrypts the drawn pattern with. */
    public static String getPassGuardCipherKey() {
        return get("passguard.cipher");
    }
}
