/*
 * Callbacks for a start, each chunk of byte data, and an error with a code.
 */
package app.bluetooth.reader;

public interface DataListener {
    void onStart();

    void onData(byte[] data);

    void onError(int error, String message);
}
