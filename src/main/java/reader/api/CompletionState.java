/*
 * Reports whether the given object counts as completed, as a boolean.
 */
package reader.api;

public interface CompletionState extends BaseDeviceApi {

    boolean isCompleted(Object a);
}
