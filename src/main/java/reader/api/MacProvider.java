/*
 * Returns one device string through getDeviceMac, taking no arguments.
 */
package reader.api;

public interface MacProvider extends BaseDeviceApi {
    String getDeviceMac();
}
