/*
 * Computes 4-byte MACs and does single-DES and two-key triple-DES ECB encryption and decryption
 * with no padding. computeMac and appendMac DES-encrypt the block from HexUtil.toMacBlock under
 * the first 8 key bytes. computeMacWithSeq and appendRandomMac first derive a key with
 * DesCipher.encryptDoubled from an 8-byte block of FF 00, four variable bytes and AA 55, then run
 * encryptTwoKeyCbc. Every MAC is the first 4 bytes of the cipher output.
 */
package app.bluetooth.reader;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import fsk.decode.HexUtil;
import app.util4.DesCipher;
import app.util4.Logger;

public class DesCrypto {
    public Logger logger = Logger.getInstance(DesCrypto.class);

    /**
     * 计算mac
     */
    public static byte[] computeMac(byte[] src, byte[] keyBytes) throws Exception {
        // NoPadding means toMacBlock's output must be a multiple of 8 bytes, or doFinal inside
        // encryptDes throws.
        byte[] ret = encryptDes(HexUtil.toMacBlock(src), keyBytes);

        byte[] ret1 = new byte[4];

        System.arraycopy(ret, 0, ret1, 0, 4);
        return ret1;
    }

    /**
     * 计算mac
     */
    public static byte[] computeMacWithSeq(byte[] src, byte[] keyBytes, byte[] sequence) throws Exception {
        byte[] ret1;
        byte[] seq = new byte[8];

        // Block layout is FF 00, the first 4 sequence bytes, then AA 55; sequence 01 02 03 04
        // gives FF 00 01 02 03 04 AA 55. A sequence shorter than 4 bytes makes arraycopy throw.
        seq[0] = (byte) 0xFF;
        seq[1] = 0;

        System.arraycopy(sequence, 0, seq, 2, 4);

        seq[6] = (byte) 0xAA;
        seq[7] = 0x55;

        DesCipher encryptData = new DesCipher();
        byte[] data = encryptData.encryptDoubled(keyBytes, seq);

        ret1 = encryptData.encryptTwoKeyCbc(HexUtil.toMacBlock(src), data);

        byte[] ret2 = new byte[4];
        System.arraycopy(ret1, 0, ret2, 0, 4);
        return ret2;
    }

    /**
     * 在src后面追加4字节mac
     */
    public static byte[] appendMac(byte[] src, byte[] keyBytes) throws Exception {
        byte[] ret = encryptDes(HexUtil.toMacBlock(src), keyBytes);
        // The result is src followed by its 4 MAC bytes, so it is always src.length + 4 long.
        byte[] ret1 = new byte[src.length + 4];

        System.arraycopy(src, 0, ret1, 0, src.length);
        System.arraycopy(ret, 0, ret1, src.length, 4);
        return ret1;
    }

    /**
     * 在src后面追加4字节mac和4字节随机数
     */
    public static byte[] appendRandomMac(byte[] src, byte[] keyBytes) throws Exception {
        byte[] ret1;
        byte[] seq = new byte[8];
        byte[] seq1 = new byte[4];

        seq[0] = (byte) 0xFF;
        seq[1] = 0;

        int i;
        Random random = new Random();
        for (i = 0; i < 4; ++i) {
            // nextInt(255) yields 0 to 254, and the % 256 and + 0 leave that unchanged, so each
            // random byte lies between 0x00 and 0xFE.
            seq1[i] = (byte) ((random.nextInt(255) % 256) + 0);
            seq[2 + i] = seq1[i];
        }

        seq[6] = (byte) 0xAA;
        seq[7] = 0x55;

        DesCipher encryptData = new DesCipher();
        byte[] data = encryptData.encryptDoubled(keyBytes, seq);

        ret1 = encryptData.encryptTwoKeyCbc(HexUtil.toMacBlock(src), data);

        // The layout is src, then the 4 MAC bytes, then the 4 random bytes used in the derivation
        // block.
        byte[] ret2 = new byte[src.length + 4 + 4];

        System.arraycopy(src, 0, ret2, 0, src.length);
        System.arraycopy(ret1, 0, ret2, src.length, 4);
        System.arraycopy(seq1, 0, ret2, src.length + 4, 4);

        return ret2;
    }

