/*
 * Runs a Bluetooth LE scan through the default adapter and collects each advertising device into
 * one shared map keyed by MAC address. startScan empties the map and registers a single callback
 * object whose onLeScan feeds addScannedDevice. Callers read the results through
 * getScannedDevices.
 */
package ble.gatt.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleUtil {

    /**
     * LinkedHashMap keeps devices in first-seen order; a repeat advertisement from the same
     * address replaces the stored object but not its position.
     */
    public static Map<String, BluetoothDevice> scannedDevices = new LinkedHashMap<String, BluetoothDevice>();
    /**
     * Fetched once at class load and null on hardware without Bluetooth, which both methods that
     * use it check first.
     */
    public static BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    private static final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            addScannedDevice(device);
        }
    };

    public synchronized static void addScannedDevice(BluetoothDevice device) {
        scannedDevices.put(device.getAddress(), device);
    }

    public static boolean stopDiscovery() {
        if (bluetoothAdapter == null) {
            return false;
        }

        return bluetoothAdapter.cancelDiscovery();
    }

    public static boolean startScan() {
        // Cleared before the adapter checks, so old results are dropped even when the scan cannot
        // start.
        scannedDevices.clear();

        if (bluetoothAdapter == null) {
            return false;
        }
        if (!bluetoothAdapter.isEnabled()){
            return false;
        }

        return bluetoothAdapter.startLeScan(leScanCallback);
    }

    public static boolean clearScannedDevices() {
        scannedDevices.clear();

        return true;
    }

    /**
     * Returns the live map, not a copy, so it keeps changing while a scan runs.
     */
    public static Map<String, BluetoothDevice> getScannedDevices(){
        return scannedDevices;
    }

}
