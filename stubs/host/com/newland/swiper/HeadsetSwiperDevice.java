package com.newland.swiper;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import com.newland.pulse.PulseDecoder;
import com.newland.pulse.PulseSwiperDevice;
import com.newland.pulse.PulseSync;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the Newland headset swiper in the jack (a real one can't be had). It hears what the
 * phone plays (the AudioTrack) through the tree's pulse decoder and talks into the microphone
 * (the AudioRecord, paced in time) in the same pulses (PulseSwiperDevice). Frames are A5, flags
 * and length (the high nibble of the first length byte: 0x80 more frames follow, 0x10 toggle bit;
 * from the phone 0x40 data, else an acknowledgement; to the phone 0x20 acknowledgement, 0x40
 * control, none data), payload, XOR checksum, 5A. The wake command (F1) is
 * answered with the power-on reply 3A, version byte and KSN; a data frame (11, data) with an
 * acknowledgement that echoes its toggle bit; a swiped card goes out as a data frame 11 and the
 * track.
 */
public class HeadsetSwiperDevice implements ShadowAudioRecord.AudioRecordSource, ShadowAudioTrack.OnAudioDataWrittenListener {
    public String ksn = "FFFF0000123456780001";
    public int version = 0x45;
    /** Whether the swiper answers the wake command (a dead battery doesn't). */
    public boolean answers = true;
    /** The data of each data frame the phone sent. */
    public final List<byte[]> commands = new ArrayList<>();

    private final PulseSwiperDevice pulses = new PulseSwiperDevice(11, 8);
    private final Deque<Short> pcm = new ArrayDeque<>();
    private boolean toggle = false;
    private int pause = 0;

    public void plugIn(Context context) {
        ShadowAudioRecord.setSource(this);
        ShadowAudioTrack.addAudioDataListener(this);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
    }

    public void unplug(Context context) {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(this);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0).putExtra("microphone", 0));
    }

    /** A card goes through the slot: its track goes to the phone as one data frame. */
    public void swipe(String track) {
        byte[] data = track.getBytes();
        byte[] payload = new byte[data.length + 1];
        payload[0] = 0x11;
        System.arraycopy(data, 0, payload, 1, data.length);
        talk(payload, toggle ? 0x10 : 0x00);
    }

    @Override
    public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        short[] s = new short[data.length / 2];
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
        }
        PulseSync sync = PulseDecoder.findSync(s, 0, s.length);
        if (sync.start < 0) {
            return;
        }
        byte[] f = PulseDecoder.decodeByMode(sync.mode, s, s.length).getData();
        if (f != null) {
            // it answers once the phone's frame has played
            pause = s.length;
            answer(Arrays.copyOf(f, (((f[1] & 0x0F) << 8) | (f[2] & 0xFF)) + 5));
        }
    }

    private void answer(byte[] frame) {
        int flags = frame[1] & 0xF0;
        if (frame[3] == (byte) 0xF1 && answers) {
            byte[] k = new byte[ksn.length() / 2];
            for (int i = 0; i < k.length; i++) {
                k[i] = (byte) Integer.parseInt(ksn.substring(2 * i, 2 * i + 2), 16);
            }
            byte[] payload = new byte[k.length + 2];
            payload[0] = 0x3A;
            payload[1] = (byte) version;
            System.arraycopy(k, 0, payload, 2, k.length);
            talk(payload, 0x60);
        } else if (frame[3] == 0x11 && (flags & 0x40) == 0) {
            toggle = !toggle;
        } else if (frame[3] == 0x11) {
            commands.add(Arrays.copyOfRange(frame, 4, frame.length - 2));
            toggle = (flags & 0x10) == 0;
            talk(new byte[]{0x11}, (flags & 0x10) | 0x20);
        }
    }

    private synchronized void talk(byte[] payload, int flags) {
        for (; pause > 0; pause--) {
            pcm.add((short) 0);
        }
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) (flags | (payload.length >> 8));
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        byte x = 0;
        for (int i = 1; i < payload.length + 3; i++) {
            x ^= frame[i];
        }
        frame[payload.length + 3] = x;
        frame[payload.length + 4] = 0x5A;
        for (short v : pulses.play(frame)) {
            pcm.add(v);
        }
        for (int i = 0; i < 3000; i++) {
            pcm.add((short) 0);
        }
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        try {
            Thread.sleep(size * 1000L / 44100);
        } catch (InterruptedException e) {
            return 0;
        }
        synchronized (this) {
            for (int i = 0; i < size; i++) {
                data[offset + i] = pcm.isEmpty() ? 0 : pcm.poll();
            }
        }
        return size;
    }
}
