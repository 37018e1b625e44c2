/*
 * Decodes a binary frame from audio samples. call() first thresholds sampleBuffer to -1/0/1
 * levels, then loops on step: step 0 runs detectSegment to find a start pattern, and step 1 runs
 * advance, which uses findEdge to measure the next run of same-signed samples and evaluateSegment
 * to turn its length into one to three level values. Each level value goes through pushValue into
 * the small dataBuff queue. There searchOneFrame parses sync frames, bit pairs and stop frames
 * according to the state in etuEnd, and pushBit packs the bits into bytes in buff. A stop frame
 * ends the attempt, and statusCode becomes success only when sink.checkBuffer accepts the
 * collected bytes, which also ends the call() loop.
 */
package device.link.base.bridge.hardware.audio.decode;

import android.util.Log;

import bellezo.sdk.audio.AudioUtils;
import app.util2.ByteUtils2;
import app.util2.LogBuffer;
import app.util2.Logger;
import app.util2.PacketInfo;
import app.util2.Settings2;
import app.util2.TimingStats;

import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;

/**
 * Implements Observer only to receive a pending list in update; decoding runs through call(),
 * whose return value is the final statusCode.
 */
public class BaseDecodeCallable implements Observer, Callable {
    public static final int CODE_SIX = 6;

    /**
     * Sign values that the subclasses' evaluateSegment pushes into dataBuff.
     */
    public static final int POS = 1;
    public static final int NEG = -1;

    /**
     * These three values double as the binarized sample levels and as dataBuff entries: 0 for
     * silence, 1 for positive, -1 for negative.
     */
    public static final int RESULT_ENDS = 0;
    public static final int RESULT_ONE_STEP = 1;
    public static final int RESULT_INVALID = -1;

    /**
     * Values of statusCode; call() loops only while it equals STATUS_RUN.
     */
    public static int STATUS_FAILED = 2;
    public static int STATUS_SUC = 1;
    public static int STATUS_RUN = 0;


    /**
     * Capacity of buff, the decoded byte buffer.
     */
    public static final int BITS_BUFF_LENGTH = 2048;
    public static final int BITS_BUFF_LENGTH_PLUS = 4096;
    public static final int BYTE_BITS_NUMBER = 8;
    public static final int BYTE_NONE = 0;

    /**
     * Set only by update; the decoding methods here do not read it.
     */
    public LinkedList pendingData = new LinkedList();

    /**
     * Sets the search windows: detectSegment and findEdge look (searchRadius + 3) * 3 samples
     * ahead, which is 18 for the default of 3, and detectSegment skips searchRadius samples when
     * it finds nothing.
     */
    public int searchRadius = 3;

    public int result = RESULT_INVALID;
    /**
     * Holds the raw samples; call() rewrites it in place to -1/0/1 before decoding.
     */
    public short[] sampleBuffer = new short[8192];

    /**
     * decodePos is the sample index where the next search starts, and totalSamples counts the
     * samples accepted so far; call() fails once decodePos catches up with totalSamples.
     */
    public int decodePos = 0;
    public int totalSamples = 0;

    /**
     * Decoder phase read by call(): 0 searches for a start pattern, 1 measures further runs, and
     * -1 resets positions before searching again.
     */
    public int step = 0;

    /**
     * currentSegment is the last measured run: its total is the search origin and its complete
     * flag gives the polarity findEdge waits for. nextSegment receives what findEdge finds, and
     * then the two are swapped.
     */
    public PacketInfo currentSegment = new PacketInfo();
    public PacketInfo nextSegment = new PacketInfo();

    /**
     * Receives decoded bytes through checkBuffer; its decodeIndex is added to decodePos in log
     * messages and is zeroed on construction and on step -1.
     */
    public DecodeSink sink = null;

    public String TAG = "DecodeCallable";

    public int statusCode = STATUS_RUN;

    public int frameIndex = 0;

    /**
     * Queue of up to six level values awaiting framing. dataBuffLength is how many are stored,
     * dataBuffIdx is how many searchOneFrame has consumed, and compact shifts the rest to the
     * front after each push.
     */
    public int[] dataBuff = new int[6];

    public int dataBuffLength = 0;

    public int dataBuffIdx = 0;

