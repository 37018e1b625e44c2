// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): an entered PIN as its PIN block.
package com.dorvovan.oaf.api.pinpad;

public class InputPinEntity {
    public byte[] data;

    public InputPinEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
