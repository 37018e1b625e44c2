// Stand-in for the Newland ME3x SDK's working key reference (not served by any registry): a key
// slot on the reader.
package com.newland.mtype.module.common.pin;

public class WorkingKey {
    public final int index;

    public WorkingKey(int index) {
        this.index = index;
    }

    /** A key slot on the reader: no key is sent with it. */
    public boolean isUsingOutWK() {
        return false;
    }

    public byte[] getWk() {
        return null;
    }

    public int getIndex() {
        return index;
    }
}
