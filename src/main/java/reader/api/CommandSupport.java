/*
 * Answers whether the reader supports a command name, as a boolean.
 */
package reader.api;

public interface CommandSupport extends BaseDeviceApi {
    boolean isSupportedCommand(String name);
}
