// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): who is told the terminal's trade info.
package com.dorvovan.oaf.api.terminal;

public interface OnTerminalTradeListener {
    void onReceiveGetTerminalInfo(TerminalTradeEntity entity);

    void onReceiveSetTerminalInfo(SetTerminalResultEnum result);
}
