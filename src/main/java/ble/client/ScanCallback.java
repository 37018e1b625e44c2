/*
 * Hands each LE scan hit to a new ScanHandler thread, so the scan callback returns at once and
 * device bookkeeping runs off the callback thread; rssi and scanRecord are dropped.
 */
package ble.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**蓝牙扫描回调
 * 配合 BluetoothAdapter.startLeScan 使用*/
public class ScanCallback implements BluetoothAdapter.LeScanCallback{
    private final BleClient client;

    /**构造函数*/
    public ScanCallback(BleClient client){
        this.client = client;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord){
        /**创建线程*/
        ScanHandler t = new ScanHandler(this, device);
        /**启动线程*/
        t.start();
    }
}
