// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal: its info, clock, battery, trade info, reset and upgrades.
package com.dorvovan.oaf.api.terminal;

public interface Terminal {
    void getTerminalInfo(OnGetTerminalInfoListener listener);

    void getTerminalTime(OnGetTerminalInfoListener listener);

    void setTerminalTime(DateTimeEntity entity);

    void getBatteryState(OnGetTerminalInfoListener listener);

    void getTerminalTradeInfo(OnTerminalTradeListener listener);

    void setTerminalTradeInfo(TerminalTradeEntity entity, OnTerminalTradeListener listener);

    void resetTerminal();

    void updateTerminalCore(String filePath, OnUpdateFirmwareListener listener);

    void updateTerminalFirmware(String filePath, OnUpdateFirmwareListener listener);
}
