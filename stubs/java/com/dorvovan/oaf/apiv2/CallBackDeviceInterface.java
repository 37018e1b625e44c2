// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the device results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.device.DeviceInfo;
import com.dorvovan.oaf.device.UpdateProgress;

public interface CallBackDeviceInterface {
    void onReceiveBatteryState(int state);

    void onReceiveDeviceInfo(DeviceInfo deviceInfo);

    void onReceiveProcess(UpdateProgress updateProgress);

    void onReceiveShowMultiLine(boolean ok);

    void onReceiveUpdateCore(int result);

    void onReceiveUpdatePosAppAndFirmware(int result);
}
