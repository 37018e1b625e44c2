package reader.api;

/**
 * One of the capabilities DeviceApi gathers; it adds no call of its own.
 */
public interface DeviceCapability {
}
