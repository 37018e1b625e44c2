// Stand-in for the Landi communication SDK's device descriptor (not served by any registry): a
// channel and the identifier the channel opens (the Bluetooth address for BLUETOOTH).
package com.landicorp.robert.comm.api;

public class DeviceInfo {
    public final String identifier;
    public final CommunicationManagerBase.DeviceCommunicationChannel devChannel;
    public String name;

    public DeviceInfo(String identifier, String name, CommunicationManagerBase.DeviceCommunicationChannel devChannel) {
        this.identifier = identifier;
        this.name = name;
        this.devChannel = devChannel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public CommunicationManagerBase.DeviceCommunicationChannel getDevChannel() {
        return devChannel;
    }
}
