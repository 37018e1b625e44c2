/*
 * Sends PIN requests for a pan and key with two control bytes, and a second form that also carries
 * a data string.
 */
package reader.api;

import java.util.HashMap;

public interface PinCommands extends BaseDeviceApi {
    HashMap<String, String> sendPinCommand(String pan, String key, byte arg1, byte arg2, Object... params);

    HashMap<String, String> sendPinCommandWithData(String pan, String key, byte arg1, byte arg2, String data, Object... params);
}
