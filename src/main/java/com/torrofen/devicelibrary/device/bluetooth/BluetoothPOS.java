/*
 * Base class for card terminals reached over Bluetooth. The constructor fixes the connection type.
 * The Bluetooth address is the device's identity for equality and hashing, so two instances with
 * the same address compare equal.
 */
package com.torrofen.devicelibrary.device.bluetooth;

import android.text.TextUtils;

import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.model.ConnectionType;

public abstract class BluetoothPOS extends POS {
    public String bluetoothAddress;
    public boolean isBonded;
    public String mPreviousConnectedAddr;

    public BluetoothPOS() {
        connectionType = ConnectionType.Bluetooth;
    }

    public boolean isBonded() {
        return isBonded;
    }

    public void setBonded(boolean bonded) {
        isBonded = bonded;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    @Override
    public boolean equals(Object obj) {
        // A device whose address is null or empty equals no object, itself included. Otherwise
        // equality is an exact string match on the address.
        if (TextUtils.isEmpty(getBluetoothAddress()))
            return false;
        else if (obj instanceof BluetoothPOS)
            return getBluetoothAddress().equals(((BluetoothPOS) obj).getBluetoothAddress());
        return false;
    }

    @Override
    public int hashCode() {
        String address = getBluetoothAddress();
        return address == null ? 0 : address.hashCode();
    }

}
