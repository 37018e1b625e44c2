/*
 * Holds process-wide timeout values and an on/off switch in mutable public statics, with defaults
 * of 12 * 1000 and 5 * 1000. The setters store any value without checks, and nothing is
 * synchronized.
 */
package ble.gatt.config;

public class BleConfig {

    // 默认超时等待时间
    public static long waitTimeout = 12 * 1000;
    // 默认数据收集超时时间
    public static long responseTimeout = 5 * 1000;
    // 打开关闭开关
    public static boolean enabled = true;

    public static long getResponseTimeout() {
        return responseTimeout;
    }

    public static void setResponseTimeout(long responseTimeout1) {
        responseTimeout = responseTimeout1;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }


    public static void setWaitTimeout(long t) {
        waitTimeout = t;
    }


    public static boolean getEnabled() {
        return enabled;
    }


    public static long getWaitTimeout() {
        return waitTimeout;
    }
}
