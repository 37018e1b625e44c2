/*
 * Process-wide Bluetooth state held in static fields and shared by all callers: discovery results
 * keyed by address, a connection state code, flags and the default adapter. Scans are started and
 * stopped here, and both methods check the adapter for null first.
 */
package app.bluetooth.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 蓝牙配置状态
 *
 */
public class BluetoothState {

    public static int type = 1;               //蓝牙配置类型
    public static String lastName = null;     //上一次连接蓝牙设备名称
    public static Map<String, BluetoothDevice> devices = new LinkedHashMap<>();  //发现蓝牙设备列表
    /**
     * Only the value 1 counts as connected in isConnected.
     */
    public static int state;   //蓝牙连接状态(1:已连接)
    public static boolean ready = false;      //就绪标识
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, and the scan methods treat
     * that as failure.
     */
    public static BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();  //安卓设备的蓝牙适配器对象
    public static int connectType = 1;              //连接方式
    public static String pendingAddress;
    public static boolean pending = false;

    public static void addDevice(BluetoothDevice device) {
        // Because the map is keyed by address, a rediscovered device replaces its entry while the
        // LinkedHashMap keeps its first-seen position.
        devices.put(device.getAddress(), device);
    }

    public static boolean stopDiscovery() {
        if (adapter == null) {
            return false;
        } else {
            return adapter.cancelDiscovery();
        }
    }

    public static int getConnectType() {
        return connectType;
    }

    public static Map<String, BluetoothDevice> getDevices() {
        return devices;
    }

    public static int getState() {
        return state;
    }

    public static String getLastName() {
        return lastName;
    }

    public static int getType() {
        return type;
    }

    public static boolean isConnected() {
        return state == 1;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isTypeOne() {
        return type == 1;
    }

    public static void setConnectType(int typeh) {
        connectType = typeh;
    }

    public static void setState(int state1) {
        state = state1;
    }

    public static void setReady(boolean ready1) {
        ready = ready1;
    }

    public static void setLastName(String lastName1) {
        lastName = lastName1;
    }

    public static void setType(int type1) {
        type = type1;
    }


    public static boolean startDiscovery() {
        // The map is cleared before the adapter checks, so even a scan that cannot start leaves it
        // empty.
        devices.clear();
        if (adapter == null) {
            return false;
        } else if (!adapter.isEnabled()) {
            return false;
        } else {
            // This returns once the scan has started, and found devices arrive later as
            // broadcasts.
            return adapter.startDiscovery();
        }
    }

}
