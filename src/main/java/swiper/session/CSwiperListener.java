package swiper.session;

/**
 * What SwiperController tells its caller about the audio swiper: the headset jack plugged or
 * unplugged, the swipe's progress, the decoded card data, errors and timeouts.
 */
public interface CSwiperListener {

    /** The card data of a swipe: format, KSN, encrypted tracks and their lengths, random, masked PAN, expiry, holder, MAC. */
    void onDecodeCompleted(String formatId, String ksn, String encTracks, int track1Length, int track2Length,
            int track3Length, String randomNumber, String maskedPan, String pan, String expiryDate,
            String cardHolderName, String mac, int cardType, byte[] cardSerialNo, byte[] cvm, byte[] icData);

    void onDecodeError(DecodeResult result);

    void onDeviceReady();

    void onCardSwipeDetected();

    void onDecodingStart();

    void onDevicePlugged();

    void onDeviceUnplugged();

    void onError(int code, String message);

    void onICResponse(int result, byte[] data1, byte[] data2);

    void onInterrupted();

    void onNoDeviceDetected();

    void onTimeout();

    void onWaitingForCardSwipe();

    void onWaitingForDevice();
}
