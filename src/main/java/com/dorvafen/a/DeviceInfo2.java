/*
 * Holds one device found by a Bluetooth search for display: name, MAC address, ksn, model and
 * type. The MAC address is upper-cased whenever it comes in through the constructor or
 * setMacAddress; assigning the public field directly skips that step.
 */
package com.dorvafen.a;

import java.util.Locale;

/**
 * 蓝牙搜索完，将要显示的蓝牙信息
 */

public class DeviceInfo2 {


    public String name;
    public String macAddress;
    public String ksn;
    public String model;
    public int type;

    public DeviceInfo2() {
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getKsn() {
        return ksn;
    }

    public String getModel() {
        return model;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceInfo2)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Identity is the MAC address alone, ignoring name, ksn, model and type, so entries built
        // with "aa:bb" and "AA:BB" are equal once normalized.
        return macAddress.equals(((DeviceInfo2) o).getMacAddress());
    }

    @Override
    public String toString() {
        return "DevInfo [name=" + name + ", macAddress=" + macAddress + ", ksn=" + ksn + ", type="
                + getType() + "]";
    }


    public DeviceInfo2(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
        // Locale.US keeps the upper-casing independent of the device's default locale.
        if (macAddress != null)
            this.macAddress = macAddress.toUpperCase(Locale.US);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        if (macAddress != null)
            this.macAddress = macAddress.toUpperCase(Locale.US);
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(int type) {
        this.type = type;
    }

}
