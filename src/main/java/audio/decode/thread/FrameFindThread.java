/*
 * Turns queued audio sample buffers into decoded byte frames on its own thread. run takes buffers
 * from the shared queue, smooths and quantizes them to -1, 0 or +1, and appends them to the
 * sliding samples array. scanFrame looks for an initial sync edge, and decodeNext then follows one
 * run of same-sign samples at a time, with evaluateWindow turning each run's length into one to
 * three signed levels. Every level goes through addBit into bits, where decodeBits runs a second
 * state machine (decodeMode) that finds start, sync and stop blocks and turns level pairs into
 * data bits for pushBit to pack into frameBytes. A complete frame goes to controller.deliverFrame,
 * and the outer state field then makes run drop all buffered samples.
 */
package audio.decode.thread;

import bellezo.api.audio.AudioUtils;
import app.audio.util.ByteUtils2;
import app.audio.util.Config2;
import app.audio.util.DebugLog;
import app.audio.util.FrameState;
import app.audio.util.LogQueue;
import app.audio.util.TimeProfiler;
import java.util.LinkedList;

public class FrameFindThread extends Thread {

    public static final int NO_INDEX = -1;
    public static final int MAX_BITS = 6;
    public static final int STATE_IDLE = 0;
    public static final int STATE_SYNC = 1;
    public static final int STATE_FRAME = 2;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_4096 = 4096;
    public static final int BIT_MASK_8 = 8;
    /**
     * Both sample searches scan at most (12 + 3) * 3 = 45 samples past their start, and scanFrame
     * skips 12 samples when nothing matches; the field is not final, so changing it changes every
     * one of these spans.
     */
    public static int etuSampleCount = 12;
    public static final int NO_VALUE = -1;
    public static final int POSITIVE_ONE = 1;
    public static final int ZERO_VALUE = 0;
    public static final int ZERO_FLAG = 0;
    public static final int ONE_FLAG = 1;
    /**
     * Source of short[] sample buffers; the whole body of each run pass, including the clear in
     * finishFrame reached through the addBit chain, executes while holding this list's monitor.
     */
    public LinkedList queue = null;
    public int lastIndex = NO_INDEX;

    /**
     * Quantized samples; run moves the unread tail to index 0 and appends each new buffer at
     * sampleCount.
     */
    public short[] samples = new short[8192];
    /**
     * Read position in samples; controller.frameOffset + dataIndex gives the position counted from
     * the last reset, as printed in the logs.
     */
    public int dataIndex = 0;
    public int sampleCount = 0;
    /**
     * Outer scanner state, accessed through the synchronized setState and getFrameState: NO_INDEX
     * resets the buffer, STATE_IDLE runs scanFrame, STATE_SYNC runs decodeNext; run has no case
     * for STATE_FRAME, which only decodeMode uses.
     */
    public int state = STATE_IDLE;
    /**
     * decodeNext swaps these two objects: curWindow is the last accepted run and peekWindow
     * receives the candidate from findSyncPeek, so no object is allocated per run. In both, size
     * holds the run's first sample index and index its last.
     */
    public FrameState curWindow = new FrameState();
    public FrameState peekWindow = new FrameState();
    public String threadName = "FindThread";
    public Codec controller;
    /**
     * Signed levels waiting for decodeBits: +1, -1, or 0 for a rejected or missing run; bitPos is
     * the first unread entry, and compactBits moves unread entries back to index 0 after every
     * addBit.
     */
    public int[] bits = new int[MAX_BITS];
    public int bitCount = 0;
    public int bitPos = 0;
    // 0: searching for a sync frame, 1: receiving data bits, 2: expecting a sync or stop frame
    public int decodeMode = STATE_IDLE;
    /**
     * Level that ended the previous start, sync or data unit; data pairs are read relative to it,
     * and 0 means no unit is open.
     */
    public int lastEtuBit = 0;
    /**
     * Bytes of the current frame; byteCount counts the filled ones and is reset after each
     * delivered frame or error.
     */
    public byte[] frameBytes = new byte[FLAG_2048];
    public int byteCount = 0;
    public int bitIndex = 0;
    /**
     * Bits of the byte being assembled, in arrival order; bitIndex counts them.
     */
    public int[] byteBits = new int[BIT_MASK_8];
    public int pushCount = 0;

