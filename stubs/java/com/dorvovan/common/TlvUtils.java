// Stand-in for the XGD ("oaf") SDK's BER-TLV helper (not served by any registry): builds one TLV
// item and finds the values of a tag in a hex TLV run (tags compared without case).
package com.dorvovan.common;

import java.util.ArrayList;
import java.util.List;

public class TlvUtils {

    public static byte[] getTLVData(String tag, byte[] value) {
        byte[] t = ByteUtils.hexString2ByteArray(tag);
        int n = value.length;
        byte[] len = n < 0x80 ? new byte[]{(byte) n}
                : n <= 0xFF ? new byte[]{(byte) 0x81, (byte) n}
                : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
        return ByteUtils.mergeByteArray(t, len, value);
    }

    public static void getTLVData(AutoIncreaseBuffer buffer, String tag, byte[] value) {
        buffer.write(getTLVData(tag, value));
    }

    /** The values (hex) of every item with that tag in the run, in order; constructed items are searched too. */
    public static List<String> decodingTLV(String hexTlv, String tag) {
        List<String> found = new ArrayList<>();
        if (hexTlv == null) {
            return found;
        }
        decode(ByteUtils.hexString2ByteArray(hexTlv), 0, hexTlv.length() / 2, tag.toUpperCase(), found);
        return found;
    }

    private static void decode(byte[] b, int from, int to, String tag, List<String> found) {
        int i = from;
        while (i < to) {
            int start = i;
            if ((b[i] & 0xFF) == 0x00 || (b[i] & 0xFF) == 0xFF) {
                i++;
                continue;
            }
            boolean constructed = (b[i] & 0x20) != 0;
            if ((b[i++] & 0x1F) == 0x1F) {
                while (i < to && (b[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= to) {
                return;
            }
            String t = ByteUtils.getHexString(b, start, i - 1);
            int len = b[i] & 0xFF;
            i++;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n && i < to; k++) {
                    len = (len << 8) | (b[i++] & 0xFF);
                }
            }
            if (i + len > to) {
                return;
            }
            if (t.equals(tag)) {
                found.add(ByteUtils.getHexString(b, i, i + len - 1));
            } else if (constructed) {
                decode(b, i, i + len, tag, found);
            }
            i += len;
        }
    }
}
