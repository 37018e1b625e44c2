/*
 * Splits a hex string into tag-length-value entries. parseTlv converts the text to bytes, then for
 * each entry calls readTagBytes, readLengthBytes and copyBytes in turn, moving one offset past
 * each part. Each helper throws IllegalArgumentException when the data runs out, so truncated
 * input fails instead of yielding a partial list.
 */
package pay.tlv.codec;

import fsk.decode.HexUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TlvUtils2 {

    /**
     * Platform line break from the system property, used by hexDump after every sixteenth byte.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    // 236 bytes; everything after the listed ones is zero
    public static final byte TAG_TABLE[] = Arrays.copyOf(new byte[]{(byte) 0x9F, 0x10, 0x08, 0, 0,
            0, 0, 0, 0, 0, 0, (byte) 0x9A, 0x03,
            0x11, 0x12, 0x08, (byte) 0x9C, 0x01, 0, (byte) 0x9F,
            0x02, 0x06, 0, 0, 0, 0x10, 0, 0,
            0x5F, 0x2A, 0x02, 0x01, 0x11, 0x71, (byte) 0x81,
            (byte) 0xC8}, 236);

    /**
     * A clear high bit means the byte itself is the length; otherwise its low seven bits count the
     * bytes that follow, so 0x81 returns two bytes and 0x82 returns three.
     */
    public static byte[] readLengthBytes(int offset, byte[] source) {
        if (offset < 0 || offset >= source.length) {
            throw new IllegalArgumentException("TLV length missing at offset " + offset);
        }
        if ((source[offset] & 0x80) == 0) {
            return new byte[]{source[offset]};
        } else {
            int count = 1 + (source[offset] & 0x7F);
            if (count > source.length - offset) {
                throw new IllegalArgumentException("TLV length truncated at offset " + offset);
            }
            byte[] len = new byte[count];
            System.arraycopy(source, offset, len, 0, len.length);
            return len;
        }
    }

    /**
     * Low five bits all set mark a two-byte tag, so 0x9F gives two bytes and 0x9A gives one; tags
     * are never read past two bytes.
     */
    public static byte[] readTagBytes(int offset, byte[] source) {
        if (offset < 0 || offset >= source.length) {
            throw new IllegalArgumentException("TLV tag missing at offset " + offset);
        }
        if ((source[offset] & 0x1F) == 0x1F) {
            if (offset + 1 >= source.length) {
                throw new IllegalArgumentException("TLV tag truncated at offset " + offset);
            }
            return new byte[]{source[offset], source[offset + 1]};
        }
        return new byte[]{source[offset]};
    }

    public static byte[] copyBytes(int offset, byte[] source, int length) {
        // Written as length > source.length - offset so that a large length cannot overflow an
        // addition and slip past the check.
        if (offset < 0 || length < 0 || length > source.length - offset) {
            throw new IllegalArgumentException("TLV value length " + length
                    + " exceeds data at offset " + offset);
        }
        byte[] ret = new byte[length];
        System.arraycopy(source, offset, ret, 0, ret.length);
        return ret;
    }

    public static List<TlvEntry> parseTlv(String tlv) {
        byte[] source = HexUtil.toBytes(tlv);
        int offset = 0;
        List<TlvEntry> result = new ArrayList<>();

        while (offset < source.length) {
            // read tag
            byte[] tagBytes = readTagBytes(offset, source);
            offset += tagBytes.length;

            // read length
            byte[] lenBytes = readLengthBytes(offset, source);
            offset += lenBytes.length;

            // read value
            int len = 0;
            if (lenBytes.length == 1) {
                // A short-form byte has its high bit clear, so the signed read is already 0 to
                // 127.
                len = lenBytes[0];
            } else {
                // Index 0 is the count byte, so only the bytes after it form the length: 82 01 00
                // gives 256.
                for (int i = 1; i < lenBytes.length; i++) {
                    // Refuses a shift that would push the length past Integer.MAX_VALUE.
                    if (len > (Integer.MAX_VALUE >> 8)) {
                        throw new IllegalArgumentException("TLV length too large at offset " + offset);
                    }
                    len = (len << 8) | (lenBytes[i] & 0xFF);
                }
            }

            byte[] valueBytes = copyBytes(offset, source, len);
            offset += valueBytes.length;

            // Stores the exact bytes read, so a long-form length keeps its count byte in the
            // entry's length text.
            result.add(new TlvEntry(
                    HexUtil.toHex(tagBytes, 0, tagBytes.length),
                    HexUtil.toHex(lenBytes, 0, lenBytes.length),
                    HexUtil.toHex(valueBytes, 0, valueBytes.length)));
        }

        return result;
    }

    public static void hexDump(byte[] raw) {
        String str = "";

        for (int i = 0; i < raw.length; i++) {
            int val = raw[i];
            // treat the byte as unsigned
            if (val < 0) {
                val += 256;
            }
            // After the adjustment -1 becomes 255 and converts to ff; values under 16, such as
            // 0x0A, give one digit and get a zero in front.
            String temp = Integer.toHexString(val);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            str += temp;
            str += " ";
            if ((i + 1) % 16 == 0) {
                str += LINE_SEPARATOR;
            }
        }

    }

}
