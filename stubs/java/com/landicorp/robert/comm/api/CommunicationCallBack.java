// Stand-in for the Landi communication SDK's exchange callback (not served by any registry).
package com.landicorp.robert.comm.api;

public interface CommunicationCallBack {
    void onTimeout();

    void onSendOK();

    void onReceive(byte[] data);

    void onProgress(byte[] data);

    void onHealthDataChange(byte[] data);

    void onError(int errorCode, String errorMessage);
}
