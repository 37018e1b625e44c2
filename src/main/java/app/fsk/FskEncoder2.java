/*
 * Turns bytes into 16-bit little-endian PCM audio by frequency-shift keying: each bit becomes one
 * tone burst at the mark or space frequency, made by synthesize and collected in chunks before
 * being flattened to a byte array. encodeLeadIn produces pairs of space and mark bits followed by
 * a run of mark bits, then saves the ending phase and sample carry. encode and encodeRange restore
 * that state, so calling encodeLeadIn first lets the data waveform continue from the lead-in
 * without a phase jump. Each data byte is sent as a start bit, eight data bits and a stop bit. In
 * framed mode the data is first wrapped with a start byte, a length and an XOR checksum.
 */
package app.fsk;

import fsk.decode.HexUtil;
import app.util4.Logger;
import java.util.ArrayList;

/**
 * FSK encoder that turns bytes into 16-bit PCM samples, one tone burst per bit.
 */
public class FskEncoder2 {
    public Logger log = Logger.getInstance(FskEncoder2.class);

    public static final int SPACE_BIT = 0;
    public static final int MARK_BIT = 1;

    public ModemConfig config = null;

    /**
     * Each encoder keeps its own configuration.
     */
    public int sampleRate = 16000;
    public int baudRate = 1200;
    public int markFreq = 1200;
    public int spaceFreq = 2200;

    public boolean framed = false; // packet header and checksum
    public byte lastBit = 0;

    /**
     * Fraction of a sample left over when a bit period is not a whole number of samples; it is
     * carried into the next bit so the average bit length stays exact.
     */
    public double sampleCarry = 0;
    /**
     * Running sine phase in radians, kept across bits so a change of tone does not break the
     * waveform.
     */
    public double phase = 0;
    public int sampleCount = 0;
    /**
     * Carry and phase at the end of the last lead-in; each encode starts from these values.
     */
    public double savedCarry = 0;
    public double savedPhase = 0;
    public ArrayList<short[]> chunks = new ArrayList<short[]>();
    // how many space/mark pairs in lead-in
    public int preambleBits;
    public int minPreamble = 80;
    public int trailerBits = 80;
    public static double phaseOffset = 0;
    public int markCount = 0;
    public int unusedCount = 0;
    

    public FskEncoder2(ModemConfig config, boolean isFramed,
            int preamble) {
        this.config = config;
        framed = isFramed;
        sampleRate = config.getSampleRate();
        baudRate = config.getBaudRate();
        markFreq = config.getMarkFrequency();
        spaceFreq = config.getSpaceFrequency();
        // Number of three-mark-bit groups appended after the data. For example, 1200 baud gives
        // 1200*50/3000 = 20 groups, which is 60 mark bits.
        markCount = (baudRate * 50) / 3000;

        // The requested preamble is scaled by baudRate/2000 and never goes below minPreamble. For
        // example, preamble 100 at 1200 baud gives 60, so 80 pairs are used.
        if (preamble * baudRate / 2000 < minPreamble) {
            preambleBits = minPreamble;
        }
        else {
            preambleBits = preamble * baudRate / 2000;
        }
    }

    /**
     * Frame data with a start byte, a two-byte length and a trailing checksum
     */
    private byte[] wrapPacket(byte[] data, int offset, int data_len) {
        // A packet is a start byte, two length bytes, the data and a checksum, hence data_len + 4
        // bytes.
        byte[] b = new byte[data_len + 3 + 1];

        System.arraycopy(data, offset, b, 3, data_len);
        b[0] = 77;
        // The length field holds the data length, high byte first.
        b[1] = (byte) ((b.length - 4) / 256);
        b[2] = (byte) ((b.length - 4) % 256);
        // The last byte is the XOR of every byte before it, so the XOR over the whole packet is
        // zero; FskInput tests for exactly that on receipt.
        b[b.length - 1] = (byte) xorChecksum(b, 0, b.length - 1);

        return b;
    }

    public int xorChecksum(byte[] buf, int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; ++i) {
            // Bytes are sign-extended to int before the XOR; wrapPacket keeps only the low eight
            // bits.
            value ^= buf[i];
        }

