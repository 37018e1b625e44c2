/*
 * Holds a single key byte, set once by the constructor.
 */
package com.dorvovan.oaf.peripheral;

public class KeyValue {
    public byte key;

    public KeyValue(byte key) {
        this.key = key;
    }

    public byte getkey() {
        return key;
    }
}
