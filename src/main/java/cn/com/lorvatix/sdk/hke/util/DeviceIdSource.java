/*
 * Creates, stores and uses device-bound key pairs in the Android Keystore under three fixed
 * aliases: one RSA pair with a self-signed certificate, and two P-256 EC pairs. One EC pair signs
 * data; the other is the one checked for secure-hardware storage. The constructor opens the
 * keystore and the generators once. Each getter then looks up its alias's certificate and
 * generates the pair only when none is stored, so later calls reuse the stored key. Public keys
 * come back as Base64 without line breaks, and the public methods log failures and return an empty
 * string, null or false instead of throwing.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.util.logging.Logger;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * 装载密钥
 * 
 */
public class DeviceIdSource
{

    /**
     * Tag source for the Logger calls in this class; Logger uses its simple name as the log tag.
     */
    public static final Class<?> logClass = DeviceIdSource.class;

    /**
     * Needed only by the RSA spec builder, whose constructor takes a Context.
     */
    public Context context;

    /**
     * Stays null below API 18 or when loading fails; the getters' catch blocks then absorb the
     * resulting exceptions and return their empty defaults.
     */
    public KeyStore keyStore;

    public KeyPairGenerator rsaGenerator;

    /**
     * Created only on API 23 and up, so it is null below that.
     */
    public KeyPairGenerator ecGenerator;

    public DeviceIdSource(Context context)
    {
        this.context = context;
        if (isKeyStoreSupported())
        {
            try
            {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // Loading with null opens the Android Keystore, which takes no file or password.
                keyStore.load(null);
                rsaGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                if (isEcSupported())
                {
                    ecGenerator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                }
            }
            catch (Exception e)
            {
                // Any failure leaves the remaining fields null, but construction still succeeds.
                Logger.logError(logClass, "KeyStoreException failed:", e.getLocalizedMessage());
            }
        }
    }

    private KeyPair generateEccKeyPair(String alias)
    {
        if (isEcSupported())
        {
            try
            {
                // The alias becomes the keystore entry name. The spec asks for a secp256r1 key
                // allowed to sign, verify, encrypt and decrypt. SHA-256 must stay in the digest
                // list because strongSign uses SHA256withECDSA.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                        | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_NONE)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .build();
                // Re-initialising with a fresh spec on each call lets one shared generator make
                // keys for either EC alias. generateKeyPair also stores the pair in the keystore
                // under that alias.
                ecGenerator.initialize(spec);
                return ecGenerator.generateKeyPair();
            }
            catch (InvalidAlgorithmParameterException e)
            {
                Logger.logError(logClass, "createEccKeyPair failed: "
                    + e.getLocalizedMessage(), e);
            }
        }
        // Returned below API 23 or when the spec is rejected; callers treat null as meaning no
        // key.
        return null;
    }