        return value;
    }

    /**
     * Generate the samples for one bit period
     */
    public short[] synthesize(int bit) {
        // Example at 16000 Hz and 1200 baud: a bit is 13.33 samples long, so successive bits get
        // 13, 13 and 14 samples as the fraction builds up, which is 40 samples per three bits.
        double carry = sampleCarry;
        double increment = sampleRate * 1.0 / baudRate + carry;
        int steps = (int) increment;
        sampleCarry = increment - steps;

        short[] bufferStep = new short[steps];
        sampleCount += steps;
        double freq = spaceFreq;
        if (bit == MARK_BIT) {
            freq = markFreq;
        }

        for (int i = 0; i < steps; ++i) {
            // the first step is shortened by the fraction carried over from the previous bit
            phase += freq * 2 * Math.PI * (1.0 - carry) / sampleRate;
            carry = 0;

            // An amplitude just under Short.MAX_VALUE keeps the cast from wrapping.
            short pcm = (short) (Math.sin(phase) * 32760d);
            bufferStep[i] = pcm;
        }

        // Together with the (1 - carry) first step of the next bit, this adds up to exactly one
        // sample's worth of phase, split at the bit boundary where the frequency may change.
        phase += freq * 2 * Math.PI * sampleCarry / sampleRate;

        return bufferStep;
    }

    public PcmBuffer encode(byte[] data) {
        return encodeRange(data, 0, data.length);
    }

    /**
     * Encode length bytes of data starting at offset.
     */
    public PcmBuffer encodeRange(byte[] data, int offset, int length) {
        byte[] unframed = null;
        // eight zero bytes follow the data
        if (framed) {
            unframed = new byte[length + 4];
            byte[] b = wrapPacket(data, offset, length);
            // Leaves room for the four-byte packet overhead plus eight zero bytes after the data.
            byte[] buffer = new byte[length + 4 + 8];

            System.arraycopy(b, 0, buffer, 0, b.length);

            unframed = buffer;
        }
        else {
            unframed = new byte[length + 8];
            System.arraycopy(data, offset, unframed, 0, length);
        }

        log.debug("_______________________ send fsk:"+HexUtil.toHexString(unframed, 0, unframed.length));

        byte bit = 0;

        sampleCount = 0;
        PcmBuffer pcmBuffer = null;
        chunks.clear();
        // Resumes from the state saved by encodeLeadIn rather than from the end of the previous
        // encode.
        sampleCarry = savedCarry;
        phase = savedPhase;

        if (0 != unframed.length) {
            for (int i = 0; i < unframed.length; ++i) {
                // Each byte takes ten bit periods: a start bit (space), eight data bits with the
                // least significant bit first, and a stop bit (mark).
                chunks.add(synthesize(SPACE_BIT)); // start bit

                for (int j = 0; j < 8; ++j) {
                    bit = (byte) ((unframed[i] >> j) & 0x01);

                    if (bit == 1) {
                        chunks.add(synthesize(MARK_BIT));
                    }
                    else {
                        chunks.add(synthesize(SPACE_BIT));
                    }
                }

                chunks.add(synthesize(MARK_BIT)); // stop bit
            }
        }

        // trailer
        for (int i = 0; i < markCount; ++i) {
            chunks.add(synthesize(MARK_BIT));
            chunks.add(synthesize(MARK_BIT));
            chunks.add(synthesize(MARK_BIT));
        }

        // synthesize added every chunk's length to sampleCount, so this array fits all chunks at
        // two bytes per sample.
        byte[] encoded = new byte[sampleCount * 2];
        int e = 0;

        for (int j = 0; j < chunks.size(); ++j) {
            for (int k = 0; k < chunks.get(j).length; ++k) {
                // Little-endian: the low byte of each sample comes first, then the high byte.
                encoded[e * 2] = (byte) chunks.get(j)[k];
                encoded[e * 2 + 1] = (byte) (chunks.get(j)[k] >> 8);
                e++;
            }
        }

        pcmBuffer = new PcmBuffer();
        pcmBuffer.data = encoded;
        // writePos marks the buffer as completely filled.
        pcmBuffer.writePos = sampleCount * 2;

        return pcmBuffer;
    }

    public byte[] encodeLeadIn() {
        sampleCount = 0;
        chunks.clear();

        if (0 != preambleBits) {
            for (int i = 0; i < preambleBits; ++i) {
                chunks.add(synthesize(SPACE_BIT));
                chunks.add(synthesize(MARK_BIT));
            }
        }

        if (0 != trailerBits) {
            for (int i = 0; i < trailerBits; ++i) {
                chunks.add(synthesize(MARK_BIT));
            }
        }

        byte[] encoded = new byte[sampleCount * 2];
        int e = 0;

        for (int j = 0; j < chunks.size(); ++j) {
            for (int k = 0; k < chunks.get(j).length; ++k) {
                encoded[e * 2] = (byte) chunks.get(j)[k];
                encoded[e * 2 + 1] = (byte) (chunks.get(j)[k] >> 8);
                e++;
            }
        }

        // Saved so that the next encode continues this waveform.
        savedCarry = sampleCarry;
        savedPhase = phase;

        return encoded;
    }

    /**
     * Uses the same derivation as the constructor; the framed setting, the phase and the saved
     * state are kept.
     */
    public void reconfigure(ModemConfig config, int preamble) {
        this.config = config;
        sampleRate = config.getSampleRate();
        baudRate = config.getBaudRate();
        markFreq = config.getMarkFrequency();
        spaceFreq = config.getSpaceFrequency();
        markCount = (baudRate * 50) / 3000;

        if (preamble * baudRate / 2000 < minPreamble) {
            preambleBits = minPreamble;
        }
        else {
            preambleBits = preamble * baudRate / 2000;
        }
    }
}
