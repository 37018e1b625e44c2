// Stand-in for the Newland ME3x SDK's hex helper (not served by any registry).
package com.newland.mtype.util;

public class ISOUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String hexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(HEX[(x >> 4) & 0x0F]).append(HEX[x & 0x0F]);
        }
        return sb.toString();
    }

    /** The number as BCD in (digits + 1) / 2 bytes; an odd count is padded with a 0 nibble on the left when padLeft. */
    public static byte[] intToBCD(int value, int digits, boolean padLeft) {
        String s = String.format("%0" + digits + "d", value);
        if (s.length() % 2 != 0) {
            s = padLeft ? "0" + s : s + "0";
        }
        return hex2byte(s);
    }

    /** digits nibbles from offset as their hex digits (so padding F and masking E show as letters). */
    public static String bcd2str(byte[] b, int offset, int digits, boolean padLeft) {
        String s = hexString(java.util.Arrays.copyOfRange(b, offset, offset + (digits + 1) / 2));
        if (s.length() > digits) {
            s = padLeft ? s.substring(1) : s.substring(0, digits);
        }
        return s;
    }

    public static byte[] hex2byte(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