    /**
     * Zeroing frameOffset makes the logged positions frameOffset + dataIndex start from the
     * beginning of this decoder's input.
     */
    public FrameFindThread(LinkedList queue, Codec controller) {
        this.queue = queue;
        this.controller = controller;
        this.controller.frameOffset = 0;
    }

    /**
     * Quantizes in place. Any sample whose magnitude exceeds Config2.minAvailableAmplitude becomes +1 or
     * -1, and everything else becomes 0, so the later pattern checks can compare against exactly 1
     * and -1.
     */
    public static void quantizeSamples(short[] samples) {
        int i = 0;
        for (i = 0; i < samples.length; i++) {
            try {
                if (Math.abs(samples[i]) > Config2.minAvailableAmplitude) {
                    samples[i] = (short) (samples[i] > 0 ? 1 : -1);
                } else {
                    samples[i] = 0;
                }
            } catch (Exception e) {
                System.err.println("mCurrentIndex->" + i);
            }
        }
    }

    private void dumpBuffer(short[] buf) {
        DebugLog.debug(threadName, "*********buf************");
        for (int d = 0; d < buf.length; d++) {
            System.out.print(buf[d]);
        }
        DebugLog.debug(threadName, "*********end************");
        DebugLog.debug(threadName, "");
    }

    /**
     * Packs bits least significant first: byteBits[0], the first bit received, becomes bit 0 and
     * byteBits[7] bit 7, so receiving 1,0,0,0,0,0,0,0 stores 0x01.
     */
    private void pushBit(int bit) {
        byteBits[bitIndex++] = bit;
        if (bitIndex >= BIT_MASK_8) {
            int value = 0;
            for (int i = 0; i < BIT_MASK_8; i++) {
                value <<= 1;
                value |= byteBits[BIT_MASK_8 - 1 - i];
            }
            // frameBytes holds at most 2048 bytes; a longer frame is dropped as a decode error.
            if (byteCount >= frameBytes.length) {
                onDecodeError("frame too long");
                return;
            }
            frameBytes[byteCount++] = (byte) (value);
            bitIndex = 0;
        }
        // Fires only right after a byte completes (bitIndex back to 0) with byteCount at 4, 8, 12
        // and so on; decodeBits then expects a four-level sync or stop block instead of another
        // data pair.
        if (byteCount != 0 && byteCount % 4 == 0 && bitIndex == 0) {
            decodeMode = STATE_FRAME;
            return;
        }
    }

    /**
     * Runs one decode step, then moves the unread entries bits[bitPos..bitCount) to the front; for
     * example bitCount 5 and bitPos 4 leave one entry at bits[0] with bitCount 1. Levels the step
     * did not consume wait for the next addBit.
     */
    private void compactBits() {
        decodeBits();
        int i = 0, j = bitPos;

        while (j < bitCount) {
            bits[i++] = bits[j++];
        }
        bitCount -= bitPos;
        bitPos = 0;
    }

