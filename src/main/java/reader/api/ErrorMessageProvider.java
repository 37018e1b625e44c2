/*
 * Turns a single byte value into an error message string.
 */
package reader.api;

public interface ErrorMessageProvider extends BaseDeviceApi {

    String getErrorMessage(byte random);
}
