package com.torrofen.devicelibrary.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torrofen.devicelibrary.model.PosVendor;

/**
 * Bluetooth discovery receiver: reports each found device whose name matches a POS vendor, the
 * adapter's state changes and the end of discovery.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    public interface OnFoundBTPosListener {
        void onFoundBTPos(String address, String deviceName, PosVendor vendor);

        void onBtStateChanged(int state);

        void onFoundFinished();
    }

    public OnFoundBTPosListener onFoundBTPosListener;

    public void setOnFoundBTPosListener(OnFoundBTPosListener listener) {
        this.onFoundBTPosListener = listener;
    }

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (onFoundBTPosListener == null) {
            return;
        }
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) {
                return;
            }
            String name = device.getName();
            PosVendor vendor = DeviceUtils.getPosModelFromName(name);
            DeviceLogUtil.d("found " + name + " " + device.getAddress() + " " + vendor);
            if (vendor != PosVendor.UNKNOWN) {
                onFoundBTPosListener.onFoundBTPos(device.getAddress(), name, vendor);
            }
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            onFoundBTPosListener.onBtStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            onFoundBTPosListener.onFoundFinished();
        }
    }
}
