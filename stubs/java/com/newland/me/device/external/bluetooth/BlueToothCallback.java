// Stand-in for the Newland SDK's external (ME11) module (not served by any registry): which readers
// of the device took the last card (the card reader's last open).
package com.newland.me.device.external.bluetooth;

import com.newland.me.ME3xDriver;
import com.newland.mtype.ModuleType;

public class BlueToothCallback {
    public final ME3xDriver manager;

    public BlueToothCallback(ME3xDriver manager) {
        this.manager = manager;
    }

    public ModuleType[] getLastReadModules() {
        return manager.lastReadModules;
    }
}
