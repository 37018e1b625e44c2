// Stand-in for the Newland ME3x SDK's EMV module (not served by any registry).
package com.newland.mtype.module.common.emv;

import android.content.Context;

import com.newland.me.DeviceManager;

public class EmvModule {
    public final DeviceManager manager;
    public OnlinePinConfig onlinePinConfig;

    public EmvModule(DeviceManager manager) {
        this.manager = manager;
    }

    public void initEmvModule(Context context) {
    }

    public void setOnlinePinConfig(OnlinePinConfig config) {
        onlinePinConfig = config;
    }

    public EmvTransController getEmvTransController(EmvControllerListener listener) {
        return new EmvTransController(manager, listener);
    }
}
