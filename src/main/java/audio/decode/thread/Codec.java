package audio.decode.thread;

import android.os.SystemClock;
import bellezo.api.audio.AudioUtils;
import app.audio.util.ByteUtils2;
import app.audio.util.Config2;
import app.audio.util.DebugLog;
import java.util.LinkedList;

/**
 * The half-bit audio modem that BellezoApi drives and the Send/Receive/FrameFind threads share.
 * A command goes out as a square wave: a preamble of single half-bits, a sync marker (a,a,-a,a),
 * each bit as an opposite pair (the pair starts at the level the last one ended on for a 1), a
 * marker after every 4 bytes and a stop marker (a,a,a,-a). The device answers the same way,
 * with a CRC16 in its last two bytes (ByteUtils2.verifyChecksum).
 */
public class Codec {
    public static final String TAG = "Codec";
    public static final int COMM_IDLE = 0, COMM_BUSY = 1, COMM_TIMEOUT = 3;

    /** The command in hand: COMM_IDLE, COMM_BUSY or COMM_TIMEOUT (uninitAudio3 resets it). */
    public int state = COMM_IDLE;
    public boolean running = false;
    public int frameOffset = 0;
    public int decodeState = 0;
    public int receivedBytes = 0;
    public LinkedList sampleQueue = new LinkedList();
    public int sampleRate;
    public int baudrate;
    public byte[] frame = null;
    public SendThread sendThread;
    public ReceiveThread receiveThread;
    public FrameFindThread findThread;

    public Codec(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Opens the audio and starts the three threads once; returns 1 when ready. */
    public int init(int baudrate, int sampleRate) {
        this.sampleRate = sampleRate;
        changeBaudrate(baudrate, sampleRate);
        if (AudioUtils.getAudioOutput() == null || AudioUtils.getAudioInput() == null) {
            int ret = AudioUtils.prepare(sampleRate);
            if (ret != 1) {
                return ret;
            }
        }
        AudioUtils.startAudio();
        if (!running) {
            running = true;
            sendThread = new SendThread(this);
            receiveThread = new ReceiveThread(this);
            findThread = new FrameFindThread(sampleQueue, this);
            for (Thread t : new Thread[]{sendThread, receiveThread, findThread}) {
                t.setDaemon(true);
                t.start();
            }
        }
        return 1;
    }

    /** Baud index 0 is 3675 half-bits a second, 3 is 14700. */
    public boolean changeBaudrate(int baudrate, int sampleRate) {
        if (baudrate != 0 && baudrate != 3) {
            return false;
        }
        this.baudrate = baudrate;
        FrameFindThread.etuSampleCount = sampleRate / (baudrate == 3 ? 14700 : 3675);
        return true;
    }

    public int changeSampleRate(int baudrate, int sampleRate) {
        if (!changeBaudrate(baudrate, sampleRate)) {
            return Config2.ERR_STATE;
        }
        AudioUtils.stopAudio();
        AudioUtils.audioOutput = null;
        AudioUtils.audioInput = null;
        return init(baudrate, sampleRate);
    }

    /**
     * Sends cmd and waits for the device's frame until Config2.timeout ms pass without a frame
     * (a device "wait" frame restarts the clock). Returns the length copied into resp, 0 on
     * timeout.
     */
    public synchronized int transmit(byte[] cmd, int len, byte[] resp, int baudrate, long timeout) {
        synchronized (this) {
            frame = null;
            state = COMM_BUSY;
        }
        sendThread.enqueue(encode(ByteUtils2.appendChecksum(cmd, len), FrameFindThread.etuSampleCount));
        AudioUtils.markStartTime();
        while (true) {
            synchronized (this) {
                if (frame != null) {
                    int n = Math.min(frame.length, resp.length);
                    System.arraycopy(frame, 0, resp, 0, n);
                    state = COMM_IDLE;
                    return n;
                }
                if (SystemClock.elapsedRealtime() - AudioUtils.startTime > Config2.timeout) {
                    DebugLog.error(TAG, "transmit timeout");
                    state = COMM_TIMEOUT;
                    return 0;
                }
                try {
                    wait(5);
                } catch (InterruptedException e) {
                    return Config2.ERR_UNKNOWN;
                }
            }
        }
    }

    /** Called by FrameFindThread with each frame; only a frame whose CRC holds is answered. */
    public synchronized void deliverFrame(byte[] bytes, int count) {
        if (!ByteUtils2.verifyChecksum(bytes, count)) {
            DebugLog.error(TAG, "crc error:" + ByteUtils2.toHex(bytes, count));
            return;
        }
        byte[] data = new byte[count - 2];
        System.arraycopy(bytes, 0, data, 0, data.length);
        frame = data;
        setDecodeState(1);
        notifyAll();
    }

    public synchronized void setDecodeState(int decodeState) {
        this.decodeState = decodeState;
    }

    public synchronized int getCommState() {
        return state;
    }

    /** 0 lets SendThread play what is queued. */
    public int getSendState() {
        return 0;
    }

    /** The half-bit square wave of data, unit samples a half-bit. */
    public static short[] encode(byte[] data, int unit) {
        int pre = CodecParams.preSampleCount, end = CodecParams.endSampleCount;
        int[] half = new int[pre + 8 + data.length * 16 + (data.length / 4) * 4 + end];
        int n = 0, last;
        for (int i = 0; i < pre; i++) {
            half[n++] = (i % 2 == 0) ? 1 : -1;
        }
        last = half[n - 1];
        n = marker(half, n, -last, false);
        last = half[n - 1];
        for (int i = 0; i < data.length; i++) {
            if (i > 0 && i % 4 == 0) {
                n = marker(half, n, -last, false);
                last = half[n - 1];
            }
            for (int b = 0; b < 8; b++) {
                int first = ((data[i] >> b) & 1) == 1 ? last : -last;
                half[n++] = first;
                half[n++] = -first;
                last = -first;
            }
        }
        n = marker(half, n, -last, true);
        for (int i = 0; i < end; i++) {
            half[n] = -half[n - 1];
            n++;
        }
        short[] samples = new short[n * unit];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = half[i / unit] > 0 ? CodecParams.minAmplitude : CodecParams.maxAmplitude;
        }
        return samples;
    }

    private static int marker(int[] half, int n, int a, boolean stop) {
        half[n++] = a;
        half[n++] = a;
        half[n++] = stop ? a : -a;
        half[n++] = stop ? -a : a;
        return n;
    }
}
