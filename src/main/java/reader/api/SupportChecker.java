/*
 * Answers whether the feature named by a string key is supported.
 */
package reader.api;

public interface SupportChecker extends BaseDeviceApi {

    boolean isSupported(String key);
}
