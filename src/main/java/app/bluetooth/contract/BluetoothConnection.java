/*
 * Device task contract that adds byte reads plus connection, availability and busy checks.
 */
package app.bluetooth.contract;

import device.api.DeviceTask;

public interface BluetoothConnection<T, V, D> extends DeviceTask<T, V, D> {
    boolean isAvailable2();
    boolean isBusy();
    byte[] readBytes();
    boolean isConnected();
}
