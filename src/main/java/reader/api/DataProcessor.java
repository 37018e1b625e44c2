/*
 * Processes a byte array with a StatusCallback and returns a boolean result.
 */
package reader.api;

import device.codes.StatusCallback;

public interface DataProcessor extends BaseDeviceApi {
    boolean processData(byte[] data, StatusCallback callback);
}
