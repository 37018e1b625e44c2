// Stand-in for the MoreFun SDK's helpers (not served by any registry): hex text, padding, byte
// compare/copy and the BER-TLV item reader the card result uses.
package com.mf.mpos.util;

import com.mf.mpos.pub.EmvTlvData;

public class Misc {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String hex2asc(byte[] data) {
        return data == null ? "" : hex2asc(data, data.length * 2, 0);
    }

    /** len hex digits of data, starting at digit offset. */
    public static String hex2asc(byte[] data, int len, int offset) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = offset; i < offset + len; i++) {
            int b = data[i / 2];
            sb.append(HEX[(i % 2 == 0 ? b >> 4 : b) & 0x0F]);
        }
        return sb.toString();
    }

    /** len digits of asc from offset, packed two a byte (BCD); an odd count is padded by pad. */
    public static byte[] asc2hex(String asc, int offset, int len, int pad) {
        byte[] out = new byte[(len + 1) / 2];
        for (int i = 0; i < len; i++) {
            int v = Character.digit(asc.charAt(offset + i), 16);
            out[i / 2] |= (byte) (i % 2 == 0 ? v << 4 : v);
        }
        if (len % 2 != 0) {
            out[len / 2] |= (byte) (pad & 0x0F);
        }
        return out;
    }

    /** s padded with fill to len: mode 0 on the left, otherwise on the right. */
    public static String fillstr(String s, String fill, int len, int mode) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < len) {
            if (mode == 0) {
                sb.insert(0, fill);
            } else {
                sb.append(fill);
            }
        }
        return sb.toString();
    }

    public static int memcmp(byte[] a, byte[] b, int len) {
        for (int i = 0; i < len; i++) {
            int d = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public static void memcpy(byte[] dst, int dstOffset, byte[] src, int srcOffset, int len) {
        System.arraycopy(src, srcOffset, dst, dstOffset, len);
    }

    /** Reads a tag at offset into item; returns the bytes read, -1 when truncated. */
    public static int tlvParseTag(EmvTlvData item, byte[] data, int offset) {
        int i = offset;
        if (i >= data.length) {
            return -1;
        }
        if ((data[i++] & 0x1F) == 0x1F) {
            while (i < data.length && (data[i] & 0x80) != 0) {
                i++;
            }
            i++;
        }
        if (i > data.length) {
            return -1;
        }
        item.tag = java.util.Arrays.copyOfRange(data, offset, i);
        return i - offset;
    }

    /** Reads a length at offset into item and points item.data at the value; returns the length bytes read. */
    public static int tlvParseData(EmvTlvData item, byte[] data, int offset) {
        if (offset >= data.length) {
            return -1;
        }
        int first = data[offset] & 0xFF;
        int n = 1;
        int len = first;
        if (first > 0x80) {
            n = 1 + (first & 0x7F);
            if (offset + n > data.length) {
                return -1;
            }
            len = 0;
            for (int k = 1; k < n; k++) {
                len = (len << 8) | (data[offset + k] & 0xFF);
            }
        }
        item.dataLen = len;
        int start = offset + n;
        item.data = java.util.Arrays.copyOfRange(data, Math.min(start, data.length), Math.min(start + Math.max(len, 0), data.length));
        return n;
    }
}