    /**
     * Framing state for searchOneFrame: SYNC_STEP_HEARD hunts for a sync frame, SYNC_ETU_START
     * reads bit pairs, and SYNC_ETU_END expects a sync or stop frame after each group of four
     * bytes.
     */
    public int etuEnd = SYNC_STEP_HEARD;
    public byte[] buff = new byte[BITS_BUFF_LENGTH];

    /**
     * Number of bits held in byteBuff for the byte being built.
     */
    public int bitsPerByte = 0;

    /**
     * Counts the complete bytes written to buff, not bits.
     */
    public int bitsCount = 0;

    public int[] byteBuff = new int[BYTE_BITS_NUMBER];

    public static final int SYNC_STEP_HEARD = 0;
    public static final int SYNC_ETU_START = 1;
    public static final int SYNC_ETU_END = 2;

    /**
     * Zeroes sink.decodeIndex so that logged positions start from this decoder's first sample.
     */
    public BaseDecodeCallable(DecodeSink sink) {
        this.sink = sink;
        sink.decodeIndex = 0;
    }

    /**
     * Thresholds each sample in place: magnitudes above Settings2.sendTimeoutMs become 1 or -1 by
     * sign, and the rest become 0. For example, with a threshold of 100 the samples 250, -40, -300
     * become 1, 0, -1.
     */
    public static void binarize(short[] buf) {
        for (int i = 0; i < buf.length; i++) {
            try {
                if (Math.abs(buf[i]) > Settings2.sendTimeoutMs) {
                    buf[i] = (short) ((buf[i] > 0) ?
                            (RESULT_ONE_STEP) :
                            (RESULT_INVALID));
                } else {
                    buf[i] = RESULT_ENDS;
                }

            } catch (Exception e) {
                System.err.println("mCurrentIndex->" + i);
            }
        }
    }

    /**
     * Appends one bit; every eighth bit completes a byte, stored at buff[bitsCount]. Bits pushed
     * as 1,0,0,0,0,0,0,0 give 0x01, because byteBuff[0] ends up as the lowest bit.
     */
    private void pushBit(int value) {
        byteBuff[bitsPerByte++] = value;
        if (bitsPerByte >= BYTE_BITS_NUMBER) {
            int data = 0;
            // bits are stored least significant first
            for (int i = 0; i < BYTE_BITS_NUMBER; i++) {
                data = data << 1 | byteBuff[BYTE_BITS_NUMBER - 1 - i];
            }
            buff[bitsCount++] = (byte) data;
            bitsPerByte = 0;
        }

        // After every fourth complete byte, the parser must next see a sync or stop frame instead
        // of another bit pair.
        if (bitsCount != 0 && bitsCount % 4 == 0 && bitsPerByte == 0) {
            etuEnd = SYNC_ETU_END;
        }

    }

    private void dumpBuffer(short[] buf) {
        Logger.debug(TAG, "*********buf************");
        if ((buf.length) == 0) {
            Logger.debug(TAG, "*********buf is empty*********");
        }
        for (int i = 0; i < (buf.length); i++) {
            System.out.print(buf[i]);
        }
        Logger.debug(TAG, "*********end************");
        Logger.debug(TAG, "");
    }


    /**
     * Runs one parse step over the queued values, then moves the unconsumed ones to index 0. For
     * example, with length 5 and index 4, the fifth value moves to slot 0 and length becomes 1.
     */
    private void compact() {
        int limit = dataBuffLength;
        searchOneFrame();

        for (int i = dataBuffIdx; i < limit; i++) {
            dataBuff[i - dataBuffIdx] = dataBuff[i];
        }
        dataBuffLength = dataBuffLength - dataBuffIdx;
        dataBuffIdx = 0;
    }

    /**
     * Level of the last consumed value. A bit pair reads as 1 when its first value equals this
     * level, and 0 means no frame is open.
     */
    public int lastETUEndWith = RESULT_ENDS;

