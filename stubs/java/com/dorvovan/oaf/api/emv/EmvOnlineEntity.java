// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the issuer's answer (TLV) handed back to the card.
package com.dorvovan.oaf.api.emv;

public class EmvOnlineEntity {
    private final byte[] tlvData;

    public EmvOnlineEntity(byte[] tlvData) {
        this.tlvData = tlvData;
    }

    public byte[] getTLVData() {
        return tlvData;
    }
}
