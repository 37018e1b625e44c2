/*
 * Receives decoded bytes and queues them in a RingBuffer for readers. In direct mode each byte or
 * range is queued as is. In threaded mode bytes are assembled into a frame that must open with the
 * byte 77 after a recognised run of preceding bytes, carry a length in bytes 1 and 2, and end with
 * an XOR checksum. Only a frame whose checksum passes has its payload queued. A background thread,
 * started by the constructor in threaded mode, flushes a partial frame once no byte has arrived
 * for about DEFAULT_TIMEOUT ms.
 */
package app.fsk;

import app.util4.ByteUtil;
import app.util4.Logger;

/**
 * Buffers incoming bytes, strips frame headers, and exposes a polling API for consumers.
 * Can operate in threaded or direct (synchronous) mode.
 */
public class FskInput {
    public static final int FLOOR_VALUE = Short.MIN_VALUE * 2;
    public static final int CEILING_VALUE = Short.MAX_VALUE * 2;

    public static final int MODE_IDLE = 0;
    public static final int MODE_ACTIVE = 1;
    public static final int MODE_SENDING = 2;

    public static final int DEFAULT_TIMEOUT = 1000;
    /**
     * The timeout thread runs every 100 ms, so an idle frame is flushed after about ten ticks.
     */
    public static final int TICK_MS = DEFAULT_TIMEOUT / 10;


    public static Logger log = Logger.getInstance(FskInput.class);

    public boolean threaded = false;
    public boolean enabled = true;
    public int sequenceId;
    public RingBuffer buffer = null;
    public byte[] frame = null;
    public ByteCounter counter = new ByteCounter();
    public boolean headerCheck = true;
    public ReadTimeoutThread readTimeout = null;
    public int headerLength = 4;
    public int expectedLength = 0;
    public boolean headerInvalid = false;
    /**
     * The last five bytes seen at frame start, newest at index 0.
     */
    public byte[] recentBytes = new byte[5];
    public int position = 0;
    /**
     * Milliseconds left before a partial frame is flushed. writeBuffered resets it on every byte
     * it keeps, and the timeout thread counts it down.
     */
    public Integer idleCount = DEFAULT_TIMEOUT;

    public class ByteCounter {
        public int count = 0;
    }

    public FskInput(boolean threadedIn) {
        this(threadedIn, true);
    }

    public class ReadTimeoutThread extends Thread {
        @Override
        public void run() {
            while (enabled) {
                synchronized (counter) {
                    // idleCount keeps going negative while the input is idle; only writeBuffered
                    // resets it.
                    idleCount -= TICK_MS;
                    if (idleCount <= 0) {
                        if (counter.count > 0) {
                            synchronized (buffer) {
                                // An unfinished frame is queued unchecked, header included, so its
                                // bytes are not held forever.
                                buffer.offerRange(frame, 0, counter.count);
                            }
                        }
                        counter.count = 0;
                    }
                }

                try {
                    Thread.sleep(TICK_MS);
                }
                catch (Exception e) {
                }
            }
        }
    }

    public void write(byte theByte) {
        if (threaded) {
            writeBuffered(theByte);
        }
        else {
            writeDirect(theByte);
        }
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        if (threaded) {
            writeAllBuffered(bytes, offset, length);
        }
        else {
            writeDirectBytes(bytes, offset, length);
        }
    }

    public void writeBuffered(byte theByte) {
        synchronized (counter) {
            // The header test runs only on the first byte of a frame. A rejected byte is dropped,
            // and the next byte is tested again.
            if (counter.count == 0 && headerCheck) {
                checkHeader(theByte);
                if (headerInvalid) {
                    return;
                }
            }

            if (frame == null) {
                frame = new byte[512];
                counter.count = 0;
            }
            else if (counter.count >= frame.length) {
                // When the frame is full it grows to 256 bytes beyond the current count.
                byte[] buf = new byte[counter.count + 256];
                System.arraycopy(frame, 0, buf, 0, counter.count);
                frame = buf;
            }

            frame[counter.count] = theByte;
            counter.count++;

            synchronized (counter) {
                idleCount = DEFAULT_TIMEOUT;
            }

            // the two length bytes follow the start byte
            if (counter.count == 3) {
                // The total frame size is the four overhead bytes plus the length field; for
                // example, a length of 6 gives 10.
                expectedLength = headerLength + ByteUtil.readShort(frame, 1);
            }

            if (counter.count >= headerLength && expectedLength == counter.count) {
                // A frame built by FskEncoder2 ends with the XOR of all earlier bytes, so an
                // intact frame XORs to zero.
                byte checksum = xorChecksum(frame, 0, counter.count);
                if (checksum != 0) {
                    // Checksum mismatch; drop the frame
                    counter.count = 0;
                    expectedLength = 0;
                }
                else {
                    // A frame that holds only the header queues nothing.
                    if (counter.count > headerLength) {
                        synchronized (buffer) {
                            // Skips the first four bytes and the final checksum byte; for a
                            // 10-byte frame, bytes 4 to 8 are queued.
                            buffer.offerRange(frame, 4, counter.count - 5);
                        }
                    }

                    counter.count = 0;
                    expectedLength = 0;
                }
            }
        }
    }

