package device.api2;

/**
 * 设备回调
 */
public interface DeviceCallback {
}
