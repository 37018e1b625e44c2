// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a calculated MAC.
package com.dorvovan.oaf.api.pinpad;

public class CalculationMacEntity {
    public byte[] macData;

    public CalculationMacEntity(byte[] macData) {
        this.macData = macData;
    }

    public byte[] getMacData() {
        return macData;
    }
}
