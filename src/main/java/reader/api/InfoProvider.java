/*
 * Returns reader information as a map from string keys to string values.
 */
package reader.api;

import java.util.HashMap;

public interface InfoProvider extends BaseDeviceApi {
    HashMap<String, String> getInfoMap();
}
