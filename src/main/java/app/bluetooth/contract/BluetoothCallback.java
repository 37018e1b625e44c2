/*
 * Callbacks that BluetoothEventHandler invokes, one for each MessageCodes value it dispatches from
 * a Message.
 */
package app.bluetooth.contract;

import android.bluetooth.BluetoothDevice;

public interface BluetoothCallback extends MessageCodes {
    void onConnected();
    void onConnecting();
    void onConnectFailed();
    void onStateChanged();
    void onDiscoveryChanged();
    void onDisconnected();
    void onDeviceSelected(BluetoothDevice device);
}
