package audio.decode.thread;

import bellezo.api.audio.AudioInput;
import bellezo.api.audio.AudioOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a card reader on the headset jack that speaks the half-bit audio modem (a real
 * reader can't be had). It sits where the AudioTrack/AudioRecord wrappers sit
 * (AudioUtils.audioOutput / audioInput): it demodulates what the phone plays, answers the
 * command as a reader does (reply + status word 90 00 + CRC16, low byte first) and plays the
 * answer back as 16-bit samples on the record side, paced at the sample rate.
 */
public class HalfBitReaderDevice {
    public static final byte[] SW_OK = {(byte) 0x90, 0x00};
    public static final byte[] SW_UNKNOWN = {0x6D, 0x00};

    public final int unit;
    public boolean plugged = true;
    public String serial = "TY71142000123";
    public String version = "V1.00.00.R3430";
    /** The track 2 data the next swiped card gives. */
    public String track2 = null;
    public boolean corruptCrc = false;
    /**
     * Largest reply a frame carries (0: no limit). A longer one goes out in parts, each ending in
     * the count still to come and 88 81; the phone fetches the next with F0 80 00 00 n.
     */
    public int chunk = 0;
    public final List<byte[]> commands = new ArrayList<>();

    private final List<Short> heard = new ArrayList<>();
    private short[] reply = new short[0];
    private int replyPos = 0;
    private int playState = 1;
    private byte[] pending = null;

    public HalfBitReaderDevice(int unit) {
        this.unit = unit;
    }

    /** Put in AudioUtils.audioOutput: the phone's speaker, which the device hears. */
    public final AudioOutput speaker = new AudioOutput() {
        public int write(short[] data, int offset, int size) { return heard(data, offset, size); }
        public boolean start() { return true; }
        public boolean release() { return true; }
        public int getPlayState() { return playState; }
        public int getState() { return 1; }
        public void play() { playState = 3; }
        public void stop() { commandEnds(); }
        public void flush() { }
    };

    /** Put in AudioUtils.audioInput: the phone's microphone, which the device talks into. */
    public final AudioInput mic = new AudioInput() {
        public int read(short[] buf, int offset, int size) { return talk(buf, offset, size); }
        public boolean start() { return true; }
        public boolean stop() { return true; }
        public int getState() { return 1; }
        public void startRecording() { }
    };

    synchronized int heard(short[] data, int offset, int size) {
        for (int i = 0; i < size; i++) {
            heard.add(data[offset + i]);
        }
        return size;
    }

    synchronized void commandEnds() {
        playState = 1;
        short[] s = new short[heard.size()];
        for (int i = 0; i < s.length; i++) {
            s[i] = heard.get(i);
        }
        heard.clear();
        byte[] cmd = demodulate(s);
        if (cmd == null || !plugged) {
            return;
        }
        commands.add(cmd);
        short[] wave = modulate(withCrc(answer(cmd)));
        reply = new short[unit * 40 + wave.length];
        System.arraycopy(wave, 0, reply, unit * 40, wave.length);
        replyPos = 0;
    }

    /** Fills the last two bytes with the CRC16, low byte first. */
    public byte[] withCrc(byte[] frame) {
        int crc = crc16(frame, frame.length - 2);
        frame[frame.length - 2] = (byte) (crc ^ (corruptCrc ? 0xFF : 0));
        frame[frame.length - 1] = (byte) (crc >> 8);
        return frame;
    }

    /** The reader's command set: device check, serial, version, swipe, the next part of a reply. */
    public byte[] answer(byte[] cmd) {
        byte[] data = new byte[0];
        byte[] sw = SW_OK;
        int c = ((cmd[0] & 0xFF) << 8) | (cmd[1] & 0xFF);
        if (c == 0xF0C3) {
            data = new byte[0];
        } else if (c == 0xFE01 && cmd.length > 3 && cmd[3] == 0x06) {
            data = serial.getBytes();
        } else if (c == 0xFE01 && cmd.length > 3 && cmd[3] == 0x04) {
            data = version.getBytes();
        } else if (c == 0xF0F0 && track2 != null) {
            data = track2.getBytes();
            track2 = null;
        } else if (c == 0xF080 && pending != null) {
            data = pending;
            sw = new byte[0];
        } else {
            sw = SW_UNKNOWN;
        }
        byte[] reply = Arrays.copyOf(data, data.length + sw.length);
        System.arraycopy(sw, 0, reply, data.length, sw.length);
        pending = chunk > 0 && reply.length > chunk ? Arrays.copyOfRange(reply, chunk, reply.length) : null;
        byte[] frame = Arrays.copyOf(reply, pending == null ? reply.length + 2 : chunk + 6);
        if (pending != null) {
            frame[chunk] = (byte) (pending.length >> 8);
            frame[chunk + 1] = (byte) pending.length;
            frame[chunk + 2] = (byte) 0x88;
            frame[chunk + 3] = (byte) 0x81;
        }
        return frame;
    }

    synchronized int talk(short[] buf, int offset, int size) {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            return 0;
        }
        for (int i = 0; i < size; i++) {
            buf[offset + i] = replyPos < reply.length ? reply[replyPos++] : 0;
        }
        return size;
    }

    /** Device to phone: half-bit +1 is a low run, -1 a high run (as FrameFindThread reads them). */
    public short[] modulate(byte[] data) {
        List<Integer> h = new ArrayList<>();
        for (int i = 0; i < 8; i++) h.add(i % 2 == 0 ? 1 : -1);
        int last = h.get(h.size() - 1);
        last = mark(h, -last, false);
        for (int i = 0; i < data.length; i++) {
            if (i > 0 && i % 4 == 0) last = mark(h, -last, false);
            for (int b = 0; b < 8; b++) {
                int first = ((data[i] >> b) & 1) == 1 ? last : -last;
                h.add(first);
                h.add(-first);
                last = -first;
            }
        }
        last = mark(h, -last, true);
        for (int i = 0; i < 6; i++) h.add(i % 2 == 0 ? -last : last);
        short[] s = new short[h.size() * unit];
        for (int i = 0; i < s.length; i++) s[i] = (short) (h.get(i / unit) > 0 ? -12000 : 12000);
        return s;
    }

    private static int mark(List<Integer> h, int a, boolean stop) {
        h.add(a);
        h.add(a);
        h.add(stop ? a : -a);
        h.add(stop ? -a : a);
        return h.get(h.size() - 1);
    }

    /** Phone to device: run lengths to half-bits, sync marker, bit pairs, 4-byte markers, stop. */
    byte[] demodulate(short[] s) {
        List<Integer> h = new ArrayList<>();
        int i = 0;
        while (i < s.length) {
            int sign = Integer.signum(s[i]), j = i;
            while (j < s.length && Integer.signum(s[j]) == sign) j++;
            int units = Math.round((j - i) / (float) unit);
            for (int k = 0; k < units && sign != 0; k++) h.add(-sign);
            i = j;
        }
        int p = 0;
        while (p + 3 < h.size() && !(h.get(p).equals(h.get(p + 1)) && h.get(p + 2) == -h.get(p + 1) && h.get(p + 3) == -h.get(p + 2))) p++;
        if (p + 3 >= h.size()) return null;
        int last = h.get(p + 3);
        p += 4;
        List<Byte> out = new ArrayList<>();
        int bits = 0, value = 0;
        while (p + 1 < h.size()) {
            if (h.get(p) + h.get(p + 1) == 0) {
                value |= (h.get(p) == last ? 1 : 0) << bits;
                last = h.get(p + 1);
                p += 2;
                if (++bits == 8) {
                    out.add((byte) value);
                    bits = 0;
                    value = 0;
                }
            } else if (p + 3 < h.size() && h.get(p + 2).equals(h.get(p + 1))) {
                break;
            } else {
                last = h.get(p + 3);
                p += 4;
            }
        }
        if (out.size() < 2) return null;
        byte[] frame = new byte[out.size() - 2];
        for (int k = 0; k < frame.length; k++) frame[k] = out.get(k);
        return frame;
    }

    static int crc16(byte[] src, int len) {
        int crc = 0xffff;
        for (int i = 0; i < len; i++) {
            int x = (src[i] ^ crc) & 0xFF;
            x = (x ^ (x << 4)) & 0xFF;
            crc = ((crc >> 8) ^ (x << 8) ^ (x << 3) ^ (x >> 4)) & 0xFFFF;
        }
        return crc;
    }
}
