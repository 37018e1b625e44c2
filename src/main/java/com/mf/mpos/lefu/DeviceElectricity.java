/*
 * Battery levels reported by the device, ordered from a bad battery up to full.
 */
package com.mf.mpos.lefu;

public enum DeviceElectricity {
    BAD_BATTERY,
    NEED_CHARGE,
    LOW_BATTERY,
    NORMAL_BATTERY,
    HIGH_BATTERY,
    FULL_BATTERY;

}
