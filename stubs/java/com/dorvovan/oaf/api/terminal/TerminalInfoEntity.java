// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the terminal's info as the reader reports it, read by the SDK's own DeviceInfo layout.
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.DeviceInfo;

public class TerminalInfoEntity extends DeviceInfo {
    public TerminalInfoEntity(byte[] data) {
        super(data);
    }
}
