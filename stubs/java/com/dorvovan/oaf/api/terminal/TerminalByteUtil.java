// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a request's state byte and its payload as one parameter block.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.Param1Var;

public class TerminalByteUtil extends Param1Var {
    public TerminalByteUtil(byte state, byte[] payload) {
        super(state, payload);
    }
}
