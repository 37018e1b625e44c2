// Stand-in for the Newland SDK's logger factory (not served by any registry).
package com.newland.mtype.log;

public class DeviceLoggerFactory {
    public static DeviceLogger getLogger(Class<?> cls) {
        return new DeviceLogger(cls.getSimpleName());
    }
}
