/*
 * Wraps the device's default Bluetooth adapter so callers can turn the radio on or off and start
 * or cancel device discovery, and logs each outcome through DeviceLogUtil. The adapter is looked
 * up once, when the instance is built, and is shared through a lazily created static instance.
 * Every method checks the adapter for null, so a device without Bluetooth gets false instead of an
 * exception.
 */
package com.torrofen.devicelibrary.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class BluetoothUtil {
    public final Context context;
    public final BluetoothAdapter mBAdapter;
    public static BluetoothUtil instance;

    public BluetoothUtil(final Context context) {
        this.context = context;
        mBAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Only the first call creates the instance, so the context passed on that call is the one
     * kept; later calls return the same instance and ignore their context argument. The second
     * null check inside the lock stops two threads that both passed the first check from each
     * building an instance.
     */
    public static BluetoothUtil getInstance(final Context context) {
        if (instance == null) {
            synchronized (BluetoothUtil.class) {
                if (instance == null) {
                    instance = new BluetoothUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 取消搜寻蓝牙
     * @return 搜寻状态
     */
    public boolean cancelDiscoverBluetooth() {
        // Returns true when the adapter is on but not discovering, since there is nothing to
        // cancel; returns false when the adapter is off or absent.
        if (mBAdapter != null && mBAdapter.isEnabled()) {
            DeviceLogUtil.i("取消扫描设备!");
            if (mBAdapter.isDiscovering()) {
                return mBAdapter.cancelDiscovery();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Delegates to turnOffBluetooth and only adds logging; openBluetooth does the same with
     * turnOnBluetooth.
     */
    public boolean closeBluetooth() {
        if (turnOffBluetooth()) {
            DeviceLogUtil.i("蓝牙关闭成功");
            return true;
        } else {
            DeviceLogUtil.i("蓝牙关闭失败");
            return false;
        }
    }

    /**
     * 是否正在找蓝牙
     */
    public boolean isDiscoveryBluetooth() {
        if (mBAdapter != null) {
            return mBAdapter.isDiscovering();
        } else {
            return false;
        }
    }

    /**
     * Like the other methods this checks mBAdapter for null, and returns false on a device
     * without Bluetooth.
     */
    public boolean isOpenBluetooth() {
        if (mBAdapter != null && mBAdapter.isEnabled()) {
            DeviceLogUtil.i("蓝牙已开启");
            return true;
        } else {
            DeviceLogUtil.i("蓝牙未开启");
            return false;
        }
    }

    public boolean openBluetooth() {
        if (turnOnBluetooth()) {
            DeviceLogUtil.i("蓝牙开启成功");
            return true;
        } else {
            DeviceLogUtil.i("蓝牙开启失败");
            return false;
        }
    }

    /**
     * 开始搜寻蓝牙
     * @return 搜寻状态
     */
    public boolean startDisCoverBluetooth() {
        if (mBAdapter != null) {
            DeviceLogUtil.i("开始扫描设备!");
            return mBAdapter.startDiscovery();
        } else {
            return false;
        }
    }

    public boolean turnOffBluetooth() {
        if (mBAdapter != null) {
            return mBAdapter.disable();
        } else {
            return false;
        }
    }

    public boolean turnOnBluetooth() {
        if (mBAdapter != null) {
            return mBAdapter.enable();
        } else {
            return false;
        }
    }

}
