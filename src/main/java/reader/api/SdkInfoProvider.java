/*
 * Supplies the SDK version string and a key information string.
 */
package reader.api;

public interface SdkInfoProvider extends BaseDeviceApi {
    String getSdkVersion();

    String getKeyInfo();
}
