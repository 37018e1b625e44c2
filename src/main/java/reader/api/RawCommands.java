/*
 * Sends an arbitrary command object with a flag byte, returning string results.
 */
package reader.api;

import java.util.HashMap;

public interface RawCommands extends BaseDeviceApi {
    HashMap<String, String> sendRawCommand(Object command, byte flag, Object... params);
}
