// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the parameters of a PIN entry.
package com.dorvovan.oaf.api.pinpad;

public class PinPadEntity {
    public int timeout;
    public int maxTimes;
    public com.dorvovan.oaf.api.display.DisplayModeEnum displayMode;

    public PinPadEntity(int timeout, int maxTimes, com.dorvovan.oaf.api.display.DisplayModeEnum displayMode) {
        this.timeout = timeout;
        this.maxTimes = maxTimes;
        this.displayMode = displayMode;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public com.dorvovan.oaf.api.display.DisplayModeEnum getDisplayMode() {
        return displayMode;
    }
}
