// Stand-in for the XGD reader SDK's BLE transport (com.dorvovan.libble, vendor, not served): the
// readers here are reached over SPP or USB, so it opens no link: a BLE connect request is
// answered as failed.
package com.dorvovan.libble;

import android.content.Context;

import de.greenrobot.event.EventBus;

import org.scf4a.Event;

public class BleConnectMain {

    private static final BleConnectMain instance = new BleConnectMain();

    public static BleConnectMain getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void uninit() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEvent(Event.Connect event) {
        if (event.getType() == Event.ConnectType.BLE) {
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
        }
    }
}
