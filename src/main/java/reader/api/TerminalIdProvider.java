/*
 * Supplies the reader's terminal identifier as a single string.
 */
package reader.api;

public interface TerminalIdProvider extends BaseDeviceApi {
    String getTerminalId();
}
