/*
 * Supplies the reader's serial number as a single string.
 */
package reader.api;

public interface SerialProvider extends BaseDeviceApi {
    String getSerialNumber();
}
