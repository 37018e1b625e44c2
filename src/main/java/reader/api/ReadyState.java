/*
 * Reports whether the reader is ready for the given string.
 */
package reader.api;

public interface ReadyState extends BaseDeviceApi {

    boolean isReady(String a);
}
