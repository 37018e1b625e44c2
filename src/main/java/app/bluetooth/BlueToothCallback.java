package app.bluetooth;

/**
 * The Bluetooth status a RecvResult carries; it adds no call of its own.
 */
public interface BlueToothCallback {
}
