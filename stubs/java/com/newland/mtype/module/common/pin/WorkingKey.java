// Stand-in for the Newland ME3x SDK's working key reference (not served by any registry): a key
// slot on the reader.
package com.newland.mtype.module.common.pin;

public class WorkingKey {
    public final int index;

    public WorkingKey(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
