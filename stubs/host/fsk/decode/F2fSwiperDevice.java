package fsk.decode;

import android.media.AudioFormat;
import android.media.AudioTrack;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the FSK/F2F card swiper on the headset jack (a real swiper can't be had). It is
 * the microphone that AudioEngine's AudioRecord reads (16-bit little-endian PCM at 8000 Hz,
 * paced in time) and it listens on the AudioTrack.
 * <p>
 * What the phone plays is decoded as the phone's encoder sends it: each bit one symbol at 1000
 * baud, a 1 one cycle of the low tone, a 0 two cycles of the high tone, each byte a 0 start bit,
 * 8 bits low first and a 1 stop bit; a frame is 0x4D, a 2-byte big-endian length, the data and an
 * XOR checksum. The data is a swiper command: 00, class, command, flag, a 2-byte length and its
 * parameters (the MAC the phone appends is not checked). The swiper answers device info (02 00)
 * with its KSN and 7 bytes of device data (its version), the version query (02 80) with the
 * version, and a swipe, card-number or trade command (02 03, 02 05, 02 A0) with an acknowledgement
 * (status 80), after which a swiped card is sent as the swipe's card data (the trade's in its layout).
 * <p>
 * What it sends goes out the same way as a device frame 0x6D, length (2 bytes, big-endian),
 * payload, XOR checksum, after a run of 1s. A reply's payload is 00, class, command, status, a
 * 2-byte length and the data.
 */
public class F2fSwiperDevice implements ShadowAudioRecord.AudioRecordSource, ShadowAudioTrack.OnAudioDataWrittenListener {
    public static final int SAMPLE_RATE = 8000, BAUD = 1000;
    /** The swiper's KSN (hex) and its version (7 characters, sent as the device data). */
    public String ksn = "FFFF9876543210E00001";
    public String version = "V2.0R18";
    public boolean badChecksum = false;
    public int commandsHeard = 0;
    /** The last command heard, and whether a swipe or card-number command waits for a card. */
    public volatile byte[] lastCommand;
    public volatile boolean waitingForCard = false;
    private int swipeCommand;
    /** Whether the pending trade asked for its tracks in clear (bit 0x10 of its first mode byte). */
    private boolean tracksInClear;

    private final Deque<Byte> pcm = new ArrayDeque<>();
    private final List<Short> heard = new ArrayList<>();

    public void plugIn() {
        ShadowAudioRecord.setSource(this);
        ShadowAudioTrack.addAudioDataListener(this);
    }

    public void unplug() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(this);
    }

    /**
     * A card goes through the slot: its track 2 (PAN=YYMM...) goes out as the card data of the
     * pending swipe: track lengths, KSN, random and PAN lengths, then the track, the KSN, an
     * 8-byte random, the masked PAN and the expiry date.
     */
    public synchronized void swipe(String track2) {
        String pan = track2.substring(0, track2.indexOf('='));
        String expiry = track2.substring(track2.indexOf('=') + 1, track2.indexOf('=') + 5);
        StringBuilder masked = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) masked.append('*');
        masked.append(pan.substring(pan.length() - 4));
        byte[] track = track2.getBytes();
        byte[] ksnBytes = HexUtil.toBytes(ksn);
        byte[] random = new byte[8];
        new java.util.Random().nextBytes(random);
        byte[] maskedPan = masked.toString().getBytes();
        byte[] data = concat(new byte[]{0, (byte) track.length, 0, (byte) ksnBytes.length, (byte) random.length,
                (byte) maskedPan.length}, track, ksnBytes, random, maskedPan, expiry.getBytes());
        if (swipeCommand == 0xA0) {
            // four flag bytes (no PAN), card type 0 (magnetic), the track (encrypted ones end with a
            // 4-byte random), the expiry, the masked PAN, the KSN
            if (!tracksInClear) track = concat(track, java.util.Arrays.copyOf(random, 4));
            data = concat(new byte[]{0x20, 0, 0, 0, 0, (byte) track.length}, track, expiry.getBytes(),
                    new byte[]{(byte) maskedPan.length}, maskedPan, new byte[]{(byte) ksnBytes.length}, ksnBytes);
        }
        waitingForCard = false;
        send(reply(swipeCommand, 0x00, data));
    }

    /** The swiper gives up waiting for a card: the swipe ends with status 01. */
    public synchronized void swipeTimeout() {
        waitingForCard = false;
        send(reply(swipeCommand, 0x01, new byte[0]));
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    private static byte[] reply(int command, int status, byte[] data) {
        return concat(new byte[]{0x00, 0x02, (byte) command, (byte) status, (byte) (data.length >> 8), (byte) data.length}, data);
    }

    private void answer(byte[] command) {
        if (command.length < 6 || command[1] != 0x02) {
            return;
        }
        int code = command[2] & 0xFF;
        if (code == 0x00) {
            send(reply(code, 0x00, concat(HexUtil.toBytes(ksn), version.getBytes())));
        } else if (code == 0x80) {
            send(reply(code, 0x00, version.getBytes()));
        } else if (code == 0x03 || code == 0x05 || code == 0xA0) {
            swipeCommand = code;
            tracksInClear = code == 0xA0 && command.length > 9 && (command[9] & 0x10) != 0;
            waitingForCard = true;
            send(reply(code, 0x80, new byte[0]));
        } else {
            send(reply(code, 0xFF, new byte[0]));
        }
    }

    @Override
    public synchronized void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        for (int i = 0; i + 1 < data.length; i += 2) {
            heard.add((short) ((data[i] & 0xFF) | (data[i + 1] << 8)));
        }
        byte[] command = decodeHeard(format.getSampleRate() / BAUD);
        if (command != null) {
            heard.clear();
            commandsHeard++;
            lastCommand = command;
            answer(command);
        }
    }

    /** The data of the first whole 0x4D frame in what was heard, or null. */
    private byte[] decodeHeard(int symbol) {
        List<Integer> edges = new ArrayList<>();
        for (int i = 1; i < heard.size(); i++) {
            if (heard.get(i - 1) <= 0 && heard.get(i) > 0) edges.add(i);
        }
        // a whole symbol between rising edges is a 1, two half symbols a 0
        List<Integer> bits = new ArrayList<>();
        for (int i = 1; i < edges.size(); i++) {
            int gap = edges.get(i) - edges.get(i - 1);
            if (gap * 4 >= symbol * 3) {
                bits.add(1);
            } else if (i + 1 < edges.size()) {
                bits.add(0);
                i++;
            }
        }
        List<Integer> bytes = new ArrayList<>();
        for (int i = 0; i + 9 < bits.size(); ) {
            if (bits.get(i) == 1) {
                i++;
                continue;
            }
            int b = 0;
            for (int k = 0; k < 8; k++) b |= bits.get(i + 1 + k) << k;
            bytes.add(b);
            i += 10;
        }
        for (int start = 0; start < bytes.size(); start++) {
            if (bytes.get(start) != 0x4D || start + 3 > bytes.size()) continue;
            int length = (bytes.get(start + 1) << 8) | bytes.get(start + 2);
            if (start + 4 + length > bytes.size()) return null;
            int x = 0;
            for (int k = start; k < start + 4 + length; k++) x ^= bytes.get(k);
            if (x != 0) continue;
            byte[] out = new byte[length];
            for (int k = 0; k < length; k++) out[k] = (byte) (int) bytes.get(start + 3 + k);
            return out;
        }
        return null;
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
