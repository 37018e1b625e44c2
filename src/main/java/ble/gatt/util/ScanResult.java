/*
 * Holds one scanned device's name, MAC address and BluetoothDevice; only the device can be
 * replaced after construction, and DeviceCache matches entries by address.
 */
package ble.gatt.util;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    public String name = "";
    public String address = "";
    public BluetoothDevice device = null;

    public ScanResult(String name, String address, BluetoothDevice device) {
        this.name = name;
        this.address = address;
        this.device = device;
    }

    public String getName(){
        return name;
    }

    public void setDevice(BluetoothDevice device){
        this.device = device;
    }

    public BluetoothDevice getDevice(){
        return device;
    }

    public String getAddress(){
        return address;
    }

    @Override
    public String toString() {
        // Returns the name alone. It can be null, because DeviceCache stores device.getName() as
        // given.
        return name;
    }
}
