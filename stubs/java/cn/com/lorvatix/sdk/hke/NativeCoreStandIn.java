/*
 * Stand-in for the certificate SDK's native core (libhke), which can't be had: it keeps the
 * certificate data it is given (as the certificate server would issue it), makes an RSA key pair
 * (java.security) when a password is set, issues the certificate for that key, gives the kept
 * certificates back, and signs data with the key once the password is proven. A wrong password
 * answers 8000 + the tries left, as the core's codes have it. The host binds
 * NativeApiConnection's native methods to it.
 */
package cn.com.lorvatix.sdk.hke;

import android.util.Base64;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.util.Constants;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

public final class NativeCoreStandIn {
    public static final int VERSION = 1;
    public static final int PASSWORD_TRIES = 6;
    public static final int ERROR_NO_KEY = 0x100B1001;
    public static final int ERROR_LOCKED = 0x100B1003;

    private static NativeCoreStandIn instance = new NativeCoreStandIn();

    public String appKey;
    public String serverConfig;
    public CFCACertificate.Builder certificateData;
    public final List<CFCACertificate> certificates = new ArrayList<>();
    private KeyPair keyPair;
    private String password;
    private int triesLeft = PASSWORD_TRIES;

    public static synchronized NativeCoreStandIn get() {
        return instance;
    }

    /** Forgets keys, certificates and data, as a fresh install would. */
    public static synchronized void reset() {
        instance = new NativeCoreStandIn();
    }

    /** The certificate data that the next certificate is issued with (subject, issuer, validity). */
    public synchronized void giveCertificateData(CFCACertificate.Builder data) {
        certificateData = data;
    }

    public synchronized void init(String appKey) {
        this.appKey = appKey;
    }

    public synchronized void configure(String serverConfig) {
        this.serverConfig = serverConfig;
    }

    /** Sets the password: makes the key pair and issues the certificate for it. */
    public synchronized JniResult<Void> setPassword(String password) {
        if (certificateData == null) {
            return new JniResult<>(ERROR_NO_KEY, null, "no certificate data");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            return new JniResult<>(-1, null, e.getMessage());
        }
        this.password = password;
        triesLeft = PASSWORD_TRIES;
        CFCACertificate.Builder data = certificateData;
        data.serialNumber = new BigInteger(64, new SecureRandom()).toString(16);
        data.certType = Constants.CERT.RSA;
        data.keyUsage = Constants.KEY_USAGE.USAGE_SIGN;
        data.content = keyPair.getPublic().getEncoded();
        certificates.add(new CFCACertificate(data));
        return new JniResult<>(0, null, "");
    }

    /** The kept certificates whose subject holds the given text (all of them for ""). */
    public synchronized JniResult<List<CFCACertificate>> certificates(String subject) {
        List<CFCACertificate> found = new ArrayList<>();
        for (CFCACertificate certificate : certificates) {
            if (certificate.getSubjectDN().contains(subject) || certificate.getSubjectCN().contains(subject)) {
                found.add(certificate);
            }
        }
        return new JniResult<>(0, found, "");
    }

    /** Signs message with the key, SHA256withRSA, once the password is right; Base64 result. */
    public synchronized JniResult<String> sign(String message, String password) {
        if (keyPair == null) {
            return new JniResult<>(ERROR_NO_KEY, null, "no key");
        }
        if (triesLeft == 0) {
            return new JniResult<>(ERROR_LOCKED, null, "locked");
        }
        if (!this.password.equals(password)) {
            triesLeft--;
            return new JniResult<>(8000 + triesLeft, null, "password invalid");
        }
        triesLeft = PASSWORD_TRIES;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return new JniResult<>(0, Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "");
        } catch (GeneralSecurityException e) {
            return new JniResult<>(-1, null, e.getMessage());
        }
    }
}
