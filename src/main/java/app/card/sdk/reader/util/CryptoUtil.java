package app.card.sdk.reader.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The reader's secure channel: triple DES (CBC, zero IV) over data padded with 80 00..,
 * and the retail MAC (ISO 9797-1 algorithm 3) of data under a double-length key.
 */
public class CryptoUtil {

    private static final byte[] ZERO_IV = new byte[8];

    /** A triple DES key from 16 (K1 K2, used as K1 K2 K1) or 24 key bytes. */
    public static SecretKey makeKey(byte[] key) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException {
        byte[] key24 = key.length == 16 ? ByteArrayUtil.concat(key, Arrays.copyOf(key, 8)) : key;
        return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key24));
    }

    public static byte[] encrypt(byte[] data, SecretKey key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ZERO_IV));
        } catch (InvalidAlgorithmParameterException e) {
            // an 8-byte IV always fits triple DES
            throw new InvalidKeyException(e);
        }
        return cipher.doFinal(pad(data));
    }

    /** The plain data with its padding still on. */
    public static byte[] decrypt(byte[] data, SecretKey key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ZERO_IV));
        return cipher.doFinal(data);
    }

    /** The 8-byte retail MAC of data under the 16-byte key. */
    public static byte[] mac(byte[] data, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        SecretKey left = factory.generateSecret(new DESKeySpec(Arrays.copyOfRange(key, 0, 8)));
        SecretKey right = factory.generateSecret(new DESKeySpec(Arrays.copyOfRange(key, 8, 16)));
        Cipher des = Cipher.getInstance("DES/CBC/NoPadding");
        des.init(Cipher.ENCRYPT_MODE, left, new IvParameterSpec(ZERO_IV));
        byte[] chained = des.doFinal(pad(data));
        byte[] last = Arrays.copyOfRange(chained, chained.length - 8, chained.length);
        Cipher single = Cipher.getInstance("DES/ECB/NoPadding");
        single.init(Cipher.DECRYPT_MODE, right);
        last = single.doFinal(last);
        single.init(Cipher.ENCRYPT_MODE, left);
        return single.doFinal(last);
    }

    private static byte[] pad(byte[] data) {
        byte[] padded = Arrays.copyOf(data, (data.length / 8 + 1) * 8);
        padded[data.length] = (byte) 0x80;
        return padded;
    }
}
