// Stand-in for the Newland ME3x SDK's Bluetooth classic link parameters (not served by any registry).
package com.newland.mtypex.bluetooth;

import com.newland.mtype.conn.DeviceConnParams;

public class BlueToothV100ConnParams implements DeviceConnParams {
    public final String address;

    public BlueToothV100ConnParams(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getConnectType() {
        return "BLUETOOTH_V100";
    }
}
