// Stand-in for the XGD reader SDK's second API (com.dorvovan.oaf.apiv2, vendor, not served): the key results,
// which APIProxy hands to the API class it loads.
package com.dorvovan.oaf.apiv2;

import com.dorvovan.oaf.key.CheckKeyResult;
import com.dorvovan.oaf.key.DeviceTwentyOne;
import com.dorvovan.oaf.key.Result1LLVar;

public interface CallBackKeyInterface {
    void onReceiveCheckKeyResult(CheckKeyResult checkKeyResult);

    void onReceiveCheckMAC(int result);

    void onReceiveDataEncryptionAndDecrypt(Result1LLVar result1LLVar);

    void onReceiveDesByTmsKey(byte[] data);

    void onReceivePbocSetAID(Result1LLVar result1LLVar);

    void onReceivePbocSetPublicKey(Result1LLVar result1LLVar);

    void onReceiveSetPKCertificate(Result1LLVar result1LLVar);

    void onReceiveTwentyOneInfo(DeviceTwentyOne deviceTwentyOne);

    void onReceiveUpdateMasterKey(int result);

    void onReceiveUpdateWorkingKey(int result);
}
