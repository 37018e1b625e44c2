/*
 * Declares the callbacks a reader fires for start, ready, card waiting, PIN request, results and
 * messages, device plug and presence, timeout, retry, cancel and errors with a code.
 */
package app.bluetooth.reader;

public interface ReaderCallback {
    void onStart();
    void onReady();
    void onPinRequest();
    void onSuccess();
    void onResult(String result);
    void onIdle();
    void onFinish();
    void OnTimeout();
    void onProcessing();
    void onCancel();
    void OnWaitingcard();
    void OnDevicePlug();
    void OnDeviceUnPlug();
    void onMessage(String params);
    void OnDevicePresent();
    void onRetry();
    void OnConnectErr();
    void onError(int code, String s);
}
