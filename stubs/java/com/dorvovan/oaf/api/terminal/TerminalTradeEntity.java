// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's trade info: merchant number (15), terminal id (8) and merchant name.
package com.dorvovan.oaf.api.terminal;

public class TerminalTradeEntity {
    private final String merchantNum;
    private final String terminalId;
    private final String merchantName;

    public TerminalTradeEntity(String merchantNum, String terminalId, String merchantName) {
        this.merchantNum = merchantNum;
        this.terminalId = terminalId;
        this.merchantName = merchantName;
    }

    public String getMerchantNum() {
        return merchantNum;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
