/*
 * Callbacks reporting a start, a device plugged in or unplugged, and errors.
 */
package app.bluetooth.reader;

public interface PlugListener {
    void onStart();

    void onDevicePlugged();

    void onDeviceUnplugged();

    void onError(int code, String s);
}
