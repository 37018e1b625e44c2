/*
 * Bundles what is needed to open a reader: its name, its address and the channel type used to
 * reach it.
 */
package com.dorvafen.d;

import com.dorvafen.e.ChannelType;

public class ReaderConfig {
    public String deviceName;
    /**
     * Stored exactly as given, without the upper-casing DeviceInfo2 applies to MAC addresses.
     */
    public String deviceAddress;
    /**
     * Chooses between the MELLEVEL and BLUETOOTH links.
     */
    public ChannelType channel;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public ChannelType getChannel() {
        return channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setChannel(ChannelType channel) {
        this.channel = channel;
    }
}
