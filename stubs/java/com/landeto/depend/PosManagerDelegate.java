// Stand-in for the HZR N58 SDK's result callbacks (not served by any registry).
package com.landeto.depend;

import android.bluetooth.BluetoothDevice;

import com.landeto.depend.entity.CardInfoEntity;
import com.landeto.depend.entity.DeviceInfoEntity;

public interface PosManagerDelegate {
    void onDeviceConnected();

    void onDeviceDisConnected();

    void onUpdateFirmwareSuccess();

    void onUpdateFirmwareProcess(float percent);

    void onGetTransactionInfoSuccess(String terminalSN);

    void onSetTransactionInfoSuccess();

    void onGetDeviceInfo(DeviceInfoEntity entity);

    void onGetTransportSessionKey(String key);

    void onGetCalcMacResult(String mac);

    void onGetDeviceBattery(boolean low);

    void onGetICCardWriteback(boolean ok);

    void onGetReadCardInfo(CardInfoEntity entity);

    void onGetCardNumber(String pan);

    void onAddAidSuccess();

    void onAddRidSuccess();

    void onEmvParamSuccess(boolean aidResult, boolean ridResult);

    void onCancelReadCard();

    /** code 4: the link to the reader failed. */
    void onReceiveErrorCode(int code, String message);

    void onScannerResult(BluetoothDevice device);

    void onUpdateMasterKeySuccess();

    void onUpdateWorkingKeySuccess();

    void onGetReadInputInfo(String pinBlock);

    void onDetachedIC();

    void onDisplayTextOnScreenSuccess();

    void onGenerateQRCodeSuccess();
}
