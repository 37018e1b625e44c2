// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a file-download answer of the reader (its variable part).
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.ResultVarL0;

public class ResultVarL0Entity extends ResultVarL0 {
    public ResultVarL0Entity(byte[] value) {
        super(value);
    }
}
