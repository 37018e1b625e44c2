/*
 * Returns device information as a raw map and as a string-keyed map.
 */
package reader.api;

import java.util.HashMap;

public interface DeviceDetails extends BaseDeviceApi {
    HashMap getDeviceInfo();

    HashMap<String, String> getDeviceDetails();
}