    /**
     * Makes exactly one step on the unread levels according to decodeMode, returning without
     * consuming anything when too few levels are buffered; a collected error message goes to
     * onDecodeError at the end.
     */
    private void decodeBits() {
        String errMsg = "";
        switch (decodeMode) {
            case STATE_IDLE:
                //find start,stop
                if (bitCount < bitPos + 4) {
                    return;
                }
                boolean findStart = false;
                int i = bitPos;

                // The start pattern is X, X, -X, X with X nonzero, for example +1 +1 -1 +1, and
                // its last level becomes lastEtuBit. The shape X, X, X, -X is passed over here
                // because the other modes treat it as a stop block.
                while (i <= bitCount - 4) {
                    if (bits[i] != 0 && bits[i] == bits[i + 1]
                            && bits[i + 2] != 0 && bits[i + 2] + bits[i + 3] == 0) {
                        if (bits[i + 1] != bits[i + 2]) {
                            findStart = true;
                            bitPos = i + 4;
                            lastEtuBit = bits[bitPos - 1];
                            DebugLog.debug("tag", "发现同步帧 dm.decodeIndex:" + (controller.frameOffset + dataIndex) + " current->" + dataIndex);
                            decodeMode = STATE_SYNC;
                            break;
                        }
                    }
                    i++;
                }
                // With no start found, bitPos moves to the first of the last three levels and then
                // past any zeros, so only levels that could still begin a start pattern once more
                // arrive are kept.
                if (!findStart) {
                    bitPos = i;
                    while (bitPos < bitCount) {
                        if (bits[bitPos] == 0) {
                            bitPos++;
                        } else {
                            break;
                        }
                    }
                }
                break;
            case STATE_SYNC:
                //wait stop
                if (lastEtuBit == 0) {
                    errMsg = "lastETUEndWith == NONE";
                    break;
                }
                if (bitCount - bitPos < 2) {
                    return;
                }
                // A data bit is a pair of opposite nonzero levels: 1 if its first level equals
                // lastEtuBit, otherwise 0, and the pair's second level becomes the new lastEtuBit.
                // Example: lastEtuBit +1 and pair +1 -1 give 1 and set lastEtuBit to -1; a
                // following +1 -1 then gives 0.
                if (bits[bitPos] != 0 && bits[bitPos] + bits[bitPos + 1] == 0) {
                    if (bits[bitPos] == lastEtuBit) {
                        pushBit(ONE_FLAG);
                    } else {
                        pushBit(ZERO_FLAG);
                    }
                    lastEtuBit = bits[bitPos + 1];
                    bitPos += 2;
                } else {
                    // A nonzero first level not followed by its opposite must open a stop block X,
                    // X, X, -X, which ends the frame; any other shape, or a zero first level, is
                    // an error.
                    if (bits[bitPos] != 0) {
                        if (bitCount < bitPos + 4) {
                            return;
                        }
                        if (bits[bitPos + 2] != 0 && bits[bitPos + 2] + bits[bitPos + 3] == 0) {
                            if (bits[bitPos + 2] == bits[bitPos + 1]) {
                                finishFrame();
                                DebugLog.debug("tag", "发现停止帧 dm.decodeIndex:" + (controller.frameOffset + dataIndex) + " current->" + dataIndex);
                                bitPos += 4;
                                decodeMode = STATE_IDLE;
                                return;
                            } else {
                                errMsg = "等待停止帧出错 2和3不相等";
                            }
                        } else {
                            errMsg = "等待停止帧出错 3和4不相反";
                        }
                    } else {
                        errMsg = "buff none";
                    }
                }
                break;
            case STATE_FRAME:
                // After every fourth byte a four-level block must start with the opposite of
                // lastEtuBit: X, X, -X, X is a sync block that resumes data pairs, X, X, X, -X is
                // a stop block that delivers the frame. Example: lastEtuBit -1 followed by +1 +1
                // -1 +1 continues the frame.
                if (bitCount - bitPos < 4) {
                    return;
                }
                if (bits[bitPos] != 0
                        && bits[bitPos] + lastEtuBit == 0
                        && bits[bitPos + 1] == bits[bitPos]
                        && bits[bitPos + 2] != 0
                        && bits[bitPos + 2] + bits[bitPos + 3] == 0) {
                    if (bits[bitPos + 1] != bits[bitPos + 2]) {
                        decodeMode = STATE_SYNC;
                        DebugLog.debug("tag", "发现同步帧 dm.decodeIndex:" + (controller.frameOffset + dataIndex) + " current->" + dataIndex);
                    } else {
                        DebugLog.debug("tag", "发现停止帧 dm.decodeIndex:" + (controller.frameOffset + dataIndex) + " current->" + dataIndex);
                        finishFrame();
                    }
                    lastEtuBit = bits[bitPos + 3];
                    bitPos += 4;
                } else {
                    DebugLog.debug("tag", "等待下一个同步帧出错 dm.decodeIndex:" + (controller.frameOffset + dataIndex));
                    errMsg = "等待同步帧/停止帧 出错 " + "12相等 34相反 不成立"
                            + " , " + String.valueOf(lastEtuBit)
                            + " " + String.valueOf(bits[bitPos])
                            + " " + String.valueOf(bits[bitPos + 1])
                            + " " + String.valueOf(bits[bitPos + 2])
                            + " " + String.valueOf(bits[bitPos + 3]);
                }
                break;
        }

        if (errMsg.length() > 0) {
            onDecodeError(errMsg);
        }
    }

