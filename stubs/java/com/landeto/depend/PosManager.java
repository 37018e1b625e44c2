// Stand-in for the HZR N58 SDK's reader handle (not served by any registry): each call sends one
// command; its result comes back through the PosManagerDelegate.
package com.landeto.depend;

import com.landeto.depend.entity.CardReadEntity;
import com.landeto.depend.entity.InputInfoEntity;

public interface PosManager {
    void connectBluetoothDevice(String address);

    void disconnectDevice();

    boolean isConnected();

    void getDeviceInfo();

    /** The server's working keys: PIN, MAC and track key, each 32 hex digits and an 8-digit check value. */
    void updateWorkingKey(String keys);

    void checkEmvParam();

    void cancelTrade();

    void readCard(CardReadEntity entity);

    void getCardNumber(int timeout);

    void getInputInfoFromKB(InputInfoEntity entity);

    void calculateMac(String macSource);

    void generateQRCode(int timeout, String content);
}
