/*
 * Static helpers for fingerprint-backed signing with an Android Keystore key stored under the
 * deviceId alias. getFingerprintAvailability reports whether the device can use fingerprints at
 * all. initKeyPair creates an EC signing key that needs user authentication, getPublicKey exports
 * its public half as Base64, initSignature binds a Signature to the private key, and
 * calculateSignature then signs data with it. Failures surface as FingerprintSecurityException. A
 * security failure in initSignature or calculateSignature also deletes the key, so initKeyPair
 * must run again before the next signing.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.FingerprintSecurityException;
import cn.com.lorvatix.sdk.hke.util.log.Logger;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

public class FingerprintHelper {

  /**
   * Check if the system provides the fingerprint function.
   *
   * @return indicate the fingerprint function provided by system.
   * <ul>
   * <li>0: Fingerprint in system is available since this is a machine supporting fingerprint id.</li>
   * <li>1: Lower Android API level( < 23), we cannot determine if the current machine support fingerprint id.</li>
   * <li>2: The Android API level meets the condition, but this machine does not support fingerprint id.</li>
   * <li>3: Fingerprint is unavailable for application to use: no secure screen lock set on this
   * machine or no enrolled fingerprint id for this user.</li>
   * </ul>
   */
  @SuppressLint("MissingPermission")
  public static int getFingerprintAvailability(Context context) {
    // Checks run in order and the first failing one decides the result, so a device without
    // hardware reports 2 even if it also lacks a screen lock.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return 1;
    }
    FingerprintManager fingerprintManager =
        (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    // A missing fingerprint service is treated the same as missing hardware.
    if (fingerprintManager == null) {
      return 2;
    }
    if (!fingerprintManager.isHardwareDetected()) {
      return 2;
    }
    KeyguardManager keyguardManager =
        (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    // isDeviceSecure exists from API 23, which the first check guarantees. Without a secure lock
    // screen, the Keystore cannot create keys that require user authentication.
    if (keyguardManager == null || !keyguardManager.isDeviceSecure()) {
      return 3;
    }
    if (!fingerprintManager.hasEnrolledFingerprints()) {
      return 3;
    }
    return 0;
  }

  public static String getPublicKey(KeyStore keyStore, String deviceId)
      throws FingerprintSecurityException {
    // The result stays empty when the alias has no certificate, so a missing key yields "" rather
    // than an exception.
    String publicKeyString = "";
    try {
      Certificate cert = keyStore.getCertificate(deviceId);
      if (cert != null) {
        publicKeyString = Base64.encodeToString(cert.getPublicKey().getEncoded(), Base64.NO_WRAP);
      }
    } catch (GeneralSecurityException e) {
      Logger.error(FingerprintHelper.class, "publicKey failed", e);
      throw new FingerprintSecurityException();
    } catch (Exception e) {
      Logger.error(FingerprintHelper.class, "publicKey failed", e);
      throw new FingerprintSecurityException();
    }
    return publicKeyString;
  }

  /**
   * The signature must already be initialised by initSignature. Because the key requires user
   * authentication, that must also be authorised before update and sign are called.
   */
  public static String calculateSignature(KeyStore keyStore, Signature signature, byte[] data,
      String deviceId) throws FingerprintSecurityException {
    try {
      signature.update(data);
      byte[] digest = signature.sign();
      return Base64.encodeToString(digest, Base64.NO_WRAP);
    } catch (GeneralSecurityException e) {
      Logger.error(FingerprintHelper.class, "calculateSignature failed", e);
      // A security failure here deletes the key pair, so the alias has to be recreated with
      // initKeyPair; other exceptions leave the key in place.
      deleteKeyPair(keyStore, deviceId);
      throw new FingerprintSecurityException();
    } catch (Exception e) {
      Logger.error(FingerprintHelper.class, "initSignature failed", e);
      throw new FingerprintSecurityException();
    }
  }

  public static void initKeyPair(KeyPairGenerator keyPairGenerator, String deviceId)
      throws FingerprintSecurityException {
    try {
      // KeyGenParameterSpec and Keystore keys bound to user authentication need API 23 (M).
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        Logger.log(FingerprintHelper.class, "Fingerprint not support");
        throw new FingerprintSecurityException();
      }
      // The alias is deviceId, giving one key pair per device id. The key may only sign, with
      // SHA-256 digests on the secp256r1 curve, and every use of the private key needs user
      // authentication.
      KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(deviceId,
          KeyProperties.PURPOSE_SIGN)
          .setDigests(KeyProperties.DIGEST_SHA256)
          .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
          .setUserAuthenticationRequired(true)
          .build();
      keyPairGenerator.initialize(spec);
      keyPairGenerator.generateKeyPair();
    } catch (GeneralSecurityException e) {
      Logger.error(FingerprintHelper.class, "initKeyPair failed", e);
      throw new FingerprintSecurityException();
    } catch (Exception e) {
      Logger.error(FingerprintHelper.class, "initKeyPair failed", e);
      throw new FingerprintSecurityException();
    }
  }

  public static void initSignature(KeyStore keyStore, Signature signature, String deviceId)
      throws FingerprintSecurityException {
    try {
      // Keystore keys take no password, hence null. The cast assumes the alias holds the private
      // key made by initKeyPair.
      PrivateKey key = (PrivateKey) keyStore.getKey(deviceId, null);
      signature.initSign(key);
    } catch (GeneralSecurityException e) {
      Logger.error(FingerprintHelper.class, "initSignature failed", e);
      // Any GeneralSecurityException, such as KeyPermanentlyInvalidatedException after fingerprint
      // enrolment changes, is treated as an unusable key and deleted before rethrowing.
      deleteKeyPair(keyStore, deviceId);
      throw new FingerprintSecurityException();
    } catch (Exception e) {
      Logger.error(FingerprintHelper.class, "initSignature failed", e);
      throw new FingerprintSecurityException();
    }
  }

  public static void deleteKeyPair(KeyStore keyStore, String deviceId) {
    try {
      // Failures are only logged, so callers inside catch blocks still go on to throw their own
      // exception.
      keyStore.deleteEntry(deviceId);
    } catch (KeyStoreException e) {
      Logger.error(FingerprintHelper.class, "deleteKeyPair failed", e);
    }
  }
}
