// Stand-in for the Newland ME3x SDK's EMV module (not served by any registry).
package com.newland.mtype.module.common.emv;

import android.content.Context;

import com.newland.me.ME3xDriver;

public class EmvModule {
    public final ME3xDriver manager;
    public OnlinePinConfig onlinePinConfig;

    public EmvModule(ME3xDriver manager) {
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
