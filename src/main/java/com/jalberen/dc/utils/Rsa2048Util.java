/*
 * Encrypts strings with an RSA public key and decrypts them with an RSA private key using PKCS#1
 * v1.5 padding, with sizes fixed for 2048-bit keys. Encryption turns the string into bytes, runs
 * them through cipher in chunks small enough for one RSA operation, and Base64-encodes the joined
 * ciphertext; decryption Base64-decodes and runs whole 256-byte blocks back through cipher. The
 * one-argument overloads use key strings read from JniUtils once at class load and turn checked
 * crypto failures into null. keyPair creates fresh keys in the X.509 and PKCS#8 encodings the
 * two-argument methods parse.
 */
package com.jalberen.dc.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Rsa2048Util {

    public static final String ALGORITHM = "RSA";
    public static final String RSA_ECB_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * Both key constants are read through JniUtils when the class is first loaded; decrypt parses
     * the second one as a Base64 PKCS#8 private key, so whatever it returns must be in that form.
     */
    public static final String RSA_REQUEST_SECURITY_PUBLIC_KEY = JniUtils.getRsa2048RequestSecurityPublicKey();
    public static final String RSA_RESPONSE_SECURITY_PRIVATE_KEY = JniUtils.getRsa2048ResponseSecurityPublicKey();
    public static final int KEY_SIZE = 2048;

    /**
     * 2048位的默认填充模式
     */
    public static final int RESERVE_BYTES = 11;
    /**
     * One RSA block for a 2048-bit key is 2048 / 8 = 256 bytes, which is the size of every
     * ciphertext block decrypt reads.
     */
    public static final int DECRYPT_BLOCK = KEY_SIZE / 8;
    /**
     * PKCS#1 v1.5 padding takes at least 11 bytes of each block, so at most 256 - 11 = 245
     * plaintext bytes fit in one encryption.
     */
    public static final int ENCRYPT_BLOCK = DECRYPT_BLOCK - RESERVE_BYTES;

    // 私钥解密
    public static String decrypt(String data) {
        // Only the checked crypto exceptions below are caught, printed and turned into null;
        // unchecked ones, such as IllegalArgumentException from malformed Base64 or
        // NullPointerException on null data, still reach the caller.
        try {
            return decrypt(RSA_RESPONSE_SECURITY_PRIVATE_KEY, data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A single RSA doFinal handles only one block, so data is cut into chunks of at most block
     * bytes and each chunk's output is appended; doFinal resets the cipher, letting one instance
     * serve every chunk. Example with block 245 and 300 input bytes: chunks of 245 and 55 bytes
     * each give 256 bytes, so the result is 512 bytes; decrypting those with block 256 takes two
     * chunks and returns the 300 bytes. Empty data skips the loop and returns an empty array.
     */
    public static byte[] cipher(Cipher cipher, int block, byte[] data) throws BadPaddingException, IllegalBlockSizeException {
        int length = data.length;
        int offset = 0;
        byte[] cache;
        byte[] result = new byte[0];
        while (length - offset > 0) {
            if (length - offset > block) {
                cache = cipher.doFinal(data, offset, block);
                offset += block;
            } else {
                cache = cipher.doFinal(data, offset, length - offset);
                offset += length - offset;
            }
            // Grows result by the new chunk's length and copies the chunk into the freed tail, so
            // the whole array is copied on every pass.
            result = Arrays.copyOf(result, result.length + cache.length);
            System.arraycopy(cache, 0, result, result.length - cache.length, cache.length);
        }
        return result;
    }

    /**
     * 用私钥解密
     */
    public static String decrypt(String privateKey, String data) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // The key must be Base64 of a PKCS#8 encoding; any other form fails in generatePrivate
        // with InvalidKeySpecException.
        byte[] keyRawData = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyRawData);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKeyFromPKCK8 = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(RSA_ECB_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKeyFromPKCK8);
        // Expects ciphertext made of whole 256-byte blocks, as encrypt produces.
        byte[] result = cipher(cipher, DECRYPT_BLOCK, Base64.decode(data, Base64.NO_WRAP));
        // Uses the platform default charset, matching getBytes() in encrypt.
        return new String(result);
    }

    // 公钥加密
    public static String encrypt(String data) {
        // Same handling as the one-argument decrypt: checked exceptions give null, unchecked ones
        // propagate.
        try {
            return encrypt(RSA_REQUEST_SECURITY_PUBLIC_KEY, data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用公钥加密
     */
    public static String encrypt(String publicKey, String data) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo encoding, the form an RSA PublicKey's
        // getEncoded returns.
        byte[] keyRawData = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyRawData);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKeyFromX509 = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(RSA_ECB_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyFromX509);
        // Each started 245-byte chunk yields 256 bytes, so any input of 1 to 245 bytes becomes 344
        // Base64 characters.
        byte[] result = cipher(cipher, ENCRYPT_BLOCK, data.getBytes());
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * 生成密钥对（公钥和私钥）
     *
     * @return HashMap 秘钥和公钥的集合
     * @throws NoSuchAlgorithmException
     */
    public static Map<String, String> keyPair() throws NoSuchAlgorithmException {
        // 获取密钥对生成器
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM);
        // 初始化密钥的长度
        keyPairGenerator.initialize(KEY_SIZE, new SecureRandom());
        // 生成密钥对
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        // The RSA generator yields RSA key objects, so these casts hold; each call makes new
        // random 2048-bit keys.
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // 返回密钥，用map进行封装返回
        String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_PADDING);
        // NO_PADDING drops trailing '=' characters; the map holds the public key under "publicKey"
        // and the private key under "privateKey".
        String privateKeyString = Base64.encodeToString(privateKey.getEncoded(), Base64.NO_PADDING);
        Map<String, String> keyMap = new HashMap<>(16);
        keyMap.put("publicKey", publicKeyString);
        keyMap.put("privateKey", privateKeyString);
        return keyMap;
    }

}
