package fsk.decode;

import android.media.AudioFormat;
import android.media.AudioTrack;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the FSK/F2F card swiper on the headset jack (a real swiper can't be had). It is
 * the microphone that AudioEngine's AudioRecord reads (16-bit little-endian PCM at 8000 Hz,
 * paced in time) and it listens on the AudioTrack: a swiped card, or an answer to each command
 * the phone plays, goes out as a device frame 0x6D, length (2 bytes, big-endian), payload, XOR
 * checksum, in F2F: a 1 is one 1000 Hz cycle, a 0 two 2000 Hz cycles, each byte a 0 start bit,
 * 8 bits low first and a 1 stop bit, after a run of 1s.
 */
public class F2fSwiperDevice implements ShadowAudioRecord.AudioRecordSource, ShadowAudioTrack.OnAudioDataWrittenListener {
    public static final int SAMPLE_RATE = 8000, BAUD = 1000;
    /** What the swiper answers a command with: its serial (KSN) and firmware version. */
    public String ksn = "FF00112233445566";
    public String version = "V2.0R1018";
    public boolean badChecksum = false;
    public int commandsHeard = 0;

    private final Deque<Byte> pcm = new ArrayDeque<>();

    public void plugIn() {
        ShadowAudioRecord.setSource(this);
        ShadowAudioTrack.addAudioDataListener(this);
    }

    public void unplug() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(this);
    }

    /** A card goes through the slot: the swiper sends its track data. */
    public synchronized void swipe(String track2) {
        send(("T" + track2).getBytes());
    }

    @Override
    public synchronized void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        for (int i = 0; i + 1 < data.length; i += 2) {
            if (Math.abs((short) ((data[i] & 0xFF) | (data[i + 1] << 8))) > 1000) {
                commandsHeard++;
                send(("V" + ksn + "," + version).getBytes());
                return;
            }
        }
    }

    public synchronized void send(byte[] payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = 0x6D;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        byte x = 0;
        for (int i = 0; i < frame.length - 1; i++) x ^= frame[i];
        frame[frame.length - 1] = (byte) (badChecksum ? ~x : x);
        for (int i = 0; i < 80; i++) bit(1);
        for (byte b : frame) {
            bit(0);
            for (int k = 0; k < 8; k++) bit((b >> k) & 1);
            bit(1);
        }
        for (int i = 0; i < 10; i++) bit(1);
        for (int i = 0; i < SAMPLE_RATE / 10; i++) sample(0);
    }

    private void bit(int one) {
        int half = SAMPLE_RATE / BAUD / (one == 1 ? 2 : 4);
        for (int c = 0; c < (one == 1 ? 2 : 4); c++) {
            for (int i = 0; i < half; i++) sample(c % 2 == 0 ? 16000 : -16000);
        }
    }

    private void sample(int v) {
        pcm.add((byte) v);
        pcm.add((byte) (v >> 8));
    }

    @Override
    public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        try {
            Thread.sleep(size / 2 * 1000L / SAMPLE_RATE / 4);
        } catch (InterruptedException e) {
            return 0;
        }
        synchronized (this) {
            for (int i = 0; i < size; i++) data[offset + i] = pcm.isEmpty() ? 0 : pcm.poll();
        }
        return size;
    }
}
