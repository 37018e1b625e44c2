/*
 * Returns the reader's status as an array of boolean flags.
 */
package reader.api;

public interface StatusProvider extends BaseDeviceApi {

    boolean[] getStatusFlags();
}
