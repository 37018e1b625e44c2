/*
 * Records device information in ConnSession and forwards device info, multi-line display results
 * and battery state to a CallBackDeviceInterface on the main thread. The DeviceInfo handler
 * repeats the machine classification in BluetoothConnectionHandler, so both leave ConnSession in
 * the same shape. Nothing is stored or forwarded while no callback is set.
 */
package com.dorvovan.oaf.mpos;

import android.text.TextUtils;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv2.CallBackDeviceInterface;
import com.dorvovan.oaf.device.BatteryInfo;
import com.dorvovan.oaf.device.DeviceInfo;
import com.dorvovan.oaf.device.ShowMultiLineResult;
import com.dorvovan.oaf.mpos.jni.MPOSJni;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class DeviceEventDispatcher {

    public CallBackDeviceInterface callback;

    public void setCallback(CallBackDeviceInterface callback) {
        this.callback = callback;
    }

    /**
     * ConnSession is updated only when a callback is set, and the callback then receives the info
     * even when it is null. Machine attributes are stored only for a non-empty firmware version,
     * while the two version strings are always stored.
     */
    public void onEventMainThread(DeviceInfo deviceInfo) {
        if (callback != null) {
            LogUtils.debug("callBackDeviceInterface:{}", callback);
            if (deviceInfo != null) {
                String version = deviceInfo.getFirmwareVersion();
                if (!TextUtils.isEmpty(version)) {
                    version = version.toLowerCase();
                    Event.ConnectMachine connectMachine = Event.ConnectMachine.OTHER;
                    // Matching is by substring on the lowercased version. For example, "V60..."
                    // matches none of these tokens and falls through to K100, which also calls
                    // MPOSJni.getInstance.
                    if (version.contains("v9a") || version.contains("v9b") || version.contains("v9c") || version.contains("v98") || version.contains("v9f") || version.contains("va0") || version.contains("va7")) {
                        connectMachine = Event.ConnectMachine.K200;
                    } else if (version.contains("v9b")) {
                        connectMachine = Event.ConnectMachine.K200S;
                    } else if (version.contains("v60")) {
                        connectMachine = Event.ConnectMachine.K100;
                        MPOSJni.getInstance();
                    } else if (version.contains("v61")) {
                        connectMachine = Event.ConnectMachine.K100S;
                        MPOSJni.getInstance();
                    } else if (version.contains("v32")) {
                        connectMachine = Event.ConnectMachine.N1C;
                    }
                    ConnSession.getInstance().setConnectMachine(connectMachine);
                    // The characters at indexes 1 and 2 become the machine code, so "v60..." gives
                    // "60".
                    ConnSession.getInstance().setMachineCode(version.substring(1, 3));
                    ConnSession.getInstance().setBluetoothType(deviceInfo.getBluetoothType());
                    ConnSession.getInstance().setPbocType(deviceInfo.getPbocType());
                    ConnSession.getInstance().setFirmwareDownType(deviceInfo.getFirmwareDownType());
                    ConnSession.getInstance().setFirmwareDownSize(deviceInfo.getFirmwareDownSize());
                }

                ConnSession.getInstance().setAppVersion(deviceInfo.getAppVersion());
                ConnSession.getInstance().setFirmwareVersion(deviceInfo.getFirmwareVersion());
            }
            callback.onReceiveDeviceInfo(deviceInfo);
        }
    }

    public void onEventMainThread(ShowMultiLineResult showInfoState) {
        if (null != callback) {
            callback.onReceiveShowMultiLine(showInfoState.isOK());
        }
    }

    public void onEventMainThread(BatteryInfo batteryInfo) {
        if (null != callback) {
            callback.onReceiveBatteryState(batteryInfo.getState());
        }
    }

}
