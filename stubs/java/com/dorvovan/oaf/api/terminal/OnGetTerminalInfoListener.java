// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's info, time and battery state.
package com.dorvovan.oaf.api.terminal;

public interface OnGetTerminalInfoListener {
    void onGetTerminalInfo(TerminalInfoEntity terminalInfoEntity);

    void onGetTerminalTime(DateTimeEntity dateTimeEntity);

    void onReceiveBatteryState(boolean enough);
}
