/*
 * Encrypts strings with an RSA public key and decrypts them with a private key under PKCS#1 v1.5
 * padding, sized for 1024-bit keys, and hashes strings with SHA-256 into lowercase hex. Encryption
 * takes the string's bytes, feeds them to cipher in 117-byte chunks and Base64-encodes the joined
 * 128-byte blocks; decryption Base64-decodes and feeds 128-byte blocks back. The one-argument
 * encrypt and decrypt use keys read from JniUtils at class load and return null on a checked
 * crypto exception. sha256 relies on bytesToHexString for its output.
 */
package com.jalberen.dc.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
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

public class RsaUtil {

    public static final String ALGORITHM = "RSA";
    public static final String RSA_ECB_PADDING = "RSA/ECB/PKCS1Padding";
    /**
     * Both keys are fetched once when the class loads; the request key must be Base64 X.509 public
     * key data and the response key Base64 PKCS#8 private key data.
     */
    public static final String RSA_REQUEST_SECURITY_PUBLIC_KEY = JniUtils.getRequestPublicKey();
    public static final String RSA_RESPONSE_SECURITY_PRIVATE_KEY = JniUtils.getResponsePrivateKey();
    public static final int KEY_SIZE = 1024;

    /**
     * 1024位密钥的默认填充模式的解密块数
     */
    public static final int DECRYPT_BLOCK = KEY_SIZE / 8;

    /**
     * 默认填充模式保留的字节数
     */
    public static final int RESERVE_BYTES = 11;
    /**
     * 128 - 11 = 117 bytes, since PKCS#1 v1.5 padding needs at least 11 bytes of each block.
     */
    public static final int ENCRYPT_BLOCK = DECRYPT_BLOCK - RESERVE_BYTES;


    // 私钥解密
    public static String decrypt(String data) {
        // Only these checked exceptions are caught and turned into null; unchecked ones, such as
        // IllegalArgumentException from malformed Base64 or NullPointerException on null data,
        // still reach the caller.
        try {
            return decrypt(RSA_RESPONSE_SECURITY_PRIVATE_KEY, data);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用私钥解密
     */
    public static String decrypt(String privateKey, String data) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Any key not in PKCS#8 form fails in generatePrivate with InvalidKeySpecException.
        byte[] keyRawData = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyRawData);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateKeyFromPKCK8 = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(RSA_ECB_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKeyFromPKCK8);
        // Expects whole 128-byte blocks; for example 256 bytes of ciphertext take two doFinal
        // calls.
        byte[] result = cipher(cipher, DECRYPT_BLOCK, Base64.decode(data, Base64.NO_WRAP));
        // Uses the platform default charset, matching getBytes() in encrypt.
        return new String(result);
    }

    // 公钥加密
    public static String encrypt(String data) {
        // Checked exceptions give null here; unchecked ones propagate.
        try {
            return encrypt(RSA_REQUEST_SECURITY_PUBLIC_KEY, data);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用公钥加密
     */
    public static String encrypt(String publicKey, String data) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] keyRawData = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyRawData);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKeyFromX509 = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(RSA_ECB_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyFromX509);
        // Example: a 200-byte string splits into 117 and 83 bytes, giving 256 bytes of ciphertext,
        // which is 344 Base64 characters.
        byte[] result = cipher(cipher, ENCRYPT_BLOCK, data.getBytes());
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * A single RSA doFinal handles only one block, so data is cut into chunks of at most block
     * bytes and each output is appended; doFinal resets the cipher, letting one instance serve all
     * chunks. With block 117 and 200 input bytes the chunks are 117 and 83, each giving 128 bytes.
     * Empty data skips the loop and returns an empty array.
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
            // Grows result by the chunk's length and copies the chunk into the tail, copying the
            // whole array on every pass.
            result = Arrays.copyOf(result, result.length + cache.length);
            System.arraycopy(cache, 0, result, result.length - cache.length, cache.length);
        }
        return result;
    }

    /**
     * Turns each byte into two lowercase hex digits, so n bytes give 2n characters; null or empty
     * input yields null rather than an empty string.
     */
    public static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (byte b : bArray) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 becomes "ff" instead of
            // "ffffffff"; a one-digit result such as "a" for 10 gets a leading 0 to become "0a".
            String sTemp = Integer.toHexString(0xFF & b);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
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
        // random 1024-bit keys.
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // 返回密钥，用map进行封装返回
        String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_PADDING);
        // NO_PADDING drops trailing '=' characters; the public key is stored under "publicKey" and
        // the private key under "privateKey".
        String privateKeyString = Base64.encodeToString(privateKey.getEncoded(), Base64.NO_PADDING);
        Map<String, String> keyMap = new HashMap<>(16);
        keyMap.put("publicKey", publicKeyString);
        keyMap.put("privateKey", privateKeyString);
        return keyMap;
    }

    /**
     * Returns null for null input and also if SHA-256 is unavailable; otherwise the 32-byte digest
     * becomes 64 hex characters.
     */
    public static String sha256(String strText) {
        if (strText == null)
            return null;
        MessageDigest messageDigest;
        String strResult = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            //清空
            messageDigest.reset();
            //开始进行实际算法的调用，实现签名进入
            messageDigest.update(strText.getBytes());
            byte byteBuffer[] = messageDigest.digest();
            strResult = bytesToHexString(byteBuffer);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return strResult;
    }

}
