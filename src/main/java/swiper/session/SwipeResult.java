package swiper.session;

/**
 * The card data a swipe gives: the encrypted tracks and their lengths, the KSN, the random, the
 * masked PAN and expiry date, the MAC, and the version of the swiper that read it. The text fields
 * are the ones SwiperController hands to its listener.
 */
public class SwipeResult {
    public String formatId;
    public String ksn;
    public String encTracks;
    public int track1Length;
    public int track2Length;
    public int track3Length;
    public String randomNumber;
    public String maskedPan;
    public String expiryDate;
    public String cardHolderName;
    public byte[] mac;
    public byte[] trackData;
    public byte[] ksnBytes;
    public byte[] random;
    public byte[] versionBytes;

    public void setTrack1Length(int length) {
        this.track1Length = length;
    }

    public void setTrack2Length(int length) {
        this.track2Length = length;
    }

    public void setTrack3Length(int length) {
        this.track3Length = length;
    }

    public void setTrackData(byte[] trackData) {
        this.trackData = trackData;
    }

    public void setTrackDataHex(String encTracks) {
        this.encTracks = encTracks;
    }

    public void setKsn(byte[] ksnBytes) {
        this.ksnBytes = ksnBytes;
    }

    public void setKsnHex(String ksn) {
        this.ksn = ksn;
    }

    public void setRandom(byte[] random) {
        this.random = random;
    }

    public void setRandomHex(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public byte[] getVersionBytes() {
        return versionBytes;
    }
}
