/*
 * Byte container for PCM samples. FskEncoder2 fills data and sets writePos to its full length,
 * while the write methods append at writePos and advance it.
 */
package app.fsk;

import app.util4.ByteUtil;

/**
 * Holds PCM data produced by {@link FskEncoder2}.
 */
public class PcmBuffer {
    public byte[] data = null;
    public int writePos = 0;
    public int currentStep = 0;
    public double lastPhase = 0;
    public double phaseIncrement = 0;
    public double amplitude = 0;

    public interface PhaseListener {
        public void onPhase(double phase);
    }

    public PhaseListener listener = null;

    public PhaseListener getListener() {
        return listener;
    }

    public PcmBuffer() {
    }

    public void writeByte(byte b) {
        // There is no bounds check here; writing past data.length throws
        // ArrayIndexOutOfBoundsException.
        data[writePos++] = b;
    }

    public void writeShort(short s) {
        // Drops the sample without error when fewer than two bytes remain.
        if ((writePos + 2) > data.length) {
            return;
        }
        byte[] bytes = ByteUtil.shortToBytes(s);
        System.arraycopy(bytes, 0, data, writePos, 2);
        writePos += 2;
    }

    public void writeBytes(byte[] bytes) {
        System.arraycopy(bytes, 0, data, writePos, bytes.length);
        writePos += bytes.length;
    }

    public void setListener(PhaseListener listener2) {
        this.listener = listener2;
    }
}
