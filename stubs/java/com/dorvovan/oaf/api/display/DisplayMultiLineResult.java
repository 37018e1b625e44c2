// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's answer to a multi-line display.
package com.dorvovan.oaf.api.display;

import com.dorvovan.oaf.api.common.ResultEntity;

public class DisplayMultiLineResult extends ResultEntity {
    public DisplayMultiLineResult(byte[] data) {
        super(data);
    }

    public boolean isOK() {
        return hasSuccess();
    }
}
