/*
 * Sends a named command with a byte code and returns string results by key.
 */
package reader.api;

import java.util.HashMap;

public interface CommandSender extends BaseDeviceApi {
    HashMap<String, String> sendCommand(String name, byte code, Object...data);
}
