// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a record the reader read back (after its status byte).
package com.dorvovan.oaf.api.storage;

import com.dorvovan.oaf.api.common.ResultEntity;

import java.util.Arrays;

public class ResultRecordEntity extends ResultEntity {
    private final byte[] record;

    public ResultRecordEntity(byte[] data) {
        super(data);
        record = data == null || data.length < 1 ? new byte[0] : Arrays.copyOfRange(data, 1, data.length);
    }

    public byte[] getRecord() {
        return record;
    }
}