    public void writeAllBuffered(byte[] bytes, int offset, int length) {
        synchronized (counter) {
            // An invalid range is ignored without error. The counter lock is held across the whole
            // range, so bytes from another writer cannot interleave.
            if (bytes == null || bytes.length < length + offset) {
                return;
            }

            for (int i = offset; i < offset + length; ++i) {
                write(bytes[i]);
            }
        }
    }

    public void writeDirect(byte theByte) {
        synchronized (buffer) {
            if (frame == null) {
                // One array is reused for every byte. This works because RingNode.storeRange
                // copies the bytes into the node.
                frame = new byte[1];
            }

            frame[0] = theByte;
            buffer.offer(frame);
        }
    }

    public void writeDirectBytes(byte[] bytes, int offset, int length) {
        if (bytes == null || bytes.length < offset + length) {
            return;
        }

        synchronized (buffer) {
            buffer.offerRange(bytes, offset, length);
        }
    }

    public void checkHeader(byte input) {
        headerInvalid = false;
        // The header is accepted only if the newest previous byte is 0x55, 0xD5, 0xF5, 0xFD or
        // 0xFF and the four bytes before it are all 0x55; any of the last four values at an older
        // position rejects it.
        if (input == 77) {
            for (position = 0; position < recentBytes.length; ++position) {
                if (recentBytes[position] == (byte) 0xD5 || recentBytes[position] == (byte) 0xF5
                        || recentBytes[position] == (byte) 0xFD || recentBytes[position] == (byte) 0xFF) {
                    headerInvalid |= position > 0;
                }
                else if (recentBytes[position] != 0x55) {
                    headerInvalid |= true;
                }
            }
        }
        else {
            // Not a frame start byte.
            headerInvalid = true;
        }

        // The history shifts in every case, so it holds only bytes seen while no frame was open.
        for (position = recentBytes.length - 1; position > 0; --position) {
            recentBytes[position] = recentBytes[position - 1];
        }

        recentBytes[0] = input;
    }

    public byte xorChecksum(byte[] buf, int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; ++i) {
            value ^= buf[i];
        }
        return (byte) value;
    }

    public int readInto(byte[] bytes, int offset, int length) {
        // Locks on the buffer object in addition to RingBuffer's own lock, matching what the
        // writers do.
        synchronized (buffer) {
            return buffer.readRange(bytes, offset, length);
        }
    }

    public byte[] drain() {
        synchronized (buffer) {
            return buffer.poll();
        }
    }

    /**
     * Bytes of the frame being assembled that have not been queued yet.
     */
    public int bufferedCount() {
        synchronized (counter) {
            return counter.count;
        }
    }

    /**
     * Counts queued byte arrays, not bytes.
     */
    public int pendingCount() {
        return buffer.size();
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public boolean isThreaded() {
        return threaded;
    }

    public void setHeaderCheck(boolean enabled) {
        this.headerCheck = enabled;
    }

    public void setEnabled(boolean enabled) {
        // Clearing this ends the timeout thread's loop.
        this.enabled = enabled;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public FskInput(boolean isThreaded, boolean headerCheck) {
        super();
        this.threaded = isThreaded;
        buffer = new RingBuffer();
        this.headerCheck = headerCheck;

        // Direct mode needs no thread because nothing is held between writes.
        if (threaded) {
            readTimeout = new ReadTimeoutThread();
            readTimeout.setName("input read timeout");
            readTimeout.start();
        }
    }

}
