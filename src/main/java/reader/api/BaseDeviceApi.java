/*
 * Empty root interface that the reader capability interfaces here extend.
 */
package reader.api;

public interface BaseDeviceApi {
}
