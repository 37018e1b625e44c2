package swiper.session;

/**
 * The swiper's answer to a device-info query: its KSN (as bytes and as text) and the 7 bytes of
 * device data that follow it, which carry the firmware version.
 */
public class KsnInfo {
    public byte[] ksn;
    public String ksnText;
    public byte[] deviceData;

    public void setKsnBytes(byte[] ksn) {
        this.ksn = ksn;
    }

    public void setKsnText(String ksnText) {
        this.ksnText = ksnText;
    }

    public void setSerialBytes(byte[] deviceData) {
        this.deviceData = deviceData;
    }

    public byte[] getVersion() {
        return deviceData;
    }
}
