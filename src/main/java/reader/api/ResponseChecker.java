/*
 * Checks whether a command object's response is valid, as a boolean.
 */
package reader.api;

public interface ResponseChecker extends BaseDeviceApi {
    boolean isResponseValid(Object command);
}
