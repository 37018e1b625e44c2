/*
 * Supplies the reader's device name as a single string.
 */
package reader.api;

public interface DeviceNameProvider extends BaseDeviceApi {

    String getDeviceName();
}
