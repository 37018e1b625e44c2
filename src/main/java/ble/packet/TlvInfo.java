package ble.packet;

/**
 * One BER-TLV element: tag (hex), length and value.
 */
public class TlvInfo {

    public String tag;
    public int length;
    public byte[] value;

    public String getTag() {
        return tag;
    }

    public int getLength() {
        return length;
    }

    public byte[] getValue() {
        return value;
    }
}
