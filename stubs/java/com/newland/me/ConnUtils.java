// Stand-in for the Newland ME3x SDK's entry point (not served by any registry): the SDK's own
// DefaultDeviceManager.
package com.newland.me;

import com.newland.me.device2.DefaultDeviceManager;

public class ConnUtils {
    public static DeviceManager getDeviceManager() {
        return DefaultDeviceManager.getInstance();
    }
}
