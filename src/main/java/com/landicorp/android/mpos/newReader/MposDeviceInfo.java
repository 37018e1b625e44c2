/*
 * Holds device details reported by a reader: serial, three version strings, device type, Bluetooth
 * MAC, CSN and battery level. Fields are public and mirrored by plain accessors; strings stay null
 * and the battery level stays 0 until set.
 */
package com.landicorp.android.mpos.newReader;

public class MposDeviceInfo {
    public String LandiSn;
    public String userVer;
    public String ctrlVer;
    public String bootVer;
    public String devType;
    public String BtMac;
    public String CSN;
    /**
     * Exposed through getBatteryPercent and setBatteryPercent, not getter names matching the
     * field.
     */
    public int batteryLevel;//电池电量百分比

    public String getLandiSn() {
        return LandiSn;
    }

    public String getUserVer() {
        return userVer;
    }

    public String getCtrlVer() {
        return ctrlVer;
    }

    public String getBootVer() {
        return bootVer;
    }

    public String getDevType() {
        return devType;
    }

    public String getBtMac() {
        return BtMac;
    }

    public String getCSN() {
        return CSN;
    }

    public int getBatteryPercent() {
        return batteryLevel;
    }

    public void setLandiSn(String LandiSn) {
        this.LandiSn = LandiSn;
    }

    public void setUserVer(String userVer) {
        this.userVer = userVer;
    }

    public void setCtrlVer(String ctrlVer) {
        this.ctrlVer = ctrlVer;
    }

    public void setBootVer(String bootVer) {
        this.bootVer = bootVer;
    }

    /**
     * Writes devType; callers must use the method name spelled setDevTyoe.
     */
    public void setDevTyoe(String devType) {
        this.devType = devType;
    }

    public void setBtMac(String BtMac) {
        this.BtMac = BtMac;
    }

    public void setCSN(String CSN) {
        this.CSN = CSN;
    }

    /**
     * The value is stored as given, with no check against a 0–100 range.
     */
    public void setBatteryPercent(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
