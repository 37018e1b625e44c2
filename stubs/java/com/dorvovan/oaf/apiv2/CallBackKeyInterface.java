// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the key results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.key.CheckKeyResult;
import com.dorvovan.oaf.key.DeviceTwentyOne;
import com.dorvovan.oaf.key.Result1LLVar;

public interface CallBackKeyInterface {
    void onReceiveCheckKeyResult(CheckKeyResult p0);

    void onReceiveCheckMAC(int p0);

    void onReceiveDataEncryptionAndDecrypt(Result1LLVar p0);

    void onReceiveDesByTmsKey(byte[] p0);

    void onReceivePbocSetAID(Result1LLVar p0);

    void onReceivePbocSetPublicKey(Result1LLVar p0);

    void onReceiveSetPKCertificate(Result1LLVar p0);

    void onReceiveTwentyOneInfo(DeviceTwentyOne p0);

    void onReceiveUpdateMasterKey(int p0);

    void onReceiveUpdateWorkingKey(int p0);
}
