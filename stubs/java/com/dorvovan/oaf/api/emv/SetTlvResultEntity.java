// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's answer to setting EMV parameters.
package com.dorvovan.oaf.api.emv;

import com.dorvovan.oaf.api.common.ResultEntity;

public class SetTlvResultEntity extends ResultEntity {
    public SetTlvResultEntity(byte[] data) {
        super(data);
    }
}
