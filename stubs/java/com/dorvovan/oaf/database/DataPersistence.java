// Stand-in for the XGD reader SDK's persisted settings (com.dorvovan.oaf.database, vendor, not
// served): the serial number of the reader last connected.
package com.dorvovan.oaf.database;

public class DataPersistence {
    private static final DataPersistence instance = new DataPersistence();
    private volatile String deviceSn;

    public static DataPersistence getInstance() {
        return instance;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }
}
