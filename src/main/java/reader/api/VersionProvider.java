/*
 * Supplies the reader's version as a single string.
 */
package reader.api;

public interface VersionProvider extends BaseDeviceApi {
    String getVersion();
}
