/*
 * Runs on its own thread for each scan hit. It adds the device to BleUtil's scanned list, then
 * refreshes the shared BleClient cache from that whole list. Several of these threads may run at
 * once, one per hit.
 */
package ble.client;

import android.bluetooth.BluetoothDevice;

import ble.gatt.util.BleUtil;

public class ScanHandler extends Thread{
    private final ScanCallback callback;
    private final BluetoothDevice device;

    public ScanHandler(ScanCallback callback, BluetoothDevice device){
        super();  // 初始化调用父类 public Thread()
        this.callback = callback;
        this.device = device;
    }

    /**线程执行*/
    @Override
    public void run(){
       //解析扫描到的设备
       BleUtil.addScannedDevice(this.device);
       //用解析结果更新设备缓存
       BleClient.getCache().updateDevices(BleUtil.getScannedDevices());
    }
}
