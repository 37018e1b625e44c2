package app.util4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DesCipherTest {
    private static final byte[] KEY16 = hex("0123456789ABCDEFFEDCBA9876543210");
    private static final byte[] KEY24 = hex("0123456789ABCDEFFEDCBA987654321089ABCDEF01234567");
    private final DesCipher des = new DesCipher();

    @Test
    public void twoKeyPaddedIsTripleDesEcbOverZeroPaddedData() throws Exception {
        byte[] plain = hex("4012345678909D9870");
        byte[] padded = new byte[16];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        byte[] k24 = new byte[24];
        System.arraycopy(KEY16, 0, k24, 0, 16);
        System.arraycopy(KEY16, 0, k24, 16, 8);
        assertArrayEquals(jdk("DESede/ECB/NoPadding", k24, padded), des.encryptTwoKeyPadded(plain, KEY16));
    }

    @Test
    public void cbcRoundTripsAndMatchesTheJdk() throws Exception {
        byte[] plain = hex("00112233445566778899AABBCCDDEEFF0011223344556677");
        byte[] key8 = hex("133457799BBCDFF1");
        byte[] cipher = des.encryptCbc(plain, key8);
        javax.crypto.Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key8, "DES"), new javax.crypto.spec.IvParameterSpec(new byte[8]));
        assertArrayEquals(c.doFinal(plain), cipher);
        assertArrayEquals(plain, des.decryptCbc(cipher, key8));
        assertArrayEquals(plain, des.decryptTwoKey(des.encryptTwoKeyCbc(plain, KEY16), KEY16));
        assertArrayEquals(plain, des.decryptThreeKey(des.encryptThreeKeyCbc(plain, KEY24), KEY24));
    }

    @Test
    public void wrongKeyLengthsGiveNull() {
        byte[] block = new byte[8];
        assertNull(des.encryptCbc(block, KEY16));
        assertNull(des.encryptTwoKeyCbc(block, hex("0123456789ABCDEF")));
        assertNull(des.encryptThreeKeyPadded(block, KEY16));
        assertNull(des.decryptTwoKey(block, KEY24));
    }

    private static byte[] jdk(String transformation, byte[] key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, transformation.substring(0, transformation.indexOf('/'))));
        return c.doFinal(data);
    }

    static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
