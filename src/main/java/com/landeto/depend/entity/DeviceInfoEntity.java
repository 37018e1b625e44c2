/*
 * Records a reader's serial number, type, firmware version and battery level in public fields with
 * getters and setters. Only the serial-number getter transforms its value.
 */
package com.landeto.depend.entity;

import android.text.TextUtils;

/**
 * 记录设备相关信息的类
 */
public class DeviceInfoEntity{
    public String ksn;// 设备序列号
    public int deviceType;// 设备类型
    public String firmwareVer;// 固件版本
    public float currentElePer;// 电量信息

    public float getCurrentElePer() {
        return currentElePer;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getFirmwareVer() {
        return firmwareVer;
    }

    public String getKsn() {
        // Null or empty yields "", and anything else is trimmed of surrounding whitespace, so
        // callers need no null check. Reading the public field directly skips this.
        return TextUtils.isEmpty(ksn) ? "" : ksn.trim();
    }

    public void setCurrentElePer(float currentElePer) {
        this.currentElePer = currentElePer;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirmwareVer(String firmwareVer) {
        this.firmwareVer = firmwareVer;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }
}
