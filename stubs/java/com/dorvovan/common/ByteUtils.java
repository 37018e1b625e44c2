// Stand-in for the XGD ("oaf") SDK's byte helper (not served by any registry): only the members
// the SDK code in this tree calls. BCD lengths are two bytes, e.g. 25 gives 00 25.
package com.dorvovan.common;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static byte[] hexString2ByteArray(String hex) {
        if (hex == null) {
            return null;
        }
        String s = hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String byteArray2HexString(byte[] b) {
        return b == null ? "" : getHexString(b, 0, b.length - 1);
    }

    public static String byteArray2HexStringWithSpace(byte[] b) {
        if (b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(HEX[(b[i] >> 4) & 0x0F]).append(HEX[b[i] & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex of b[start..end], end included. */
    public static String getHexString(byte[] b, int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i <= end; i++) {
            sb.append(HEX[(b[i] >> 4) & 0x0F]).append(HEX[b[i] & 0x0F]);
        }
        return sb.toString();
    }

    /** The BCD digits of b[start..end], end included. */
    public static String getBCDString(byte[] b, int start, int end) {
        return getHexString(b, start, end);
    }

    /** Two BCD bytes, e.g. 1024 gives 10 24; values above 9999 keep their last four digits. */
    public static byte[] int2BCDByteArray(int value) {
        int v = value % 10000;
        return new byte[]{(byte) (((v / 1000) << 4) | ((v / 100) % 10)), (byte) ((((v / 10) % 10) << 4) | (v % 10))};
    }

    public static int bcdByteArray2Int(byte high, byte low) {
        return ((high >> 4) & 0x0F) * 1000 + (high & 0x0F) * 100 + ((low >> 4) & 0x0F) * 10 + (low & 0x0F);
    }

    public static int byte2int(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static byte[] short2ByteArrayHigh(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] int2ByteArray(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static String byte2BinaryString(byte b) {
        String s = Integer.toBinaryString(b & 0xFF);
        return "00000000".substring(s.length()) + s;
    }

    public static String asciiByteArray2String(byte[] b) {
        return b == null ? null : new String(b, StandardCharsets.US_ASCII);
    }

    /** The text up to the first 00 byte. */
    public static String asciiByteArray2String1(byte[] b) {
        if (b == null) {
            return null;
        }
        int n = 0;
        while (n < b.length && b[n] != 0) {
            n++;
        }
        return new String(b, 0, n, StandardCharsets.US_ASCII);
    }

    public static byte[] string2ASCIIByteArray(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] combineBytes(byte[] a, byte[] b) {
        return mergeByteArray(a, b);
    }

    public static byte[] mergeByteArray(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            if (p != null) {
                out.write(p, 0, p.length);
            }
        }
        return out.toByteArray();
    }
}
