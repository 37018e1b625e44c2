// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): an AID or public-key operation's bytes: the
// operation code, then the data.
package com.dorvovan.oaf.api.emv;

import com.dorvovan.oaf.device.Param1Var;

public class EmvByteUtil extends Param1Var {
    public EmvByteUtil(byte operation, byte[] data) {
        super(operation, data);
    }
}
