package com.newland.pulse;

import static org.junit.Assert.assertEquals;

import com.newland.audio.codec.frame.result.DecodeResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Newland headset swiper's pulse decoders fed with the stand-in's swipe samples. */
@RunWith(RobolectricTestRunner.class)
public class PulseDecoderTest {
    static final String TRACK = "6225880112345678=2512101";

    private static String payload(DecodeResult r) {
        byte[] f = r.getData();
        int len = ((f[1] & 0xFF) << 8) | (f[2] & 0xFF);
        return new String(f, 3, len);
    }

    @Test
    public void swipeIsDecodedFromThePulses() {
        short[] s = new PulseSwiperDevice(11, 8).swipe(TRACK);
        DecodeResult r = PulseDecoder.decodeByMode(1, s, s.length);
        assertEquals(0, r.getError());
        assertEquals(TRACK, payload(r));
    }

    @Test
    public void badChecksumIsReported() {
        PulseSwiperDevice device = new PulseSwiperDevice(11, 8);
        device.badChecksum = true;
        short[] s = device.swipe(TRACK);
        assertEquals(-3, PulseDecoder.decodeByMode(1, s, s.length).getError());
    }

    @Test
    public void silenceGivesNoFrame() {
        short[] s = new short[4000];
        assertEquals(0, PulseDecoder.decodeByMode(1, s, s.length).getSize());
    }
}
