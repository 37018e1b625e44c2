// Stand-in for the Landi reader SDK's device info bean (not served by any registry).
package com.landicorp.mpos.commonClass;

public class MPosDeviceInfo {
    public String deviceSN;
    public String clientSN;
    public String productModel;
    public int batteryPercent;
    public String appVersion;

    public String getDeviceSN() { return deviceSN; }

    public String getClientSN() { return clientSN; }

    public String getProductModel() { return productModel; }

    public int getBatteryPercent() { return batteryPercent; }

    public String getAppVersion() { return appVersion; }
}
