/*
 * Stand-in for the PassGuard SDK's device-information helper (vendor, not on a registry): the
 * platform's Wi-Fi connection info.
 */
package cn.passguard;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MobileMessage {

    public static WifiInfo getwifiInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo();
    }
}
