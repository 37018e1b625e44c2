// Stand-in for the Landi communication SDK's hex/string helper (not served by any registry):
// only the members the reader code calls.
package com.landicorp.robert.comm.util;

public class StringUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Bytes as uppercase hex with no separators; null gives "". */
    public static String byte2HexStr(byte[] b) {
        if (b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(HEX[(x >> 4) & 0x0F]).append(HEX[x & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex text (either case, spaces ignored) as bytes; a trailing odd digit is dropped. */
    public static byte[] hexStr2Bytes(String src) {
        String s = src.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** Hex text of single-byte characters back to the text, e.g. "3132" gives "12". */
    public static String hexStr2Str(String hexStr) {
        byte[] b = hexStr2Bytes(hexStr);
        StringBuilder sb = new StringBuilder(b.length);
        for (byte x : b) {
            sb.append((char) (x & 0xFF));
        }
        return sb.toString();
    }
}
