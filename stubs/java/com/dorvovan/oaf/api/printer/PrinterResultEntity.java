// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the printer's answer (its status byte).
package com.dorvovan.oaf.api.printer;

import com.dorvovan.oaf.api.common.ResultEntity;

public class PrinterResultEntity extends ResultEntity {
    public PrinterResultEntity(byte[] data) {
        super(data);
    }
}