    private KeyPair generateRsaKeyPair()
    {
        if (isKeyStoreSupported())
        {
            Date startDate = new Date();
            // 将证书设置为20年有效
            Calendar calendar = Calendar.getInstance();
            // The calendar is cleared and then set to now, so adding 20 years moves only the year:
            // a key made in year Y gets a certificate that ends at the same instant in year Y+20.
            calendar.clear();
            calendar.setTime(startDate);
            calendar.add(Calendar.YEAR, 20);
            Date endDate = calendar.getTime();
            // getKeyStorePublicKey looks up this same fixed alias, so changing either one stops
            // the stored key from being reused. The subject and serial number 1 only fill in the
            // self-signed certificate.
            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                .setAlias("CFCA_HKE_KEY_STORE")
                .setSubject(new X500Principal("CN=CFCA Acquisition, O=CFCA, C=CN"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(startDate)
                .setEndDate(endDate);
            try
            {
                // Below API 19 no parameter spec is set, so the provider's default RSA size
                // applies. From API 19 on, the key is 1024 bits with public exponent 65537 (F4).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    builder.setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(1024,
                        RSAKeyGenParameterSpec.F4));
                }
                rsaGenerator.initialize(builder.build());
            }
            catch (InvalidAlgorithmParameterException e)
            {
                Logger.logError(logClass, "createRsaKeyPair failed: "
                    + e.getLocalizedMessage(), e);
                return null;
            }
            // The generated pair also stays in the keystore under the fixed alias.
            return rsaGenerator.generateKeyPair();
        }
        return null;
    }

    /**
     * Returns the EC private key for the alias, generating the pair first when no certificate is
     * stored; a stored certificate is taken to mean the key entry exists.
     */
    private PrivateKey loadOrCreatePrivateKey(String alias)
    {
        if (isEcSupported())
        {
            try
            {
                if (keyStore.getCertificate(alias) != null)
                {
                    // Android Keystore keys carry no password, hence null.
                    return (PrivateKey) keyStore.getKey(alias, null);
                }
                else
                {
                    KeyPair keyPair = generateEccKeyPair(alias);
                    if (keyPair != null)
                    {
                        return keyPair.getPrivate();
                    }
                }
            }
            catch (Exception e)
            {
                Logger.logError(logClass, "SEPubKey failed: " + e.getLocalizedMessage(), e);
            }
        }
        return null;
    }

    /**
     * API 23 is the first level with KeyGenParameterSpec, which the EC generation here needs.
     */
    public static boolean isEcSupported()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * API 18 is the first level that offers the AndroidKeyStore provider.
     */
    public static boolean isKeyStoreSupported()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Returns the RSA entry's public key, creating the pair on first use. With no RSA certificate,
     * the strong EC key is fetched first, which also creates it on API 23 and up. If that yields a
     * key, an empty string comes back and no RSA pair is made, so the RSA pair is generated only
     * where the EC key is unavailable or fails.
     */
    public final String getKeyStorePublicKey()
    {
        String keyStorePublicKey = "";
        if (isKeyStoreSupported())
        {
            try
            {
                Certificate certificate = keyStore.getCertificate("CFCA_HKE_KEY_STORE");
                if (certificate != null)
                {
                    keyStorePublicKey = Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
                }
                else
                {
                    if (!TextUtils.isEmpty(getStrongSePublicKey()))
                    {
                        return keyStorePublicKey;
                    }
                    KeyPair keyPair = generateRsaKeyPair();
                    if (keyPair != null)
                    {
                        keyStorePublicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                    }
                }
            }
            catch (Exception ex)
            {
                Logger.logError(logClass, "KeySotrePubKey failed: " + ex.getLocalizedMessage(), ex);
            }
        }
        return keyStorePublicKey;
    }

    /**
     * Follows the same lookup-or-create flow as getSePublicKey, but for the alias strongSign uses,
     * so this key verifies strongSign's output.
     */
    public final String getStrongSePublicKey()
    {
        String strongSePublicKey = "";
        if (isEcSupported())
        {
            try
            {
                Certificate certificate = keyStore.getCertificate("CFCA_HKE_STRONG_SE_KEY_STORE");
                if (certificate != null)
                {
                    strongSePublicKey = Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
                }
                else
                {
                    KeyPair keyPair = generateEccKeyPair("CFCA_HKE_STRONG_SE_KEY_STORE");
                    if (keyPair != null)
                    {
                        strongSePublicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                    }
                }
            }
            catch (Exception ex)
            {
                Logger.logError(logClass, "SEPubKey failed: " + ex.getLocalizedMessage(), ex);
            }
        }
        return strongSePublicKey;
    }

    /**
     * Signs the input with SHA256withECDSA using the strong EC key, creating the key if it is
     * missing. Returns the DER-encoded signature, or null below API 23 or on failure.
     */
    public final byte[] strongSign(byte[] input)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            try
            {
                PrivateKey privateKey = loadOrCreatePrivateKey("CFCA_HKE_STRONG_SE_KEY_STORE");
                if (privateKey == null)
                {
                    return null;
                }
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(privateKey);
                signature.update(input);
                return signature.sign();
            }
            catch (GeneralSecurityException e)
            {
                Logger.logError(logClass, "strongSign failed" + e.getLocalizedMessage(), e);
                try
                {
                    // Removes the key after a security failure so the next call regenerates it
                    // through loadOrCreatePrivateKey. A public key fetched earlier then no longer
                    // matches new signatures.
                    keyStore.deleteEntry("CFCA_HKE_STRONG_SE_KEY_STORE");
                }
                catch (KeyStoreException e1)
                {
                    Logger.logError(logClass, "deleteEntry failed" + e1.getLocalizedMessage(), e1);
                }
            }
            catch (Exception e)
            {
                Logger.logError(logClass, "strongSign failed" + e.getLocalizedMessage(), e);
            }
        }
        return null;
    }

    /**
     * Public key of a second EC pair kept apart from the signing pair; isKeyInsideSecureHardware
     * inspects this pair.
     */
    public final String getSePublicKey()
    {
        String sePublicKey = "";
        if (isEcSupported())
        {
            try
            {
                Certificate certificate = keyStore.getCertificate("CFCA_HKE_SE_KEY_STORE");
                if (certificate != null)
                {
                    sePublicKey = Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
                }
                else
                {
                    KeyPair keyPair = generateEccKeyPair("CFCA_HKE_SE_KEY_STORE");
                    if (keyPair != null)
                    {
                        sePublicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                    }
                }
            }
            catch (Exception ex)
            {
                Logger.logError(logClass, "SEPubKey failed: " + ex.getLocalizedMessage(), ex);
            }
        }
        return sePublicKey;
    }

    /**
     * Reports whether the SE alias's private key lives in secure hardware, creating the pair first
     * if needed. Returns false below API 23, when no key can be obtained, or when the lookup
     * throws.
     */
    public final boolean isKeyInsideSecureHardware()
    {
        boolean isInSecureHardware = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            PrivateKey privateKey = loadOrCreatePrivateKey("CFCA_HKE_SE_KEY_STORE");
            if (privateKey == null)
                return false;
            try
            {
                // A KeyFactory from the AndroidKeyStore provider is the route to KeyInfo for a
                // keystore key; the key's own algorithm name selects that factory.
                KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore");
                KeyInfo keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
                isInSecureHardware = keyInfo.isInsideSecureHardware();
            }
            catch (Exception ex)
            {
                Logger.logError(logClass, "GetKeyInfo failed: " + ex.getLocalizedMessage(), ex);
            }
        }

        return isInSecureHardware;
    }
}
