// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the key requests (KeyAPI),
// which APIProxy hands out by class name.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.key.EncryptionDecrypt;
import com.dorvovan.oaf.key.FileBean;
import com.dorvovan.oaf.key.WorkingKeys;

public interface RequestKeyInterface {
    void requestCheckKey(int keyType, String key);

    void requestUpdateMasterKey(int keyType, int desType, byte[] mainKey);

    void requestUpdateEncMasterKey(int keyType, int masterKeyIdx, int encryType, int desType, byte[] encryMainKey, byte[] checkValue);

    void requestUpdateWorkingKey(int keyType, int workNum, WorkingKeys.WorkingKey[] keyNum);

    void requestUpdatePrivateKey(int i, int i1, FileBean fileBean);

    void onRequestSetMac(byte[] mac);

    void requestDataEncryptionAndDecrypt(int desOperate, int algerType, int desKeyType, int modeType, byte[] keyValue, byte[] dataIn);

    void requestDesByTmsKey(EncryptionDecrypt encryptionDecrypt);

    void requestCheckMAC(int i, int i1, int i2, byte[] bytes, byte[] bytes1, byte[] bytes2);

    void getDeviceTwentyOneInfo(String s);

    void requestSetPKCertificate(int i, byte[] bytes);

    void requestPbocSetAID(int i, byte[] bytes);

    void requestPbocSetPublicKey(int i, byte[] bytes);
}
