// Stand-in for the Newland ME3x SDK's EMV module (not served by any registry): its online PIN
// settings, and the SDK's own EMV flow (EmvTransactionController) on the reader's PBOC steps
// (com.newland.me.module.emv.EmvModule2).
package com.newland.mtype.module.common.emv;

import android.content.Context;

import com.newland.me.ME3xDriver;
import com.newland.me.module.emv.EmvTransactionController;
import com.newland.mtype.Device;

public class EmvModule {
    public final Device device;
    public final ME3xDriver manager;
    public OnlinePinConfig onlinePinConfig;

    public EmvModule(Device device) {
        this.device = device;
        this.manager = device.manager;
    }

    public void initEmvModule(Context context) {
    }

    public void setOnlinePinConfig(OnlinePinConfig config) {
        onlinePinConfig = config;
    }

    public OnlinePinConfig getOnlinePinConfig() {
        return onlinePinConfig;
    }

    public EmvTransController getEmvTransController(EmvControllerListener listener) {
        return new EmvTransactionController(device, listener);
    }
}
