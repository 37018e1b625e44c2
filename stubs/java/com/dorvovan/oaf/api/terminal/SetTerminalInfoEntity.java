// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's answer to setting its trade info (state 0 ok, 1 parameter error, 2 failed).
package com.dorvovan.oaf.api.terminal;

public class SetTerminalInfoEntity {
    private final int state;

    public SetTerminalInfoEntity(byte[] data) {
        state = data != null && data.length > 0 ? data[0] : 2;
    }

    public int getState() {
        return state;
    }
}
