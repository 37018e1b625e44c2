/*
 * Holds one tag and a hex value, and renders them as the tag, then the value's byte length from
 * HexUtil.intToHex, then the value.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class CounterElement {
    public String value;
    public String tag;

    public CounterElement() {
        this.value = "393939";
        this.tag = "9f41";
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    public String encode() {
        return String.valueOf(this.getTag()) + HexUtil.intToHex(this.getByteLength())
                + this.getValue();
    }

    /**
     * Counts two hex characters per byte, so the default six-character value gives 3 and an odd
     * length rounds down.
     */
    public int getByteLength() {
        return this.getValue().length() / 2;
    }

    public String getValue() {
        return value;
    }

    public String getTag() {
        return tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
