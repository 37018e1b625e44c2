// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the field 21 data of the reader.
package com.dorvovan.oaf.api.pinpad;

public interface OnGetDeviceKSNListener {
    void onReceiveTwentyOneInfo(DeviceTwentyOneEntity entity);
}
