/*
 * Reader capability that reports the battery level as an int.
 */
package reader.api;

public interface BatteryProvider extends BaseDeviceApi {
    int getBatteryLevel();
}
