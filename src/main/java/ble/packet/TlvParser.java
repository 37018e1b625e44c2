package ble.packet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Walks BER-TLV data (one or two-byte tags, short or 81/82 long lengths) and keeps the elements
 * whose tag is one of those given, in the order they come.
 */
public class TlvParser {

    private final Set<String> tags = new HashSet<>();

    public TlvParser(String[] tags) {
        for (String t : tags) {
            this.tags.add(t.toUpperCase(Locale.ROOT));
        }
    }

    public TlvParser(byte[] tags) {
        for (byte t : tags) {
            this.tags.add(HexUtil.bytesToHex(new byte[]{t}));
        }
    }

    /** The wanted elements; the walk stops at data that runs short. */
    public TlvItem[] parse(byte[] data) {
        List<TlvItem> items = new ArrayList<>();
        int i = 0;
        while (data != null && i < data.length) {
            int tagStart = i;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < data.length && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= data.length) {
                break;
            }
            String tag = HexUtil.bytesToHex(java.util.Arrays.copyOfRange(data, tagStart, i));
            int len = data[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n && i < data.length; k++) {
                    len = (len << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + len > data.length) {
                break;
            }
            if (tags.contains(tag)) {
                items.add(new TlvItem(tag, java.util.Arrays.copyOfRange(data, i, i + len)));
            }
            i += len;
        }
        return items.toArray(new TlvItem[0]);
    }
}