    /**
     * Closes the frame at a stop block. With no complete byte it only sets state to STATE_IDLE,
     * calling waitFrame when exactly one 0 bit was received; otherwise it passes frameBytes and
     * byteCount to controller.deliverFrame, clears the queued sample buffers and sets state to
     * NO_INDEX. The next frame refills frameBytes from index 0.
     */
    private void finishFrame() {
        if (byteCount == 0) {
            if (byteCount == 0 && bitIndex == 1 && byteBits[0] == 0) {
                waitFrame();
            }
            setState(STATE_IDLE);
        } else {
            DebugLog.debug("tag", "onPushDataFinish->>>buff:" + ByteUtils2.toHex(frameBytes, byteCount));
            controller.deliverFrame(frameBytes, byteCount);
            DebugLog.error(this.getName(), LogQueue.dumpLogs());
            pushCount++;
            // Executes inside run's synchronized (queue) block, so the clear cannot interleave
            // with other code that also locks this list.
            queue.clear();
            setState(NO_INDEX);//读取帧之前丢掉多余的波形
        }
        // With byte state and decodeMode reset, the next levels are searched for a fresh start
        // pattern.
        byteCount = 0;
        bitIndex = 0;
        lastEtuBit = 0;
        decodeMode = STATE_IDLE;
    }

    private void waitFrame() {
        DebugLog.debug(getName(), "等待帧");
        AudioUtils.markStartTime();
    }

    /**
     * Advances one run: findSyncPeek fills peekWindow, evaluateWindow converts its length into
     * levels, and on success the windows swap. A missing run or a rejected length sets state to
     * STATE_IDLE so run returns to scanFrame. Every path returns 0.
     */
    public int decodeNext() {
        TimeProfiler.markAnalyseStart();
        FrameState curWindow = this.curWindow;
        int nextIndex = 0;

        if (peekWindow == null) {
            setState(STATE_IDLE);
            return 0;
        }
        nextIndex = findSyncPeek();
        if (nextIndex == -1) {
            DebugLog.debug("FindThread", "nextPeekIndex is -1!");
            setState(STATE_IDLE);
            return 0;
        }

        int ret = evaluateWindow(peekWindow);
        if (ret == 0) {
            setState(STATE_IDLE);
            return 0;
        }
        peekWindow.isValid = true;
        this.curWindow = peekWindow;
        this.peekWindow = curWindow;
        // continue from the end of the window that was current before the swap
        nextIndex = curWindow.index;
        // findSyncPeek reads from curWindow.index, so dataIndex here only sets what the buffer
        // shift in run keeps; the old window's end lies before the new window's first sample, so
        // that shift leaves the new window's indices non-negative.
        dataIndex = nextIndex;
        TimeProfiler.markAnalyseEnd();
        return 0;
    }

