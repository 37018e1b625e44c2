/*
 * Provides single DES and two- and three-key triple DES over byte arrays, built on the JCE's
 * DES/ECB/NoPadding cipher. encryptBlock and decryptBlock run a whole array through ECB with one
 * 8-byte key. encryptCbc and decryptCbc build CBC chaining by hand from those block calls,
 * treating the first block as chained with zero. The two- and three-key methods split a 16- or
 * 24-byte key into 8-byte parts and chain three single-key stages, in either ECB or CBC form. The
 * class holds no state, so calls are independent of each other.
 */
package app.util4;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    /**
     * With NoPadding, every block call needs input whose length is a multiple of 8, or doFinal
     * throws and the block methods return null; CBC chaining is done in this class, not by the
     * provider.
     */
    public final static String transformation = "DES/ECB/NoPadding";

    /**
     * Reverses encryptCbc with one 8-byte key: block 0 is only decrypted, and each later block i
     * is decrypted and XORed with ciphertext block i-1. Output has the input's length, and zero
     * padding added by encryptCbc is not removed. Bytes past the last whole block stay zero. The
     * first block is copied unconditionally, so cipher needs at least 8 bytes. A key that is not
     * exactly 8 bytes returns null.
     */
    public byte[] decryptCbc(byte[] cipher, byte[] keyBytes) {
        //CBC解密
        byte[] plain;// 明文
        byte[] iv;
        byte[] vector;//前一个密文块
        int total;//段数

        if (keyBytes.length != 8) {
            return null;
        }
        plain = new byte[cipher.length];//解密后的原文长度与密文长度相同
        total = cipher.length / 8;
        iv = new byte[8];
        //前8个字节
        System.arraycopy(cipher, 0, iv, 0, 8);
        byte[] temp = this.decryptBlock(iv, keyBytes);
        System.arraycopy(temp, 0, plain, 0, 8);
        for (int i = 1; i < total; i++) {
            iv = new byte[8];
            System.arraycopy(cipher, i * 8, iv, 0, 8);
            temp = this.decryptBlock(iv, keyBytes);
            vector = new byte[8];
            // Chaining uses the previous block of the input ciphertext rather than a decrypted
            // value, so each block depends only on itself and its predecessor.
            System.arraycopy(cipher, (i - 1) * 8, vector, 0, 8);
            vector = this.xorBlock(vector, temp);
            System.arraycopy(vector, 0, plain, i * 8, 8);
        }
        return plain;
    }

    /**
     * @param cipher 密文
     * @param keyBytes 密钥
     * @return 解密后的数据
     */
    public byte[] decryptTwoKey(byte[] cipher, byte[] keyBytes) {
        //双倍长度密钥CBC解密
        byte[] stage1Key;
        byte[] stage2Key;
        byte[] data1;
        byte[] data2;// 中间数据

        // Bytes 0-7 of the key form K1 and bytes 8-15 form K2; any other key length returns null.
        if (keyBytes.length != 16) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        // Computes D1(E2(D1(c))), with each stage a full CBC pass over the data, which undoes
        // encryptTwoKeyCbc.
        data1 = this.decryptCbc(cipher, stage1Key);
        data2 = this.encryptCbc(data1, stage2Key);
        data1 = this.decryptCbc(data2, stage1Key);
        return data1;
    }

    /**
     * @param cipher 密文
     * @param keyBytes 密钥
     * @return 解密后的数据
     */
    public byte[] decryptThreeKey(byte[] cipher, byte[] keyBytes) {
        //三重长度密钥CBC解密
        byte[] stage1Key, stage2Key, stage3Key;
        byte[] data1, data2;// 中间数据
        // The key must be exactly 24 bytes, split into K1, K2 and K3; other lengths return null.
        if (keyBytes.length != 24) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        stage3Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        System.arraycopy(keyBytes, 16, stage3Key, 0, 8);
        // Decrypts with K3 first, then encrypts with K2 and decrypts with K1, each as a full CBC
        // pass, reversing encryptThreeKeyCbc's E3(D2(E1(p))) order.
        data1 = this.decryptCbc(cipher, stage3Key);

        // stage2
        data2 = this.encryptCbc(data1, stage2Key);
        data1 = this.decryptCbc(data2, stage1Key);
        return data1;
    }


    /**
     * 单倍长度密钥解密
     *
     * @param content  密文
     * @param keyBytes 密钥
     * @return 明文，失败时为null
     */
    public byte[] decryptBlock(byte[] content, byte[] keyBytes) {
        // Stays null if anything in the try fails, for example a key shorter than 8 bytes or
        // content whose length is not a multiple of 8. Such failures are printed and swallowed.
        // Only the first 8 key bytes are used.
        byte[] result = null;
        try {

            // 生成一个随机数源
            SecureRandom sr = new SecureRandom();

            // 从原始密钥数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(keyBytes);

            // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);

            // using DES in ECB mode
            Cipher cipher = Cipher.getInstance(DesCipher.transformation);

            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

            // 正式执行解密操作
            result = cipher.doFinal(content);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param first
     * @param second
     * @return first ^ second
     */
    private byte[] xorBlock(byte[] first, byte[] second) {
        // Only the first 8 bytes of each argument are combined, so both must hold at least 8; for
        // example, 0x0F ^ 0xFF gives 0xF0.
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }


    /**
     * 双倍长度密钥ECB解密
     *
     * @param plain    密文
     * @param keyBytes 密钥
     * @return 明文
     */
    public byte[] encryptTwoKey(byte[] plain, byte[] keyBytes) {

        byte[] stage1Key;
        byte[] stage2Key;
        byte[] data1;
        byte[] data2;// 中间数据
        // Applies decrypt K1, encrypt K2, decrypt K1 over the whole array in ECB without padding,
        // which is the inverse of encryptTwoKeyPadded. Input that is not a multiple of 8 makes the
        // first stage return null. Each later block call then also fails inside its try and
        // returns null.
        if (keyBytes.length != 16) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);

        // stage1
        data1 = this.decryptBlock(plain, stage1Key);

        // stage2
        data2 = this.encryptBlock(data1, stage2Key);

        // stage3
        data1 = this.decryptBlock(data2, stage1Key);
        return data1;
    }


    /**
     * 三重长度密钥ECB解密+零填充
     *
     * @param plain    密文
     * @param keyBytes 密钥
     * @return 明文
     */
    public byte[] encryptThreeKey(byte[] plain, byte[] keyBytes) {
        byte[] stage1Key;
        byte[] stage2Key;
        byte[] stage3Key;
        byte[] data1;
        byte[] data2;// 中间数据
        // The key length is checked before padding, so a wrong-length key returns null without
        // copying the input.
        if (keyBytes.length != 24) {
            return null;
        }

        //不足8字节补零
        int remainder = plain.length % 8;
        // Zero-pads into a new array up to the next multiple of 8, leaving the caller's array
        // untouched; for example, 13 bytes gives remainder 5 and a buffer of 13 + 8 - 5 = 16
        // bytes.
        if (remainder > 0) {
            byte[] newInput = new byte[plain.length + 8 - remainder];
            System.arraycopy(plain, 0, newInput, 0, plain.length);
            plain = newInput;
        }

        // The stages compute D1(E2(D3(p))) in ECB, the inverse of encryptThreeKeyPadded's
        // E3(D2(E1(p))), with each 8-byte block handled independently.
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        stage3Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        System.arraycopy(keyBytes, 16, stage3Key, 0, 8);
        // stage1
        data1 = this.decryptBlock(plain, stage3Key);
        // stage2
        data2 = this.encryptBlock(data1, stage2Key);
        // stage3
        data1 = this.decryptBlock(data2, stage1Key);
        return data1;

    }


    /**
     * @param plain    明文
     * @param keyBytes 密钥
     * @return 使用cbc模式加密+零填充
     */
    public byte[] encryptCbc(byte[] plain, byte[] keyBytes) {

        byte[] cipher;
        byte[] input;
        byte[] iv;
        int total;//块数

        if (keyBytes.length != 8) {
            return null;
        }

        // Rounds the output up to whole blocks: 13 bytes gives ((13 / 8) + 1) * 8 = 16, while 16
        // bytes stays 16.
        if (plain.length % 8 == 0) {
            cipher = new byte[plain.length];
        } else {
            cipher = new byte[((plain.length / 8) + 1) * 8];
        }
        total = cipher.length / 8;
        //第一块，不足8字节补零
        input = new byte[8];
        // Math.min lets input shorter than 8 bytes fill only part of the first block. That block
        // is encrypted without any XOR, matching what decryptCbc expects.
        System.arraycopy(plain, 0, input, 0, Math.min(plain.length, 8));
        // encrypt
        iv = this.encryptBlock(input, keyBytes);
        System.arraycopy(iv, 0, cipher, 0, 8);

        //余下的块，与之异或
        for (int i = 1; i < total; i++) {
            // True only for a final partial block: with 13 bytes and i = 1, 13 < 16, so 13 % 8 = 5
            // bytes are copied from offset 8 and the other 3 stay zero.
            if (plain.length < (i * 8 + 8)) {
                //不足一块凑齐零
                input = new byte[8];
                //向0填充
                Arrays.fill(input, (byte) 0);
                //注意i*8
                System.arraycopy(plain, i * 8, input, 0, (plain.length % 8));
            } else {
                // enough
                input = new byte[8];
                System.arraycopy(plain, i * 8, input, 0, 8);
            }

            // iv holds the previous ciphertext block, which is already copied into cipher. It is a
            // fresh array from encryptBlock, so XORing it in place leaves the output untouched.
            for (int j = 0; j < 8; j++) {
                iv[j] ^= input[j];
            }
            // The new ciphertext block becomes the chaining value for the next iteration.
            iv = this.encryptBlock(iv, keyBytes);
            System.arraycopy(iv, 0, cipher, i * 8, 8);
        }
        return cipher;
    }

    /**
     * 双倍长度密钥CBC加密+零填充
     *
     * @param plain    明文
     * @param keyBytes 密钥
     * @return 密文
     */
    public byte[] encryptTwoKeyCbc(byte[] plain, byte[] keyBytes) {
        byte[] stage1Key;
        byte[] stage2Key;

        byte[] data1;
        byte[] data2;// 中间数据
        if (keyBytes.length != 16) {
            return null;
        }

        stage1Key = new byte[8];
        stage2Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        // Computes E1(D2(E1(p))), with each stage a full CBC pass. Only the first pass adds
        // padding, because decryptCbc and encryptCbc keep an aligned length. The output is
        // therefore plain's length rounded up to a multiple of 8. decryptTwoKey reverses it.
        data1 = this.encryptCbc(plain, stage1Key);
        data2 = this.decryptCbc(data1, stage2Key);
        data1 = this.encryptCbc(data2, stage1Key);
        return data1;
    }


    /**
     * 三重长度密钥CBC加密+零填充
     *
     * @param plain    明文
     * @param keyBytes 密钥
     * @return 密文
     */
    public byte[] encryptThreeKeyCbc(byte[] plain, byte[] keyBytes) {
        byte[] stage1Key;
        byte[] stage2Key;
        byte[] stage3Key;
        byte[] data1;
        byte[] data2;// 中间数据
        if (keyBytes.length != 24) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        stage3Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        System.arraycopy(keyBytes, 16, stage3Key, 0, 8);
        // Computes E3(D2(E1(p))), with each stage a full CBC pass; if all three keys are equal, it
        // gives the same result as encryptCbc with that key.
        data1 = this.encryptCbc(plain, stage1Key);
        data2 = this.decryptCbc(data1, stage2Key);
        data1 = this.encryptCbc(data2, stage3Key);
        return data1;
    }

    /**
     * 单倍长度密钥加密
     *
     * @param content  明文
     * @param keyBytes 密钥
     * @return 密文，失败时为null
     */
    public byte[] encryptBlock(byte[] content, byte[] keyBytes) {
        // Mirrors decryptBlock: the result is null on any failure, content must be a multiple of 8
        // long, and equal 8-byte blocks under one key encrypt to equal output.
        byte[] result = null;


        try {
            // 生成一个随机数源
            SecureRandom sr = new SecureRandom();

            // 从原始密钥数据创建DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(keyBytes);

            // 创建一个密匙工厂，然后用它把DESKeySpec转换成
            // 一个SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(dks);

            // using DES in ECB mode

            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance(DesCipher.transformation);

            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

            // 正式执行加密操作
            result = cipher.doFinal(content);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Two-key triple DES in ECB with zero padding: it computes E1(D2(E1(p))), using key bytes 0-7
     * as K1 and 8-15 as K2, and encryptTwoKey reverses it.
     */
    public byte[] encryptTwoKeyPadded(byte[] plain, byte[] keyBytes) {
        byte[] stage1Key;
        byte[] stage2Key;
        byte[] data1;
        byte[] data2;// 中间数据

        //不足8字节补零
        int remainder = plain.length % 8;
        // Padding runs before the key check, so a wrong-length key still returns null, only after
        // the copy.
        if (remainder > 0) {
            byte[] newInput = new byte[plain.length + 8 - remainder];
            System.arraycopy(plain, 0, newInput, 0, plain.length);
            plain = newInput;
        }


        if (keyBytes.length != 16) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);

        // stage1
        data1 = this.encryptBlock(plain, stage1Key);

        // stage2
        data2 = this.decryptBlock(data1, stage2Key);

        // stage3
        data1 = this.encryptBlock(data2, stage1Key);
        return data1;
    }


    /**
     * ECB counterpart of encryptThreeKeyCbc: it checks for a 24-byte key, zero-pads, then computes
     * E3(D2(E1(p))) block by block; encryptThreeKey reverses it.
     */
    public byte[] encryptThreeKeyPadded(byte[] plain, byte[] keyBytes) {
        byte[] stage1Key;
        byte[] stage2Key;
        byte[] stage3Key;
        byte[] data1;
        byte[] data2;// 中间数据
        if (keyBytes.length != 24) {
            return null;
        }
        stage1Key = new byte[8];
        stage2Key = new byte[8];
        stage3Key = new byte[8];
        System.arraycopy(keyBytes, 0, stage1Key, 0, 8);
        System.arraycopy(keyBytes, 8, stage2Key, 0, 8);
        System.arraycopy(keyBytes, 16, stage3Key, 0, 8);

        //不足8字节补零
        int remainder = plain.length % 8;
        if (remainder > 0) {
            byte[] newInput = new byte[plain.length + 8 - remainder];
            System.arraycopy(plain, 0, newInput, 0, plain.length);
            plain = newInput;
        }

        // stage1
        data1 = this.encryptBlock(plain, stage1Key);

        // stage2
        data2 = this.decryptBlock(data1, stage2Key);

        // stage3
        data1 = this.encryptBlock(data2, stage3Key);
        return data1;

    }

    /*
     * 以plain作为16字节密钥，分别对keyBytes及其按位取反的值做双倍长度密钥CBC加密，
     * 两段结果依次拼接为返回值。
     */
    public byte[] encryptDoubled(byte[] plain, byte[] keyBytes) {
        byte[] keyBuf2;
        keyBuf2 = new byte[keyBytes.length];

        for (int i = 0; i < keyBuf2.length; i++) {
            // XOR with 0xFF flips every bit, so for example 0x3C becomes 0xC3.
            keyBuf2[i] = (byte) (keyBytes[i] ^ 0xFF);
        }
        // DesCipher keeps no fields, so a new instance behaves exactly like this one.
        DesCipher DesCryptor = new DesCipher();
        //加密原值
        byte[] data1 = DesCryptor.encryptTwoKeyCbc(keyBytes, plain);
        if (data1 == null) {
            return null;
        }
        //加密取反值
        byte[] data2 = DesCryptor.encryptTwoKeyCbc(keyBuf2, plain);
        if (data2 == null) {
            return null;
        }

        //组成密文
        byte[] cipher = new byte[keyBytes.length * 2];
        System.arraycopy(data1, 0, cipher, 0, data1.length);
        System.arraycopy(data2, 0, cipher, data1.length, data2.length);
        return cipher;
    }

}
