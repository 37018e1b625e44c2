/*
 * Checks whether an arbitrary command object is valid, as a boolean.
 */
package reader.api;

public interface CommandValidation extends BaseDeviceApi {
    boolean isCommandValid(Object command);
}
