/*
 * Keeps one list of ScanResult entries, one per MAC address, built up from maps of scanned
 * devices. updateDevices locks the instance and hands the map to mergeDevices. mergeDevices
 * appends addresses not yet listed and refreshes the device object of known ones.
 */
package ble.gatt.util;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Map;

public class DeviceCache {

    /**
     * Static, so every DeviceCache shares it, and each constructor call replaces it with a new
     * empty list.
     */
    public static ArrayList<ScanResult> devices;

    public DeviceCache(){
        devices = new ArrayList<ScanResult>();
    }

    private int indexOfAddress(String address, ArrayList<ScanResult> list) {
        int ret = -1;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAddress().equals(address)) {
                ret = i;
                break;
            }
        }

        return ret;
    }

    public synchronized void updateDevices(Map<String, BluetoothDevice> scannedMap) {
        mergeDevices(scannedMap);
    }

    public void mergeDevices(Map<String,BluetoothDevice> map) {
        // Keys are copied into an array first, so the loop walks a snapshot rather than the live
        // key set.
        String[] scans = map.keySet().toArray(new String[0]);
        int index;

        for (String key : scans) {
            BluetoothDevice device = map.get(key);
            if (device == null) {
                continue;
            }
            String name = device.getName();
            String mac = device.getAddress();
            ScanResult result = new ScanResult(name, mac, device);

            if (mac == null || device == null) {
                continue;
            }
            index = indexOfAddress(mac, devices);
            if (index < 0) {
                devices.add(result);
            }
            else {
                // A known address keeps its stored name and position. Only the device reference is
                // replaced, and only when the new device reports a non-null name.
                if (name != null) {
                    devices.get(index).setDevice(device);
                }
            }
        }
    }


}
