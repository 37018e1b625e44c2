/*
 * Wraps a discovered device with its name and address for DeviceSelector's list, where items are
 * matched by address.
 */
package app.bluetooth.util;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceItem {

    public String name = "";
    public String address = "";
    public BluetoothDevice device = null;

    public BluetoothDeviceItem(String name, String address,
                               BluetoothDevice device) {
        super();
        this.name = name;
        this.address = address;
        this.device = device;
    }

    /**
     * ArrayAdapter renders each item with toString, so a dialog row shows only the name.
     */
    @Override
    public String toString() {
        return name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
}
