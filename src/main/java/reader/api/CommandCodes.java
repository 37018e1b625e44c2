/*
 * Reader capability that maps a command name to its code string.
 */
package reader.api;

public interface CommandCodes extends BaseDeviceApi {

    String getCommandCode(String name);
}
