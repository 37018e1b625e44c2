// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal: its info and the reset to the idle screen.
package com.dorvovan.oaf.api.terminal;

public interface Terminal {
    void getTerminalInfo(OnGetTerminalInfoListener listener);

    void resetTerminal();
}
