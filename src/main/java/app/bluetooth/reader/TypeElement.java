/*
 * Encodes a tag with a value that defaults to a single hex byte, with the byte length from
 * HexUtil.intToHex in between.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class TypeElement {
    public String value;
    public String tag;

    public TypeElement() {
        this.value = "00";
        this.tag = "9C";
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    public String encode() {
        return String.valueOf(this.getTag()) + HexUtil.intToHex(this.getByteLength())
                + this.getValue();
    }

    /**
     * Half the value's character count, so the default two-character value gives 1 and setValue
     * changes the encoded length too.
     */
    public int getByteLength() {
        return this.getValue().length() / 2;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
