/*
 * Encodes a tag and a value that the constructor takes once from HexUtil.getCurrentDate. The
 * length text 03 is written after the tag every time, whatever the value holds.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class DateElement {
    public String value;
    public String tag;

    public DateElement() {
        this.tag = "9A";
        this.value = HexUtil.getCurrentDate();
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The value's length picks the branch: a value longer than six characters, such as eight,
     * loses its first two; a shorter one gets 16 in front; exactly six goes in unchanged.
     */
    public String encode() {
        if (this.getValue().length() > 6) {
            return String.valueOf(this.getTag()) + "03" + this.getValue().substring(2);
        }
        if (this.getValue().length() < 6) {
            return String.valueOf(this.getTag()) + "03" + "16" + this.getValue();
        }
        return new StringBuilder(String.valueOf(this.getTag())).append("03").append(this.getValue())
                .toString();
    }

    public String getValue() {
        return value;
    }

    public int getByteLength() {
        return this.getValue().length() / 2;
    }

    public String getTag() {
        return tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
