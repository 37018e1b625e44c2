/*
 * Encodes a fixed tag with the prefix field as its value, and writes the prefix's byte length from
 * HexUtil.intToHex between them.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class HeaderElement {
    public String prefix;
    public String tag;

    public HeaderElement() {
        this.prefix = "0156";
        this.tag = "5F2A";
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    public String encode() {
        return String.valueOf(this.getTag()) + HexUtil.intToHex(this.getByteLength())
                + this.getPrefix();
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Two hex characters per byte, so the default four-character prefix gives 2.
     */
    public int getByteLength() {
        return this.getPrefix().length() / 2;
    }

    public String getTag() {
        return tag;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

}
