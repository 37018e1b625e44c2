/*
 * Checks a response object against a byte value, returning a boolean.
 */
package reader.api;

public interface ResponseValidator extends BaseDeviceApi {

    boolean checkResponse(Object response, byte a);
}
