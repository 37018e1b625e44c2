package com.dorvovan.oaf.device;

/**
 * The type Battery info.
 */
public class BatteryInfo {

    /**
     * Raw values as stored; no unit conversion or range check is applied.
     */
    public int milliVolts;
    public int state;

    /**
     * Getstate int.
     *
     * @return the int
     */
    public int getState() {
        return state;
    }

    /**
     * Getm v int.
     *
     * @return the int
     */
    public int getmV() {
        // Returns the same field as milliVolts.
        return milliVolts;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Setm v.
     *
     * @param milliVolts the milli volts
     */
    public void setmV(int milliVolts) {
        this.milliVolts = milliVolts;
    }
}
