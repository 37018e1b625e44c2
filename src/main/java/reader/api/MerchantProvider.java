/*
 * Supplies the merchant identifier and the app version, both as strings.
 */
package reader.api;

public interface MerchantProvider extends BaseDeviceApi {

    String getMerchantId();

    String getAppVersion();
}
