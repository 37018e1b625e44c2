/*
 * Implements the Bluetooth operations interface by turning each request into an event on the
 * default EventBus, or by initializing connection modules according to the device model. All
 * instances share one static BluetoothConnectionHandler, which is registered with the bus, and
 * setCallback hands it the listener. Connect and disconnect requests first post a poll event when
 * the session is waiting for a reboot, then post a BLE or SPP event. Other connect types post
 * nothing.
 */
package com.dorvovan.oaf.mpos;

import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.dorvovan.libble.BleConnectMain;
import com.dorvovan.libbluetooth.SppConnectMain;
import com.dorvovan.oaf.apiv2.BlueToothOperateInterface;
import com.dorvovan.oaf.apiv2.BlueToothOperateListener;
import com.dorvovan.oaf.mpos.jni.MPOSJni;

import de.greenrobot.event.EventBus;

import oaf.datahub.DatahubInit;

import org.scf4a.ConnSession;
import org.scf4a.Event;

public class BlueToothAPI implements BlueToothOperateInterface {

    /**
     * Static, so every instance and unRegister act on the same handler; this class assigns it only
     * while it is null.
     */
    public static BluetoothConnectionHandler blueToothAPICallBack;

    public BlueToothAPI() {
        LogUtils.debug("blueToothAPICallBack:{}", blueToothAPICallBack);
        if (blueToothAPICallBack == null) {
            blueToothAPICallBack = new BluetoothConnectionHandler();
        }
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(blueToothAPICallBack)) {
            EventBus.getDefault().register(blueToothAPICallBack);
        }
    }

    public static void unRegister() {
        LogUtils.info("unRegister blueToothAPICallBack");
        // Only unregisters; the handler object is kept, so setCallback can register it again.
        EventBus.getDefault().unregister(blueToothAPICallBack);
    }

    @Override
    public boolean requestBlueToothConnectedState() {
        LogUtils.info("call requestBlueToothConnectedState().");
        return ConnSession.getInstance().isConnected();
    }

    @Override
    public void requestConnectBlueTooth(Event.ConnectType connectType, String mac,
                                        Event.ConnectMachine connectMachine) {
        // A poll event is posted ahead of the connect event only while the session reports a
        // pending reboot.
        if (ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.PollEvent());
        }
        LogUtils.info("start connect bluetooth type:{}", connectType);
        if (Event.ConnectType.BLE == connectType) {
            // The third argument is true for BLE and false for SPP.
            EventBus.getDefault().post(new Event.Connect(mac, Event.ConnectType.BLE, true, connectMachine));
        } else if (Event.ConnectType.SPP == connectType) {
            EventBus.getDefault().post(new Event.Connect(mac, Event.ConnectType.SPP, false, connectMachine));
        }
    }

    @Override
    public void requestDisConnectBlueTooth(Event.ConnectType connectType) {
        if (ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.PollEvent());
        }
        LogUtils.info("start disConnect bluetooth type:{}", connectType);
        if (Event.ConnectType.BLE == connectType) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.BLE));
        } else if (Event.ConnectType.SPP == connectType) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.SPP));
        }
    }

    @Override
    public void requestInitDevice(Event.ConnectMachine device, Context context) {
        LogUtils.info("call requestInitDevice(Event.ConnectMachine device)\uff1a{}", device);
        // BLE is initialized for K100, K100P and K200S, and SPP for K100S and K200. Only K100 and
        // K100S also call MPOSJni.getInstance(), and any other model does nothing.
        if (device == Event.ConnectMachine.K100) {
            BleConnectMain.getInstance().init(context);
            // getInstance results are discarded; these calls are made only for their side effects.
            ConnSession.getInstance();
            DatahubInit.getInstance();
            MPOSJni.getInstance();
        } else if (device == Event.ConnectMachine.K100S) {
            SppConnectMain.getInstance().init(context);
            ConnSession.getInstance();
            DatahubInit.getInstance();
            MPOSJni.getInstance();
        } else if (device == Event.ConnectMachine.K100P ||
                device == Event.ConnectMachine.K200S) {
            BleConnectMain.getInstance().init(context);
            ConnSession.getInstance();
            DatahubInit.getInstance();
        } else if (device == Event.ConnectMachine.K200) {
            ConnSession.getInstance();
            DatahubInit.getInstance();
            // K200 initializes SPP after the session and data hub, the reverse of the K100S order.
            SppConnectMain.getInstance().init(context);
        }
    }

    @Override
    public void requestStartScannerBlueTooth() {
        LogUtils.info("call requestStartScannerBlueTooth().");
        EventBus.getDefault().post(new Event.StartScanner());
    }

    @Override
    public void requestStopScannerBlueTooth() {
        LogUtils.info("call requestStopScannerBlueTooth().");
        EventBus.getDefault().post(new Event.StopScanner());
    }

    @Override
    public void requestUnInitDevice(Event.ConnectMachine device) {
        LogUtils.info("call requestUnInitDevice(Event.ConnectMachine device)\uff1a{}", device);
        // Each model posts a disconnect for its link type before its module is shut down; models
        // not listed here do nothing.
        if (device == Event.ConnectMachine.K100 ||
                device == Event.ConnectMachine.K100P ||
                device == Event.ConnectMachine.K200S) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.BLE));
            BleConnectMain.getInstance().uninit();
        } else if (device == Event.ConnectMachine.K200 ||
                device == Event.ConnectMachine.K100S) {
            EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.SPP));
            SppConnectMain.getInstance().unRegister();
        }

    }

    public void setCallback(BlueToothOperateListener listener) {
        // A null listener unregisters the shared handler and does not clear the listener it
        // already holds.
        if (listener == null) {
            unRegister();
        } else {
            // The listener is set before registering, so events delivered after registration reach
            // it.
            blueToothAPICallBack.setListener(listener);
            if(!EventBus.getDefault().isRegistered(blueToothAPICallBack)){
                EventBus.getDefault().register(blueToothAPICallBack);
            }
        }
    }
}
