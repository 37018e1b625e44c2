/*
 * Reports whether the given object counts as finished, as a boolean.
 */
package reader.api;

public interface FinishState extends BaseDeviceApi {

    boolean isFinished(Object a);
}
