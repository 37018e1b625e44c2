/*
 * Holds one tag-length-value item as three hex strings, in the form parseTlv builds, and renders
 * it as text or as bytes. Nothing checks that the length text matches the value.
 */
package pay.tlv.codec;

import fsk.decode.HexUtil;

public class TlvEntry {
    public String tag;
    public String length;
    public String value;

    public TlvEntry(String t, String len, String val) {
        tag = t;
        length = len;
        value = val;
    }

    public String getLength() {
        return length;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Tag and value with seven spaces between; the length is left out.
     */
    public String formatLine() {
        return tag
                + "       "
                + value;
    }

    public String describe() {
        return "tag: " + tag + ", len: " + length + ", value: " + value;
    }

    /**
     * Converts each part on its own, then places tag, length and value back to back, so a one-byte
     * tag, one-byte length and three-byte value give five bytes.
     */
    public byte[] toBytes() {
        byte[] tagBytes = HexUtil.toBytes(tag);
        byte[] lenBytes = HexUtil.toBytes(length);
        byte[] valueBytes = HexUtil.toBytes(value);

        byte[] ret = new byte[tagBytes.length + lenBytes.length
                + valueBytes.length];

        System.arraycopy(tagBytes, 0, ret, 0, tagBytes.length);
        System.arraycopy(lenBytes, 0, ret, tagBytes.length, lenBytes.length);
        System.arraycopy(valueBytes, 0, ret, tagBytes.length + lenBytes.length,
                valueBytes.length);

        return ret;
    }

    public byte[] getValueBytes() {
        return HexUtil.toBytes(value);
    }

    @Override
    public String toString() {
        return "" + tag + length + value;
    }

}
