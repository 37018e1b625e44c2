// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's answer to a record write or delete (its status byte).
package com.dorvovan.oaf.api.storage;

import com.dorvovan.oaf.api.common.ResultEntity;

public class WriteRecordEntity extends ResultEntity {
    public WriteRecordEntity(byte[] data) {
        super(data);
    }
}
