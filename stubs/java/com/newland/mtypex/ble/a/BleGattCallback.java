// Stand-in for the Newland SDK's GATT state callback (not served by any registry): onStateChanged(true)
// when a link that was up went down; onGattConnected once the services are discovered (or failed).
package com.newland.mtypex.ble.a;

import android.bluetooth.BluetoothGatt;

public interface BleGattCallback {
    void onStateChanged(boolean changed);

    void onGattConnected(boolean success, boolean serviceDiscovered, BluetoothGatt gatt);
}
