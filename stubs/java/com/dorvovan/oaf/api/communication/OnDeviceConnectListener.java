// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the link events.
package com.dorvovan.oaf.api.communication;

public interface OnDeviceConnectListener {
    void onDeviceConnected();

    void onDeviceDisConnected();

    void onNeedUpdate();
}
