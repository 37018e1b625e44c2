/*
 * Reports whether the reader currently has a connection, as a boolean.
 */
package reader.api;

public interface ConnectionState extends BaseDeviceApi {

    boolean isConnected();
}
