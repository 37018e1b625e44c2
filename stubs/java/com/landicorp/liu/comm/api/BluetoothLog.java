// Stand-in for the Landi Bluetooth log switch (not served by any registry).
package com.landicorp.liu.comm.api;

public class BluetoothLog {
    public static volatile boolean enabled;

    public static void setBluetoothLog(boolean on) {
        enabled = on;
    }
}
