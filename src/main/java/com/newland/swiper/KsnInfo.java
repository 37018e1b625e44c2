package com.newland.swiper;

import reader.device.ReaderDelegate;

/**
 * The headset swiper reader: what HeadsetSwiperController does and ReaderDelegate hands on to the
 * controller it holds.
 */
public abstract class KsnInfo {
    private ReaderDelegate.ReaderListener listener;

    public abstract ReaderDelegate.DeviceStatus getStatus();

    public void setListener(ReaderDelegate.ReaderListener listener) {
        this.listener = listener;
    }

    public ReaderDelegate.ReaderListener getListenerValue() {
        return listener;
    }

    /** Powers the reader in the jack on and reads its KSN. */
    public abstract void detect();

    public abstract void reset();

    /** Releases the reader; a reader stops its device before. */
    public void stop() {
    }

    public abstract boolean sendData(byte[] data);

    public abstract boolean checkHeadset();

    /** A read timeout; the headset controller's response timeout is fixed, so it keeps none. */
    public void setTimeout(int timeout) {
    }
}
