/*
 * Callbacks that a discovery process invokes when it starts, for each found device and on
 * completion.
 */
package app.bluetooth3;

public interface DiscoveryListener {
    public void onDiscoveryStarted();

    public void onDeviceFound(DeviceInfo2 d);

    public void discoverComplete();
}
