/*
 * Checks a request key object and answers with a boolean.
 */
package reader.api;

public interface RequestChecker extends BaseDeviceApi {
    boolean checkRequest(Object key);
}
