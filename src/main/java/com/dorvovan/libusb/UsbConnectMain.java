/*
 * Links EventBus connect and disconnect events to one shared UsbDeviceManager. init must run
 * first. It registers the singleton and creates the manager, and both event handlers use the
 * manager without a null check.
 */
package com.dorvovan.libusb;

import android.content.Context;

import de.greenrobot.event.EventBus;

import org.scf4a.Event;

/**
 * 名称:   UsbConnectMain
 */

public class UsbConnectMain {

    public static UsbConnectMain instance = new UsbConnectMain();

    public UsbDeviceManager usbConnector;

    public static UsbConnectMain getInstance() {
        return instance;
    }

    /**
     * Both steps are guarded, so repeated calls neither register twice nor replace the existing
     * manager.
     */
    public void init(Context context) {
        if (!EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().register(instance);
        }
        if (usbConnector == null) {
            usbConnector = new UsbDeviceManager(context);
        }
    }

    /**
     * EventBus routes events here by parameter type. Connect starts USB listening, and the
     * disconnect handler below stops it.
     */
    public void onEvent(Event.UsbConnect usbConnect) {
        usbConnector.startUsbListening();
    }

    public void unRegister() {
        EventBus.getDefault().unregister(instance);
    }

    public void onEvent(Event.UsbDisConnect usbDisConnect) {
        usbConnector.stop();
    }

}
