// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the card's answer to an APDU, after the reader's status byte.
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.oaf.api.common.ResultEntity;

import java.util.Arrays;

public class ApduResultEntity extends ResultEntity {
    private final byte[] respondData;

    public ApduResultEntity(byte[] data) {
        super(data);
        respondData = data == null || data.length < 1 ? new byte[0] : Arrays.copyOfRange(data, 1, data.length);
    }

    public byte[] getRespondData() {
        return respondData;
    }
}
