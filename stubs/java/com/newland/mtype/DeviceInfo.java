// Stand-in for the Newland ME3x SDK's device info (not served by any registry).
package com.newland.mtype;

public class DeviceInfo {
    public final String csn;
    public final DeviceType pid;

    public DeviceInfo(String csn, DeviceType pid) {
        this.csn = csn;
        this.pid = pid;
    }

    public String getCSN() {
        return csn;
    }

    public DeviceType getPID() {
        return pid;
    }
}
