// Stand-in for the TY MP46 reader SDK's Bluetooth receiver (vendor, not served): turns the
// system's Bluetooth broadcasts into DeviceSelector's link flag and the selector handler's
// messages (MessageCodes).
package com.cylalix.bluetooth.manage.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.bluetooth.contract.MessageCodes;
import app.bluetooth.util.DeviceSelector;

public class BlueToothReceiver extends BroadcastReceiver implements MessageCodes {

    public final Handler handler;

    public BlueToothReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            handler.obtainMessage(CONNECT_SUCCESS_FLAG, device).sendToTarget();
        } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            DeviceSelector.connected = true;
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            DeviceSelector.connected = false;
            handler.obtainMessage(DISCONNECTED).sendToTarget();
        } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
            handler.obtainMessage(DISCOVERY_CHANGED).sendToTarget();
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON) == BluetoothAdapter.STATE_OFF) {
            handler.obtainMessage(STATE_CHANGED).sendToTarget();
        }
    }
}
