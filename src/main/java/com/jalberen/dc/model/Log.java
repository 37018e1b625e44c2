package com.jalberen.dc.model;

import com.jalberen.dc.DC;
import com.jalberen.dc.utils.Constants;
import com.jalberen.dc.utils.DCUtils;

/**
 * Where and when a record was collected: the device, its address and carrier, the app's version,
 * the collection time and, set just before the upload, the send time.
 */
public class Log {

    private String deviceId;
    private String os;
    private String ip;
    private String operator;
    private String appVersion;
    private String collectTime;
    private String sendTime;

    public Log() {
        deviceId = DCUtils.getDeviceId(DC.context);
        os = Constants.OS;
        ip = DCUtils.getIp(DC.context);
        operator = DCUtils.getNetworkOperators(DC.context);
        appVersion = DCUtils.getVersion(DC.context);
        collectTime = DCUtils.getCurrentTimeStamp();
    }

    public void realmSet$sendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
