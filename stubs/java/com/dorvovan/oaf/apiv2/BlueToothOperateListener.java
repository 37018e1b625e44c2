// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the Bluetooth operations' results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import android.bluetooth.BluetoothDevice;
import org.scf4a.Event;

public interface BlueToothOperateListener {
    void onReceiveDeviceConnected(Event.BTConnected connected);

    void onReceiveDeviceDisConnected(Event.Disconnected disconnected);

    void onReceiveDiscoveredDevice(BluetoothDevice device);
}
