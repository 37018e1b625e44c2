// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the device results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.device.DeviceInfo;
import com.dorvovan.oaf.device.UpdateProgress;

public interface CallBackDeviceInterface {
    void onReceiveBatteryState(int p0);

    void onReceiveDeviceInfo(DeviceInfo p0);

    void onReceiveProcess(UpdateProgress p0);

    void onReceiveShowMultiLine(boolean p0);

    void onReceiveUpdateCore(int p0);

    void onReceiveUpdatePosAppAndFirmware(int p0);
}
