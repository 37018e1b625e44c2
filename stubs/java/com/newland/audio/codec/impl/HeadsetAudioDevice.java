package com.newland.audio.codec.impl;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import com.newland.audio.codec.api.AudioDecodeListener;
import com.newland.audio.codec.api.BlueToothCallback;
import com.newland.audio.codec.api.Model;
import com.newland.audio.codec.impl.model.DecodeResult;
import com.newland.audio.codec.impl.model.FilterMode;
import com.newland.audio.codec.impl.model.GainMode;
import com.newland.audio.codec.impl.model.SyncMode;
import com.newland.pulse.PulseDecoder;
import com.newland.pulse.PulseSync;
import java.util.Arrays;

/**
 * Stand-in for the Newland audio codec core on the headset jack (the vendor SDK is not served).
 * Frames go out as pulses on an AudioTrack (44100 Hz, 16-bit PCM): a run of 40 long half-pulses,
 * then each byte's 8 bits, high first, and an even parity bit, a 0 as two long half-pulses (11
 * samples), a 1 as two short ones (8), and 12 zero bits that close it. What the microphone
 * (AudioRecord) hears is cut into bursts at a pause, and each burst is decoded by the tree's pulse
 * decoder (com.newland.pulse); its frame (A5, flags and length, payload, checksum, 5A) goes to the
 * listener.
 */
public class HeadsetAudioDevice extends BlueToothCallback {
    public static final int SAMPLE_RATE = 44100, LONG_HALF = 11, SHORT_HALF = 8, LEVEL = 12000;
    private static final int PAUSE = 2000;

    private final AudioDecodeListener listener;
    private final byte[] wakeFrame;
    private AudioRecord record;
    private AudioTrack track;
    private volatile boolean running;

    public HeadsetAudioDevice(Context context, AudioDecodeListener listener, boolean stereo, byte[] wakeFrame,
            FilterMode filter, GainMode gain, SyncMode sync, boolean highRate, boolean sendOnce, int legacyModel) {
        this.listener = listener;
        this.wakeFrame = wakeFrame;
        model = Model.ME11;
    }

    @Override
    public synchronized void start(boolean wake) {
        if (!running) {
            running = true;
            int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
            record.startRecording();
            new Thread(this::listen, "headset-audio").start();
        }
        if (wake) {
            send(wakeFrame, false);
        }
    }

    @Override
    public synchronized void stop() {
        running = false;
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }

    @Override
    public int send(byte[] frame, boolean wait) {
        return send(frame, 0, frame.length, wait);
    }

    @Override
    public int send(byte[] frame, int offset, int count, boolean wait) {
        short[] samples = encode(frame, offset, Math.min(frame.length, offset + count));
        byte[] pcm = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            pcm[2 * i] = (byte) samples[i];
            pcm[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        synchronized (this) {
            if (track == null) {
                track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(pcm.length, 8192), AudioTrack.MODE_STREAM);
                track.play();
            }
            track.write(pcm, 0, pcm.length);
        }
        if (wait) {
            try {
                Thread.sleep(samples.length * 1000L / SAMPLE_RATE);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return samples.length;
    }

    static short[] encode(byte[] frame, int from, int to) {
        int cells = (to - from) * 9 + 12;
        short[] s = new short[100 + 40 * LONG_HALF + cells * 2 * LONG_HALF + 100];
        int p = 100;
        int level = LEVEL;
        for (int i = 0; i < 40; i++, level = -level) {
            p = fill(s, p, LONG_HALF, level);
        }
        for (int i = from; i < to; i++) {
            int ones = 0;
            for (int k = 8; k >= 0; k--) {
                int bit = k > 0 ? (frame[i] >> (k - 1)) & 1 : ones % 2;
                ones += bit;
                int width = bit == 1 ? SHORT_HALF : LONG_HALF;
                p = fill(s, p, width, level);
                p = fill(s, p, width, -level);
            }
        }
        for (int i = 0; i < 24; i++) {
            p = fill(s, p, LONG_HALF, i % 2 == 0 ? level : -level);
        }
        return Arrays.copyOf(s, p + 100);
    }

    private static int fill(short[] s, int p, int width, int level) {
        Arrays.fill(s, p, p + width, (short) level);
        return p + width;
    }

    private void listen() {
        short[] buf = new short[1024];
        short[] burst = new short[SAMPLE_RATE * 4];
        int n = 0, quiet = 0;
        try {
            while (running) {
                int read = record.read(buf, 0, buf.length);
                for (int i = 0; i < read; i++) {
                    boolean loud = Math.abs(buf[i]) > PulseDecoder.highThreshold;
                    if (n == 0 && !loud) {
                        continue;
                    }
                    quiet = loud ? 0 : quiet + 1;
                    if (n == 0) {
                        n = 100;
                    }
                    if (n < burst.length) {
                        burst[n++] = buf[i];
                    }
                    if (quiet > PAUSE) {
                        decode(Arrays.copyOf(burst, n));
                        Arrays.fill(burst, (short) 0);
                        n = 0;
                    }
                }
            }
        } finally {
            record.stop();
            record.release();
        }
    }

    private void decode(short[] samples) {
        PulseSync sync = PulseDecoder.findSync(samples, 0, samples.length);
        if (sync.start < 0) {
            return;
        }
        com.newland.audio.codec.frame.result.DecodeResult r = PulseDecoder.decodeByMode(sync.mode, samples, samples.length);
        DecodeResult result;
        if (r.getError() != 0 || r.getSize() == 0) {
            result = new DecodeResult(r.getError() != 0 ? r.getError() : -1, 1);
        } else {
            byte[] f = r.getData();
            result = new DecodeResult(0, 0);
            result.addFrame(Arrays.copyOf(f, (((f[1] & 0x0F) << 8) | (f[2] & 0xFF)) + 5));
        }
        listener.onResponse(result);
    }
}
