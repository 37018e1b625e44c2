// Stand-in for the Newland SDK's link types (not served by any registry): Bluetooth classic, BLE.
package com.newland.mtype.conn;

public enum DeviceConnType {
    BLUETOOTH_V100, BLE_V100
}
