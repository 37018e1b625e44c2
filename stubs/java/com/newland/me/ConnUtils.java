// Stand-in for the Newland ME3x SDK's entry point (not served by any registry).
package com.newland.me;

public class ConnUtils {
    private static final DeviceManager DEVICE_MANAGER = new DeviceManager();

    public static DeviceManager getDeviceManager() {
        return DEVICE_MANAGER;
    }
}