    /**
     * Recognises at most one frame or bit pair per call, as chosen by etuEnd. When too few values
     * are queued it returns without consuming, so a later push can complete the pattern.
     */
    private void searchOneFrame() {
        String tips;
        switch (etuEnd) {
            case SYNC_ETU_END:
                if (dataBuffLength - dataBuffIdx < 4)
                {
                    break;
                }
                // A boundary frame is four values x x y -y whose first value is opposite to
                // lastETUEndWith. If y equals x it is a stop frame; if y is opposite to x it is a
                // sync frame that resumes bit reading. For example, with last -1, the values
                // 1,1,-1,1 resume bits with last set to 1.
                if (dataBuff[dataBuffIdx] != RESULT_ENDS &&
                        dataBuff[dataBuffIdx] + lastETUEndWith == RESULT_ENDS &&
                        dataBuff[dataBuffIdx + 1] == dataBuff[dataBuffIdx] &&
                        dataBuff[dataBuffIdx + 2] != RESULT_ENDS &&
                        dataBuff[dataBuffIdx + 2] + dataBuff[dataBuffIdx + 3] == RESULT_ENDS) {
                    if (dataBuff[dataBuffIdx + 1] == dataBuff[dataBuffIdx + 2]) {
                        Logger.debug("tag", "发现停止帧 dm.decodeIndex:" +
                                (sink.decodeIndex + decodePos) + " current->" + decodePos);
                        onPushFinished();
                    } else {
                        etuEnd = SYNC_ETU_START;
                        Logger.debug("tag", "发现同步帧 dm.decodeIndex:" +
                                (sink.decodeIndex + decodePos) + " current->" + decodePos);
                    }
                    // Recorded in the stop case too, after onPushFinished has cleared it.
                    lastETUEndWith = dataBuff[dataBuffIdx + 3];
                    dataBuffIdx = dataBuffIdx + 4;
                } else {
                    Logger.debug("tag", "等待下一个同步帧出错 dm.decodeIndex:" +
                            (sink.decodeIndex + decodePos));
                    tips = "等待同步帧/停止帧 出错 12相等 34相反 不成立 , "
                            + String.valueOf(lastETUEndWith) + " "
                            + String.valueOf(dataBuff[dataBuffIdx]) + " "
                            + String.valueOf(dataBuff[dataBuffIdx + 1]) + " "
                            + String.valueOf(dataBuff[dataBuffIdx + 2]) + " "
                            + String.valueOf(dataBuff[dataBuffIdx + 3]);
                    reportError(tips);
                }
                break;
            case SYNC_ETU_START:
                // Bit reading needs a reference level; 0 here means the frame was cleared, and
                // that is reported as an error.
                if (lastETUEndWith == RESULT_ENDS) {
                    tips = "lastETUEndWith == NONE";
                    reportError(tips);
                    break;
                }
                if (dataBuffLength - dataBuffIdx < 2) {
                    break;
                }

                // A bit pair is a nonzero value followed by its opposite. It reads as 1 when the
                // first value repeats lastETUEndWith and as 0 otherwise, and its second value
                // becomes the new reference. With last 1, the pairs (1,-1) then (1,-1) give bits 1
                // then 0.
                if (dataBuff[dataBuffIdx] != RESULT_ENDS &&
                        dataBuff[dataBuffIdx + 1] + dataBuff[dataBuffIdx] == RESULT_ENDS) {
                    if (dataBuff[dataBuffIdx] == lastETUEndWith) {
                        pushBit(1);
                    } else {
                        pushBit(0);
                    }
                    lastETUEndWith = dataBuff[dataBuffIdx + 1];
                    dataBuffIdx = dataBuffIdx + 2;
                    break;
                }

                // Otherwise the only accepted pattern is a stop frame x x x -x; anything else is
                // reported as an error and drops the partial frame.
                if (dataBuff[dataBuffIdx] != RESULT_ENDS) {
                    if (dataBuffLength < (dataBuffIdx + 4)) {
                        break;
                    }
                    if (dataBuff[dataBuffIdx + 2] != RESULT_ENDS &&
                            dataBuff[dataBuffIdx + 2] + dataBuff[dataBuffIdx + 3] == RESULT_ENDS) {
                        if (dataBuff[dataBuffIdx + 2] == dataBuff[dataBuffIdx + 1]) {
                            onPushFinished();
                            Logger.debug("tag", "发现停止帧 dm.decodeIndex:" +
                                    (sink.decodeIndex + decodePos) + " current->" + decodePos);
                            dataBuffIdx = dataBuffIdx + 4;
                            etuEnd = SYNC_STEP_HEARD;
                            break;

                        } else {
                            tips = "等待停止帧出错 2和3不相等";
                        }
                    } else {
                        tips = "等待停止帧出错 3和4不相反";
                    }
                } else {
                    tips = "buff none";
                }
                reportError(tips);
                break;
            case SYNC_STEP_HEARD:
                int i;
                // Slides over the queue looking for a sync frame x x -x x with x nonzero, such as
                // 1,1,-1,1. On a match, reading starts after it with lastETUEndWith set to its
                // last value.
                if ((dataBuffLength - dataBuffIdx >= 4)) {
                    for (i = dataBuffIdx; i <= dataBuffLength - 4; i++) {
                        if (dataBuff[i] == RESULT_ENDS) {
                            continue;
                        }
                        if (dataBuff[i] == dataBuff[i + 1] &&
                                dataBuff[i + 2] != RESULT_ENDS &&
                                dataBuff[i + 2] + dataBuff[i + 3] == RESULT_ENDS &&
                                dataBuff[i + 1] != dataBuff[i + 2]) {
                            dataBuffIdx = i + 4;
                            lastETUEndWith = dataBuff[dataBuffIdx - 1];

                            Logger.debug("tag", "发现同步帧 dm.decodeIndex:" +
                                    (sink.decodeIndex + decodePos) + " current->" + decodePos);
                            etuEnd = SYNC_ETU_START;
                            break;
                        }
                    }
                } else {
                    break;
                }

                if (etuEnd != SYNC_STEP_HEARD) {
                    break;
                } else {
                    // no sync frame found: continue after the scanned part, skipping empty values
                    dataBuffIdx = i;
                    // The index now sits at dataBuffLength - 3, keeping the last three values in
                    // case a sync frame straddles the next push; zeros from there on are dropped.
                    for (int k = dataBuffIdx; k < dataBuffLength; k++) {
                        if (dataBuff[k] == RESULT_ENDS) {
                            dataBuffIdx = k + 1;
                        } else {
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends a frame. With no complete byte the attempt fails; otherwise step becomes -1 and
     * sink.checkBuffer decides success from the collected bytes. Either way statusCode leaves
     * STATUS_RUN, so call() returns, and the framing state is cleared.
     */
    private void onPushFinished() {
        Log.d(TAG, "onPushDataFinish");
        if (this.bitsCount == BYTE_NONE) {
            if (this.bitsPerByte == 1 && this.byteBuff[0] != RESULT_ENDS) {
            }
            setStep(0);
            statusCode = STATUS_FAILED;
        } else {
            String content = ByteUtils2.bytesToHex(buff, this.bitsCount);
            Logger.debug("tag", "decodeCallable onPushDataFinish->>>buff:" + content);
            setStep(-1);
            if (sink.checkBuffer(this.buff, this.bitsCount) > 0) {
                statusCode = STATUS_SUC;
            } else {
                statusCode = STATUS_FAILED;
            }
        }
        this.bitsCount = 0;
        this.bitsPerByte = 0;
        this.lastETUEndWith = RESULT_ENDS;
        this.etuEnd = SYNC_STEP_HEARD;
    }


    private void waitFrame() {
        Logger.debug(TAG, "等待帧");
        AudioUtils.markStartTime();
    }

    /**
     * Returns result as stored; it starts as RESULT_INVALID.
     */
    public int getResult() {
        if (this.result != RESULT_INVALID) {
            return this.result;
        }
        return RESULT_INVALID;
    }

    /**
     * Maps the run length total - end to level values signed 1 when complete is set and -1
     * otherwise: 12 gives one value, 25 two and 35 three. Below 9 it pushes a 0 and returns 0
     * without touching start; above 40 it pushes 0 and sets start to 0. The return value is the
     * count stored in start, and advance treats 0 as a loss of sync.
     */
    public int evaluateSegment(PacketInfo seg) {
        int interval = seg.total - seg.end;

        if (interval < 9) {
            this.pushValue(RESULT_ENDS);
            return 0;
        } else if (interval <= 17) {
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 1;
        } else if (interval <= 30) {
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 2;
        } else if (interval <= 40) {
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            this.pushValue(seg.complete ? 1 : -1);
            seg.start = 3;
        } else {
            this.pushValue(RESULT_ENDS);
            seg.start = 0;
        }
        return seg.start;
    }

    public synchronized void setStep(int value) {
        step = value;
    }

    /**
     * Processes the whole sampleBuffer in one invocation. Each call adds the buffer length to
     * totalSamples, so positions carry over between calls until step -1 resets them.
     */
    @Override
    public synchronized Object call() {
        int t;
        binarize(sampleBuffer);
        totalSamples += sampleBuffer.length;
        Logger.debug(TAG, "DecodeCallable calling :" +
                this.statusCode + " " + this.totalSamples);
        while (this.statusCode == STATUS_RUN) {
            t = totalSamples - decodePos;
            // Running out of samples marks failure; the step below still runs once before the loop
            // condition ends the loop.
            if (t <= 0) {
                Logger.debug(TAG, "DecodeCallable BUFFER EMPTY EXIT! ");
                statusCode = STATUS_FAILED;
            }

            // step 0: look for a start segment, 1: decode next segment, -1: restart
            int curStep = this.getStep();
            switch (curStep) {
                case 0:
                    if (detectSegment()) {
                        this.setStep(1);
                    }
                    break;
                case 1:
                    this.advance();
                    break;
                case -1:
                    Logger.debug(TAG, "解码开始,重置index");
                    this.decodePos = 0;
                    this.totalSamples = 0;
                    this.sink.decodeIndex = 0;
                    this.setStep(0);
                    break;
                default:
                    break;
            }
        }
        return this.statusCode;
    }

    /**
     * Logs the decoder state and drops the partial frame. The attempt fails only when more than
     * eight bytes were already collected; otherwise step 0 resumes the search for a start pattern
     * in the remaining samples.
     */
    public void reportError(String tips) {
        Logger.error(TAG, tips);
        Logger.error(TAG, LogBuffer.drainLog());
        Logger.debug("tag", "onPushDataError->>>>>" + (sink.decodeIndex + decodePos) + "--------->");
        Logger.debug("tag", "has receive " + this.bitsCount + " byte, "
                + this.bitsPerByte + " bit");
        Logger.debug("tag", "buff " + ByteUtils2.bytesToHex(buff, bitsCount));
        Logger.debug("tag", "CRC " + ByteUtils2.calcCrc(buff, buff.length));
        Logger.debug("tag", "------------------------------------------------------------->");
        if (bitsCount > BYTE_BITS_NUMBER) {
            this.statusCode = STATUS_FAILED;
        }
        setStep(0);
        this.bitsCount = 0;
        this.bitsPerByte = 0;
        this.lastETUEndWith = RESULT_ENDS;
        this.etuEnd = SYNC_STEP_HEARD;
    }

    public synchronized int getStep() {
        return this.step;
    }

    /**
     * Appends one level value and immediately lets compact parse the queue and shift it.
     */
    public void pushValue(int v) {
        this.dataBuff[this.dataBuffLength++] = v;
        this.compact();
    }

    /**
     * Measures the run after currentSegment with findEdge, converts it with evaluateSegment, then
     * swaps the segments so the next call searches from this run's end. If either step fails, the
     * decoder returns to step 0; every path returns RESULT_ENDS.
     */
    public int advance() {
        TimingStats.markAnalyseStart();
        int r = RESULT_ENDS;
        if (this.nextSegment == null) {
            this.setStep(0);
            return RESULT_ENDS;
        }

        int nextPeekIndex = this.findEdge();
        if (nextPeekIndex == -1) {
            Logger.debug("DecodeCallable", "nextPeekIndex is -1!");
            this.setStep(0);
            return RESULT_ENDS;
        }

        int intResult = this.evaluateSegment(this.nextSegment);
        if (intResult == 0) {
            this.setStep(0);
            return RESULT_ENDS;
        }

        this.nextSegment.valid = true;
        PacketInfo temp = this.nextSegment;
        this.nextSegment = this.currentSegment;
        this.currentSegment = temp;
        // After the swap, currentSegment holds the run that was just measured, so decoding
        // continues from its end.
        decodePos = this.currentSegment.total;
        TimingStats.markAnalyseEnd();
        return r;
    }


    /**
     * Starting just after currentSegment.total and looking at most (searchRadius + 3) * 3 samples
     * ahead, finds the first nonzero sample whose sign matches currentSegment.complete (positive
     * when true), then runs until a nonzero sample of the other sign. On success, nextSegment gets
     * end set to the run's first sample, total set to the sample before the sign change, and the
     * opposite complete flag. For example, with total 100 and radius 3 the scan covers indices 101
     * to 117.
     */
    public int findEdge() {

        if (this.currentSegment == null) {
            return -1;
        }

        int result = RESULT_INVALID;
        if (!this.currentSegment.valid) {
            return result;
        }

        int startPos = this.currentSegment.total;
        int lastPos = startPos;
        int endPos = startPos + 1;

        int MaximumLength = this.currentSegment.total + ((this.searchRadius + 3) * 3);

        MaximumLength = (MaximumLength > sampleBuffer.length ?
                sampleBuffer.length : MaximumLength);

        boolean waiting = true;
        boolean complete = true;

        int i = this.currentSegment.total + 1;
        while (i < MaximumLength && i < sampleBuffer.length) {
            if (Math.abs(this.sampleBuffer[i]) == 1) {
                if (waiting && this.sampleBuffer[i] > 0 == this.currentSegment.complete) {
                    waiting = false;
                    complete = this.sampleBuffer[i] > 0 ? true : false;
                    lastPos = endPos = i;
                } else if (waiting == false && this.sampleBuffer[i] > 0 != complete) {
                    endPos = i - 1;
                    result = this.currentSegment.total;
                    break;
                }
            }
            i++;
        }

        // A run that has started but not flipped by the end of the window still fails.
        if (i >= MaximumLength) {
            result = RESULT_INVALID;
        } else {
            this.nextSegment.end = lastPos;
            this.nextSegment.total = endPos;
            this.nextSegment.length = startPos;
            this.nextSegment.crc = this.sampleBuffer[startPos];
            this.nextSegment.complete = !this.currentSegment.complete;
        }

        return result;
    }


    /**
     * Looks in the next (searchRadius + 3) * 3 samples for two equal nonzero samples followed,
     * five samples after the first, by the opposite sign, as in 1,1,?,?,?,-1. A match sets
     * currentSegment there, with complete false for a positive start and true for a negative one.
     * It then queues the start sign followed by its opposite and moves decodePos to the sixth
     * sample. With no match it queues a 0 and moves only searchRadius ahead, so successive windows
     * overlap.
     */
    public boolean detectSegment() {
        boolean result = false;
        int end = this.decodePos + (this.searchRadius + 3) * 3;
        int r;
        for (int i = this.decodePos; i < end && i < this.totalSamples - 5; i++) {
            int a = i;
            int b = i + 1;
            int c = i + 2;
            int d = i + 3;
            int e = i + 4;
            int f = i + 5;
            r = this.sampleBuffer[a];
            int r1 = this.sampleBuffer[b];
            int r2 = this.sampleBuffer[d];
            short r4 = this.sampleBuffer[e];
            int r5 = this.sampleBuffer[f];

            if ((r == 1 && r1 == 1 && r5 == -1)) {
                this.currentSegment.length = e;
                this.currentSegment.crc = r4;
                this.currentSegment.end = d;
                this.currentSegment.total = f;
                this.currentSegment.start = 1;
                this.currentSegment.valid = true;
                this.currentSegment.complete = false;
                result = true;
            } else if (r == -1 && r1 == -1 && r5 == 1) {
                this.currentSegment.length = e;
                this.currentSegment.crc = r4;
                this.currentSegment.end = d;
                this.currentSegment.total = f;
                this.currentSegment.start = 1;
                this.currentSegment.valid = true;
                this.currentSegment.complete = true;
                result = true;
            } else {
                continue;
            }

            this.pushValue(this.currentSegment.complete ? -1 : 1);
            this.pushValue(this.currentSegment.complete ? 1 : -1);
            this.decodePos = f;
            break;
        }

        if (result == false) {
            this.pushValue(0);
            this.decodePos += this.searchRadius;
        }
        return result;
    }

    /**
     * Replaces pendingData with the list passed to notifyObservers; it shares call()'s lock, so it
     * waits while a decode is running.
     */
    @Override
    public synchronized void update(Observable o, Object arg) {
        pendingData = (LinkedList) arg;
        Logger.debug(TAG, "update data:" + pendingData.size());

    }
}
