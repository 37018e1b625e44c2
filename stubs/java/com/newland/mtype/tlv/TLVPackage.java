// Stand-in for the Newland ME3x SDK's TLV list (not served by any registry): items kept in order.
package com.newland.mtype.tlv;

import java.io.ByteArrayOutputStream;

public class TLVPackage {
    private final ByteArrayOutputStream items = new ByteArrayOutputStream();

    /** Adds one whole TLV item (tag, length, value). */
    public void append(byte[] item) {
        items.write(item, 0, item.length);
    }

    public byte[] pack() {
        return items.toByteArray();
    }
}
