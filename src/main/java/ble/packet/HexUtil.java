package ble.packet;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hex text and bytes for the reader packets.
 */
public class HexUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Two uppercase hex digits a byte; null gives "". */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex text of either case as bytes; an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** The bytes of the text as hex. */
    public static String asciiToHex(String text) {
        return bytesToHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Hex as the text its bytes spell. */
    public static String hexToText(String hex) {
        return new String(hexToBytes(hex), StandardCharsets.UTF_8);
    }

    /** The value in hex, left-padded with zeros to the given number of bytes. */
    public static String toFixedHex(int value, int bytes) {
        StringBuilder sb = new StringBuilder(Integer.toHexString(value));
        while (sb.length() < bytes * 2) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /** The complement of each byte: the second half of a key diversification factor. */
    public static String checksumOf(String hex) {
        byte[] b = hexToBytes(hex);
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ~b[i];
        }
        return bytesToHex(b);
    }

    /** Hex right-padded with 00 to whole 8-byte blocks. */
    public static String padZero(String hex) {
        StringBuilder sb = new StringBuilder(hex);
        while (sb.length() % 16 != 0) {
            sb.append('0');
        }
        return sb.toString();
    }

    /** The text's bytes in hex, after their two-byte length. */
    public static String wrapTlv(String text) {
        String value = asciiToHex(text);
        return toFixedHex(value.length() / 2, 2) + value;
    }

    /** Hex data encrypted (mode 0) or decrypted in ECB under a single, double or triple-length hex key. */
    public static String encryptHex(String keyHex, String dataHex, int mode) {
        try {
            byte[] key = hexToBytes(keyHex);
            Cipher cipher;
            SecretKeySpec spec;
            if (key.length == 8) {
                cipher = Cipher.getInstance("DES/ECB/NoPadding");
                spec = new SecretKeySpec(key, "DES");
            } else {
                byte[] k = new byte[24];
                System.arraycopy(key, 0, k, 0, 16);
                System.arraycopy(key, key.length == 24 ? 16 : 0, k, 16, 8);
                cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                spec = new SecretKeySpec(k, "DESede");
            }
            cipher.init(mode == 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec);
            return bytesToHex(cipher.doFinal(hexToBytes(dataHex)));
        } catch (Exception e) {
            return null;
        }
    }
}
