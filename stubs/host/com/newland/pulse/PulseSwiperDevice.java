package com.newland.pulse;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Newland headset swiper (a real one can't be had): the samples it plays into
 * the phone's microphone when a card is swiped. A run of equal pulses, then each byte's 8 bits
 * (high first) and an even parity bit as one cycle each: a 0 is a cycle of two long half-pulses,
 * a 1 of two short ones. The frame is A5, length (2 bytes), payload, XOR of length and payload,
 * 5A.
 */
public class PulseSwiperDevice {
    public final int longHalf, shortHalf;
    public boolean badChecksum = false;
    private final List<Short> samples = new ArrayList<>();
    private int level = 12000;

    public PulseSwiperDevice(int longHalf, int shortHalf) {
        this.longHalf = longHalf;
        this.shortHalf = shortHalf;
    }

    public short[] swipe(String track) {
        byte[] payload = track.getBytes();
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        byte x = 0;
        for (int i = 1; i < payload.length + 3; i++) x ^= frame[i];
        frame[payload.length + 3] = (byte) (badChecksum ? ~x : x);
        frame[payload.length + 4] = 0x5A;
        return play(frame);
    }

    /** The samples of a whole frame. */
    public short[] play(byte[] frame) {
        samples.clear();
        for (int i = 0; i < 100; i++) samples.add((short) 0);
        for (int i = 0; i < 40; i++) half(longHalf);
        for (byte b : frame) {
            int ones = 0;
            for (int k = 7; k >= 0; k--) {
                int bit = (b >> k) & 1;
                ones += bit;
                cell(bit);
            }
            cell(ones % 2);
        }
        for (int i = 0; i < 12; i++) cell(0);
        for (int i = 0; i < 100; i++) samples.add((short) 0);
        short[] out = new short[samples.size()];
        for (int i = 0; i < out.length; i++) out[i] = samples.get(i);
        return out;
    }

    private void cell(int bit) {
        half(bit == 1 ? shortHalf : longHalf);
        half(bit == 1 ? shortHalf : longHalf);
    }

    private void half(int width) {
        for (int i = 0; i < width; i++) samples.add((short) level);
        level = -level;
    }
}
