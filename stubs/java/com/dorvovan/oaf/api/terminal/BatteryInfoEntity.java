// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the battery state the reader reports (state 0: not low).
package com.dorvovan.oaf.api.terminal;

import com.dorvovan.oaf.device.BatteryInfo;

public class BatteryInfoEntity extends BatteryInfo {
    public BatteryInfoEntity(byte[] data) {
        if (data != null && data.length > 0) {
            setState(data[0]);
        }
    }
}
