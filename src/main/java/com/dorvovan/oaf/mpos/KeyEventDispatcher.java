/*
 * Routes key-management and cryptography results posted on the EventBus to a CallBackKeyInterface
 * on the main thread. Result1LLVar events are split by their instruction, and each handler does
 * nothing while no callback is set.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.oaf.apiv2.CallBackKeyInterface;
import com.dorvovan.oaf.key.CheckKeyResult;
import com.dorvovan.oaf.key.DeviceTwentyOne;
import com.dorvovan.oaf.key.Result1LLVar;

public class KeyEventDispatcher {

    public CallBackKeyInterface callback;

    public void setCallback(CallBackKeyInterface callback) {
        this.callback = callback;
    }

    public void onEventMainThread(CheckKeyResult checkKeyResult) {
        if (callback != null && null != checkKeyResult) {
            callback.onReceiveCheckKeyResult(checkKeyResult);
        }
    }

    public void onEventMainThread(Result1LLVar result1LLVar) {
        if (callback != null && null != result1LLVar) {
            // Instructions not listed, such as TERMINAL_SET_ATTRIBUTE, are ignored here. Some
            // cases pass the whole result, while others pass only its state or variable part.
            switch (result1LLVar.getInstruction()) {
                case SET_PUBLIC_KEY:
                    callback.onReceivePbocSetPublicKey(result1LLVar);
                    break;
                case SET_AID:
                    callback.onReceivePbocSetAID(result1LLVar);
                    break;
                case UPDATE_MASTER_KEY:
                    callback.onReceiveUpdateMasterKey(result1LLVar.getState());
                    break;
                // Plain and encrypted master-key updates share one callback, so the receiver gets
                // only the state and cannot tell which command it answers.
                case UPDATE_ENC_MASTER_KEY:
                    callback.onReceiveUpdateMasterKey(result1LLVar.getState());
                    break;
                case UPDATE_WORKING_KEY:
                    callback.onReceiveUpdateWorkingKey(result1LLVar.getState());
                    break;
                case DEVICE_CHECK_MAC:
                    callback.onReceiveCheckMAC(result1LLVar.getState());
                    break;
                case SET_PK_CERTIFICATE:
                    callback.onReceiveSetPKCertificate(result1LLVar);
                    break;
                case DEVICE_DESBYTMSKEY:
                    callback.onReceiveDesByTmsKey(result1LLVar.getVar());
                    break;

                case DATA_ENCRY_AND_DECRYPT:
                    callback.onReceiveDataEncryptionAndDecrypt(result1LLVar);
                    break;

                default:
                    break;
            }
        }
    }

    public void onEventMainThread(DeviceTwentyOne deviceTwentyOne) {
        if (null != callback) {

            callback.onReceiveTwentyOneInfo(deviceTwentyOne);
        }
    }

}
