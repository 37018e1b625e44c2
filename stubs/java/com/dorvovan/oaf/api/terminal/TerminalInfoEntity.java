// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's info.
package com.dorvovan.oaf.api.terminal;

public class TerminalInfoEntity {
    public String terminalId;

    public TerminalInfoEntity(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalId() {
        return terminalId;
    }
}
