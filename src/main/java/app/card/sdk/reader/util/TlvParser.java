package app.card.sdk.reader.util;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * BER-TLV of the card data: tags as lower-case hex ("9f26"), values as bytes. A constructed
 * tag keeps its value and its inner tags are read as well.
 */
public class TlvParser {

    public static HashMap<String, byte[]> parseTlv(byte[] data) {
        return parseTlvRange(data, 0, data.length);
    }

    public static HashMap<String, byte[]> parseTags(byte[] data, int length) {
        return parseTlvRange(data, 0, length);
    }

    /** The tags in data from start up to end; stops at a tag that runs past end. */
    public static HashMap<String, byte[]> parseTlvRange(byte[] data, int start, int end) {
        HashMap<String, byte[]> tags = new HashMap<>();
        parseInto(tags, data, start, end);
        return tags;
    }

    private static void parseInto(HashMap<String, byte[]> tags, byte[] data, int start, int end) {
        int i = start;
        while (i < end) {
            if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int tagStart = i;
            boolean constructed = (data[i] & 0x20) != 0;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < end && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= end) {
                return;
            }
            String tag = HexCodec.toHex(ByteArrayUtil.copyOfRange(data, tagStart, i - tagStart)).toLowerCase(Locale.ROOT);
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                if (i + count > end) {
                    return;
                }
                length = ByteArrayUtil.toInt(ByteArrayUtil.copyOfRange(data, i, count));
                i += count;
            }
            if (i + length > end) {
                return;
            }
            tags.put(tag, ByteArrayUtil.copyOfRange(data, i, length));
            if (constructed) {
                parseInto(tags, data, i, i + length);
            }
            i += length;
        }
    }

    /** The tags of map in the given order, each as tag, length and value. */
    public static byte[] buildTlv(HashMap<String, byte[]> map, String[] order) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String tag : order) {
            byte[] value = map.get(tag);
            if (value == null) {
                continue;
            }
            byte[] tagBytes = HexCodec.fromHex(tag);
            out.write(tagBytes, 0, tagBytes.length);
            if (value.length > 0xFF) {
                out.write(0x82);
                out.write(value.length >> 8);
            } else if (value.length > 0x7F) {
                out.write(0x81);
            }
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }
}
