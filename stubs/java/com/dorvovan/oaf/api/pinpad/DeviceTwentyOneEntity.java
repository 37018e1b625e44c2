// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's field 21 data.
package com.dorvovan.oaf.api.pinpad;

public class DeviceTwentyOneEntity {
    public String deviceEncryptNum;

    public DeviceTwentyOneEntity(String deviceEncryptNum) {
        this.deviceEncryptNum = deviceEncryptNum;
    }

    public String getDeviceEncryptNum() {
        return deviceEncryptNum;
    }
}
