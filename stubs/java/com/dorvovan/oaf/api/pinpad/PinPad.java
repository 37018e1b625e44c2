// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the PIN pad: working keys, MAC, PIN entry and the field 21 data.
package com.dorvovan.oaf.api.pinpad;

import java.util.List;

public interface PinPad {
    void loadWorkingKey(int mainKeyIndex, List<WorkingKeyEntity> keys, OnPinPadListener listener);

    void calculateMAC(int mainKeyIndex, MacTypeEnum macType, byte[] data, OnCalculatMACListener listener);

    void inputPin(PinPadEntity entity, int mainKeyIndex, String cardNo, OnInputPinListener listener);

    void getDeviceTwentyOneInfo(String factor, OnGetDeviceKSNListener listener);
}