    /**
     * Takes index - size as the run length and maps it to equal levels: below 9 gives an error
     * level 0, 9 to 17 one level, 18 to 30 two, 31 to 40 three, above 40 an error level. Each
     * level is +1 when window.isLast is set, otherwise -1, and each addBit runs a decode step at
     * once. Example: size 3 and index 27 give 24, so two levels are added and 2 is returned.
     */
    public int evaluateWindow(FrameState window) {
        int size = window.index - window.size;

        if (size < 9) {
            //waveform error
            addBit(ZERO_FLAG);
            return 0;
        }
        if (size <= 17) {
            //0
            addBit(window.isLast ? ONE_FLAG : NO_VALUE);
            window.offset = 1;
            return 1;
        }
        if (size >= 18) {
            if (size <= 30) {
                //00
                addBit(window.isLast ? ONE_FLAG : NO_VALUE);
                addBit(window.isLast ? ONE_FLAG : NO_VALUE);
                window.offset = 2;
                return 2;
            }
            if (size <= 40) {
                addBit(window.isLast ? ONE_FLAG : NO_VALUE);
                addBit(window.isLast ? ONE_FLAG : NO_VALUE);
                addBit(window.isLast ? ONE_FLAG : NO_VALUE);
                window.offset = 3;
                return 3;
            }
        }
        addBit(ZERO_FLAG);
        window.offset = 0;
        return 0;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    /**
     * Drops the partial frame and sends both state machines back to idle: state STATE_IDLE makes
     * run rescan samples, decodeMode STATE_IDLE makes decodeBits look for a new start. bits and
     * bitPos are left alone, so unread levels are searched again on the next step.
     */
    public void onDecodeError(String msg) {
        DebugLog.error(this.getName(), msg);
        DebugLog.error(this.getName(), LogQueue.dumpLogs());
        DebugLog.debug("tag", "onPushDataError->>>>>" + (controller.frameOffset + dataIndex) + "--------->");
        DebugLog.debug("tag", "has receive " + byteCount + " byte, " + bitIndex + " bit");
        DebugLog.debug("tag", "buff " + ByteUtils2.toHex(frameBytes, byteCount));
        DebugLog.debug("tag", "CRC " + ByteUtils2.verifyChecksum(frameBytes, frameBytes.length));
        DebugLog.debug("tag", "------------------------------------------------------------->");
        setState(STATE_IDLE);
        byteCount = 0;
        bitIndex = 0;
        lastEtuBit = 0;
        decodeMode = STATE_IDLE;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    /**
     * bits has room for MAX_BITS unread entries; compactBits keeps the unread ones at the front.
     */
    public void addBit(int bit) {
        bits[bitCount++] = bit;
        compactBits();
    }

    public synchronized int getFrameState() {
        return state;
    }

    /**
     * Scans the 44 samples after curWindow.index: the first nonzero sample that is positive
     * exactly when curWindow.isLast is set starts the run, zeros inside it are skipped, and the
     * first nonzero sample of the other sign ends it. On success peekWindow gets the run with
     * isLast flipped and the old end index is returned; with no valid current window or no ending
     * sign change, NO_INDEX.
     */
    public int findSyncPeek() {
        FrameState curWindow = this.curWindow;
        if (curWindow == null) {
            return NO_INDEX;
        }
        if (curWindow.isValid == false) {
            return NO_INDEX;
        }
        boolean isInit = true;
        int tmp = curWindow.index;
        int start = tmp;
        int nextIndex = tmp + 1;
        int mark = start;
        int lessThanMark = 0;
        int thisValue = 0;
        int nextEnd = 0;
        nextEnd = tmp + (etuSampleCount + 3) * 3;
        for (nextIndex = start + 1; nextIndex < nextEnd; nextIndex++) {
            int sValue = samples[nextIndex];
            if (Math.abs(sValue) == 1) {
                if (isInit && (sValue > 0) == curWindow.isLast) {
                    isInit = false;
                    thisValue = (sValue > 0) ? 1 : 0;
                    mark = nextIndex;
                    continue;
                }
                if (!isInit) {
                    lessThanMark = (sValue > 0) ? 1 : 0;
                    if (lessThanMark != thisValue) {
                        break;
                    }
                }
            }
        }
        // Example: curWindow.index 100 with isLast false, -1 at 101 to 120 and +1 at 121 give size
        // 101 and index 120, a length of 19.
        if (nextIndex < nextEnd) {
            FrameState win = peekWindow;
            win.size = mark;
            win.index = nextIndex - 1;
            win.count = start;
            win.value = samples[start];
            win.isLast = !curWindow.isLast;
            return start;
        }
        return NO_INDEX;
    }

    /**
     * Searches up to 45 samples from dataIndex for two equal nonzero samples with the opposite
     * sign at i+3, i+4 or i+5. A positive edge adds levels +1, -1 and sets isLast false, a
     * negative edge adds -1, +1 and sets it true; curWindow then spans i+3 to i+5. With no match
     * it adds an error level 0 and skips etuSampleCount samples.
     */
    public boolean scanFrame() {
        TimeProfiler.markFindStart();

        int end;
        boolean searching = false;

        int i = dataIndex;
        end = i + (etuSampleCount + 3) * 3;
        // Stopping below sampleCount - 5 keeps samples[i + 5] within the filled data.
        for (; !searching && i < end && i < sampleCount - 5; i++) {
            //寻找同步帧

            if (samples[i] == 1 && samples[i + 1] == 1 && (samples[i + 3] == -1 || samples[i + 4] == -1 || samples[i + 5] == -1)) {
                searching = true;
                curWindow.count = i + 4;
                curWindow.value = samples[i + 4];
                curWindow.size = i + 3;
                curWindow.index = i + 5;
                curWindow.offset = 1;
                curWindow.isValid = true;
                curWindow.isLast = false;
                addBit(ONE_FLAG);
                addBit(NO_VALUE);
            } else if (samples[i] == -1 && samples[i + 1] == -1 && (samples[i + 3] == 1 || samples[i + 4] == 1 || samples[i + 5] == 1)) {
                searching = true;
                curWindow.count = i + 4;
                curWindow.value = samples[i + 4];
                curWindow.size = i + 3;
                curWindow.index = i + 5;
                curWindow.offset = 1;
                curWindow.isValid = true;
                curWindow.isLast = true;
                addBit(NO_VALUE);
                addBit(ONE_FLAG);
            }
        }
        if (!searching) {
            addBit(ZERO_FLAG);
            dataIndex += etuSampleCount;
        } else {
            // resume right after the five-sample sync pattern
            dataIndex = curWindow.index;
        }
        TimeProfiler.markFindEnd();
        return searching;
    }

    /**
     * Each pass blocks only when the queue is empty, then makes at most one scan or run step, so
     * decoding advances only while buffers arrive or remain queued.
     */
    @Override
    public void run() {
        while (controller.running) {
            synchronized (queue) {
                try {
                    if (queue.isEmpty()) {
                        queue.wait();
                    }
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                // Below 100 unread samples, the tail [dataIndex, sampleCount) moves to index 0 and
                // curWindow and frameOffset shift by the same amount, so window indices stay valid
                // and frameOffset + dataIndex keeps its value.
                if (sampleCount - dataIndex < 100) {
                    TimeProfiler.markReadStart();
                    controller.frameOffset += dataIndex;
                    int i = dataIndex, k = 0;
                    while (i < sampleCount) {
                        samples[k] = samples[i];
                        i++;
                        k++;
                    }
                    curWindow.count -= dataIndex;
                    curWindow.size -= dataIndex;
                    curWindow.index -= dataIndex;
                    sampleCount -= dataIndex;
                    dataIndex = 0;
                    try {
                        if (queue.isEmpty() == false) {
                            // One buffer per pass; it is smoothed and quantized before the copy,
                            // so appended data holds only -1, 0 or +1.
                            short[] buff = (short[]) queue.poll();
                            ByteUtils2.smooth(buff, 0, buff.length);
                            quantizeSamples(buff);
                            System.arraycopy(buff, 0, samples, sampleCount, buff.length);
                            sampleCount += buff.length;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while taking or appending a buffer skips the rest of the pass,
                        // including the state step.
                        continue;
                    }
                    TimeProfiler.markReadEnd();
                }
                switch (state) {
                    // Reached after finishFrame delivers a frame: all buffered samples are dropped
                    // and positions count from zero again.
                    case NO_INDEX:
                        DebugLog.debug(this.getName(), "解码开始,重置index");
                        dataIndex = 0;
                        sampleCount = 0;
                        controller.frameOffset = 0;
                        setState(STATE_IDLE);
                        break;
                    case STATE_IDLE:
                        if (scanFrame()) {
                            setState(STATE_SYNC);
                        }
                        break;
                    case STATE_SYNC:
                        decodeNext();
                        break;
                }
            }
        }
        DebugLog.error("findThread", "findThread exit!");
    }
}
