package swiper.session;

/** Where a SwiperController session stands: idle, waiting for the swiper, recording the swipe, decoding it. */
public enum SwiperState {
    STATE_IDLE,
    STATE_WAITING_FOR_DEVICE,
    STATE_RECORDING,
    STATE_DECODING
}