    /**
     * DES解密
     *
     * @param src      密文
     * @param keyBytes 密钥
     * @return 明文
     */
    public static byte[] decryptDes(byte[] src, byte[] keyBytes) throws Exception {
        byte[] keyBytes1 = new byte[8];
        // Only the first 8 key bytes are used; a key shorter than 8 bytes makes arraycopy throw.
        System.arraycopy(keyBytes, 0, keyBytes1, 0, 8);
        SecretKeySpec key = new SecretKeySpec(keyBytes1, "DES");

        Cipher cipher = Cipher.getInstance("DES/ECB/NOPADDING");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // With NoPadding the output is the same size as src, which must be a multiple of 8 bytes
        // or doFinal throws IllegalBlockSizeException.
        byte[] a = new byte[cipher.getOutputSize(src.length)];
        int len1 = cipher.update(src, 0, src.length, a, 0);
        cipher.doFinal(a, len1);
        return a;
    }

    /**
     * 3DES解密
     *
     * @param src      密文
     * @param keyBytes 密钥
     * @return 明文
     */
    public static byte[] decryptTripleDes(byte[] src, byte[] keyBytes) throws Exception {
        // Builds a 24-byte K1 K2 K1 key from the first 16 bytes, so key bytes 0 to 15 become 0 to
        // 15 followed by 0 to 7. keyBytes needs at least 16 bytes.
        byte[] keyBytes1 = new byte[8 * 3];
        System.arraycopy(keyBytes, 0, keyBytes1, 0, 16);
        System.arraycopy(keyBytes, 0, keyBytes1, 16, 8);
        SecretKeySpec key = new SecretKeySpec(keyBytes1, "DESede");

        Cipher cipher = Cipher.getInstance("DESede/ECB/NOPADDING");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] a = new byte[cipher.getOutputSize(src.length)];
        int len1 = cipher.update(src, 0, src.length, a, 0);
        cipher.doFinal(a, len1);
        return a;
    }

    /**
     * DES加密
     *
     * @param src      明文
     * @param keyBytes 密钥
     * @return 密文
     */
    public static byte[] encryptDes(byte[] src, byte[] keyBytes) throws Exception {
        byte[] keyBytes1 = new byte[8];
        System.arraycopy(keyBytes, 0, keyBytes1, 0, 8);
        SecretKeySpec key = new SecretKeySpec(keyBytes1, "DES");

        Cipher cipher = Cipher.getInstance("DES/ECB/NOPADDING");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] a = new byte[cipher.getOutputSize(src.length)];
        int len1 = cipher.update(src, 0, src.length, a, 0);
        cipher.doFinal(a, len1);
        return a;
    }

    /**
     * 3DES加密
     *
     * @param src      明文
     * @param keyBytes 密钥
     * @return 密文
     */
    public static byte[] encryptTripleDes(byte[] src, byte[] keyBytes) throws Exception {
        // Same K1 K2 K1 expansion as decryptTripleDes, so the two methods invert each other for
        // one 16-byte key.
        byte[] keyBytes1 = new byte[8 * 3];
        System.arraycopy(keyBytes, 0, keyBytes1, 0, 16);
        System.arraycopy(keyBytes, 0, keyBytes1, 16, 8);

        SecretKeySpec key = new SecretKeySpec(keyBytes1, "DESede");

        Cipher cipher = Cipher.getInstance("DESede/ECB/NOPADDING");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] a = new byte[cipher.getOutputSize(src.length)];
        int len1 = cipher.update(src, 0, src.length, a, 0);
        cipher.doFinal(a, len1);

        return a;
    }
}
