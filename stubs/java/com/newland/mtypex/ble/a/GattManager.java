// Stand-in for the Newland SDK's GATT callback (not served by any registry): keeps the link's state
// (connected, closed by the phone, suspended), discovers the services once connected, and hands
// writes' confirmations and notified data to its NotifyCallbacks.
package com.newland.mtypex.ble.a;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GattManager extends BluetoothGattCallback {
    public final BleGattCallback callback;
    public final List<NotifyCallback> notifyCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private volatile boolean closed;
    private volatile boolean suspended;

    public GattManager(BleGattCallback callback) {
        this.callback = callback;
    }

    public void addNotifyCallback(NotifyCallback notifyCallback) {
        notifyCallbacks.add(notifyCallback);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            connected = true;
            if (!gatt.discoverServices()) {
                callback.onGattConnected(false, false, gatt);
            }
        } else {
            boolean wasConnected = connected;
            connected = false;
            if (wasConnected) {
                callback.onStateChanged(true);
            } else {
                callback.onGattConnected(false, false, gatt);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        callback.onGattConnected(true, status == BluetoothGatt.GATT_SUCCESS, gatt);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        for (NotifyCallback c : notifyCallbacks) {
            c.onNotifyStatus(characteristic.getUuid(), status == BluetoothGatt.GATT_SUCCESS);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        for (NotifyCallback c : notifyCallbacks) {
            c.onDataReceived(characteristic.getUuid(), value == null ? null : value.clone());
        }
    }
}
