/*
 * Declares event callbacks for start, ready, card waiting, timeout, indexed info, progress and
 * status text, cancel, finish, messages and errors.
 */
package app.bluetooth.reader;

public interface ReaderEventListener {
    void onStart();
    void onReady();
    void onWaitingcard();
    void onTimeout();
    void onInfo(int index, String text);
    void onProgress(int index, String text);
    void onStatus(int i, String s);
    void onCancel2();
    void onFinish2();

    void onMessage2(String params);
    void onError(int code, String s);
}
