package ble.packet;

/**
 * A BER-TLV element found by TlvParser.
 */
public class TlvItem extends TlvInfo {

    public TlvItem(String tag, byte[] value) {
        this.tag = tag;
        this.value = value;
        this.length = value.length;
    }
}
