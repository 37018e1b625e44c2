/*
 * Reader capability that answers true or false for string keys.
 */
package reader.api;

public interface AllowanceChecker extends BaseDeviceApi {
    boolean isAllowed(String... keys);
}
