/*
 * Encodes a tag with a value read from HexUtil.getCurrentTime once, in the constructor, so the
 * time stays fixed until setValue replaces it.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class TimeElement {
    public String value;
    public String tag;

    public TimeElement() {
        this.value = HexUtil.getCurrentTime();
        this.tag = "9F21";
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    public String encode() {
        return String.valueOf(this.getTag()) + HexUtil.intToHex(this.getByteLength())
                + this.getValue();
    }

    /**
     * Half the character count, rounded down, so a six-character value gives 3.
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
