/*
 * Pairs a received Packet with the device ID it came from. The Packet constructor copies the ID
 * from the packet's info, while the String constructor leaves packet null.
 */
package app.protocol;

public class PacketResponse {
    public String deviceId;
    public Packet packet;

    public PacketResponse(String info){
        this.deviceId = info;
    }
    public PacketResponse(Packet packet) {
        this.packet = packet;
        this.deviceId = packet.getInfo();
    }

    public Packet getPacket() {
        return packet;
    }

    public void setPacket(Packet packet) {
        this.packet = packet;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
