/*
 * Generic device-task contract: an availability check, a command transfer with a timeout, cancel,
 * execute, connecting to a D, and processing a V response into a T.
 */
package device.api;

public interface DeviceTask<T, V, D> {
    final static String AUDIO_DEVICE = "AudioDevice";// 音频设备
    final static String USB_DEVICE = "USBDevice";// USB设备
    final static String BLUETOOTH_DEVICE = "BlueToothDevice";// 蓝牙设备
    final static String BLE_DEVICE = "BleDevice";// 低功耗蓝牙设备
    final static String ICBC_DRIVER = "ICBC_DRIVER";

    boolean isAvailable();

    int transfer(byte[] cmd, int length, byte[] rt, long timeout);

    boolean cancel();

    Object execute(Object[] param);

    boolean connect(D v);

    T process(V response, D... others);
}
