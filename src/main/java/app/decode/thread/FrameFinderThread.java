/*
 * Turns a stream of audio sample blocks into decoded data frames on its own thread. run() takes
 * blocks from pendingSamples, quantizes each to -1, 0 or +1 and appends it to sampleBuffer.
 * searchSync then looks for a sync edge, after which advancePeek follows runs of alternating
 * polarity and classifyRange turns each run's width into zero to three signed tokens. Every token
 * goes through addToken into processTokens, which matches sync and stop groups, turns token pairs
 * into bits, packs bits into bytes and hands finished frames to the session. Two fields drive
 * this: state picks the sample-level step in run(), and decodeMode picks the token-level step.
 */
package app.decode.thread;

import app.audio.util2.AudioCodec;
import app.audio.util2.Config2;
import app.audio.util2.LogBuffer;
import app.audio.util2.Logger;
import app.audio.util2.Profiler;
import app.audio.util2.RecordState;
import bellezo.api.audio3.AudioUtils;
import java.util.LinkedList;

public class FrameFinderThread extends Thread {
    // States

    public static final int STATE_INIT = -1;
    /**
     * These are values of state and, reusing 0 to 2, of decodeMode; the shown code only ever puts
     * STATE_INIT into state and STATE_DONE into decodeMode.
     */
    public static final int STATE_SEARCH = 0;
    public static final int STATE_PEEK = 1;
    public static final int STATE_DONE = 2;

    public static final int TOKEN_BUFFER_SIZE = 6;

    // Output data buffer size
    public static final int BYTE_BUFFER_SIZE = 2048;
    public static final int SAMPLE_BLOCK_SIZE = 4096;
    public static final int BITS_PER_BYTE = 8;

    // Number of samples skipped when no sync pattern is found
    public static int skipLength = 12;

    // Incoming sample queue
    public LinkedList pendingSamples = null;

    public int channelId = -1;

    // Quantized samples
    public short[] sampleBuffer = new short[8192];
    /**
     * Index in sampleBuffer of the next sample to examine. Samples before it are dropped when
     * run() compacts the buffer, and session.decodeIndex + readPos gives the absolute sample
     * position printed in the logs.
     */
    public int readPos = 0;
    /**
     * Number of filled entries in sampleBuffer; once quantized by advance(), every entry is -1, 0
     * or +1.
     */
    public int validLength = 0;

    // Processing state
    public int state = STATE_SEARCH;

    // Range tracking
    public RecordState currentRange = new RecordState();
    /**
     * advancePeek swaps these two objects instead of allocating new ones. currentRange is the run
     * last accepted, and nextRange is scratch space that findNextPeek fills. run() shifts only
     * currentRange's indexes when it compacts the buffer.
     */
    public RecordState nextRange = new RecordState();

    // Thread naming
    public String threadName = "FindThread";

    // Token buffer
    public int[] tokenBuffer = new int[6];
    /**
     * tokenBuffer[tokenStart..tokenCount) holds the tokens processTokens has not consumed yet;
     * compactTokens moves them back to index 0 after every added token.
     */
    public int tokenCount = 0;
    public int tokenStart = 0;

    // Tag values
    public static final int TAG_LOW = -1;
    /**
     * Tokens are signed: TAG_HIGH and TAG_LOW carry a run's polarity, and 0 marks a gap or a run
     * outside the accepted widths. TAG_ZERO and TAG_ONE share their values with TAG_NONE and
     * TAG_HIGH.
     */
    public static final int TAG_HIGH = 1;
    public static final int TAG_NONE = 0;
    public static final int TAG_ZERO = 0;
    public static final int TAG_ONE = 1;

    // Decode mode
    public int decodeMode = STATE_SEARCH;
    /**
     * Sign of the last token of the group consumed last. A value of 0 means no sync group has set
     * it, which PEEK reports as an error. Each bit is decided by comparing the next pair's first
     * token against it.
     */
    public int lastETUEndWith = 0;

    // Output data buffer
    public byte[] dataBuffer = new byte[BYTE_BUFFER_SIZE];
    /**
     * The frame being assembled is byteCount full bytes in dataBuffer plus bitCount bits still
     * waiting in bitBuffer.
     */
    public int byteCount = 0;
    public int[] bitBuffer = new int[8];
    public int bitCount = 0;
    /**
     * Counts the frames handed to session.pushData.
     */
    public int pushCount = 0;

    public DecodeSession session;

    /**
     * Resets session.decodeIndex so that sample positions count from zero for this decoder;
     * samples is the queue that run() waits on and polls.
     */
    public FrameFinderThread(LinkedList samples, DecodeSession session) {
        pendingSamples = samples;
        this.session = session;
        session.decodeIndex = 0;
    }

    /**
     * Quantizes in place: a value whose magnitude exceeds Config2.findTimeout becomes +1 or -1 by
     * its sign, and every other value becomes 0. With a threshold of 100, {250, -300, 40} becomes
     * {1, -1, 0}. Every later step compares samples only against these three values.
     */
    public static void advance(short[] buffer) {
        for (int i = 0; i < buffer.length; i++) {
            try {
                if (Math.abs(buffer[i]) > Config2.findTimeout) {
                    buffer[i] = (short) (buffer[i] > 0 ? 1 : -1);
                } else {
                    buffer[i] = 0;
                }
            } catch (Exception e) {
                System.err.println("mCurrentIndex->" + i);
                continue;
            }
        }
    }

    /**
     * Prints the samples to standard output with no separators, between two debug markers.
     */
    private void dumpBuffer(short[] buf) {
        Logger.debug(threadName, "*********buf************");
        for (int i = 0; i < buf.length; i++) {
            System.out.print(buf[i]);
        }
        Logger.debug(threadName, "*********end************");
        Logger.debug(threadName, "");
    }

    /**
     * Bits are assembled least significant first. After eight calls bitBuffer[7] is shifted in
     * first and ends up as the top bit, so the bits 1,0,0,0,0,0,0,0 give 0x01.
     */
    private void pushBit(int bit) {
        bitBuffer[bitCount++] = bit;
        if (bitCount >= BITS_PER_BYTE) {
            int value = 0;
            for (int i = 0; i < BITS_PER_BYTE; i++) {
                value <<= 1;
                value |= bitBuffer[7 - i];
            }

            // Caps a frame at BYTE_BUFFER_SIZE bytes. reportError clears both counters, so the
            // pending bits are dropped as well.
            if (byteCount >= dataBuffer.length) {
                reportError("frame too long");
                return;
            }
            dataBuffer[byteCount++] = (byte) value;
            bitCount = 0;
        }

        // After every fourth full byte (byteCount 4, 8, 12, ...) a sync or stop group must come
        // before more data, so token handling switches to STATE_DONE.
        if (byteCount != 0 && (byteCount % 4) == 0 && bitCount == 0) {
            decodeMode = STATE_DONE;
        }
    }

    /**
     * Lets processTokens consume what it can, then shifts the unconsumed tail to index 0. Tokens
     * left behind by an error stay as well, because reportError does not move tokenStart.
     */
    private void compactTokens() {
        int j = 0;
        processTokens();
        for (int i = tokenStart; i < tokenCount; i++, j++) {
            tokenBuffer[j] = tokenBuffer[i];
        }
        tokenCount -= tokenStart;
        tokenStart = 0;
    }

    /**
     * Consumes tokens from tokenStart according to decodeMode. It returns early whenever a full
     * group has not arrived yet, leaving the tokens in place for the next call.
     */
    private void processTokens() {
        switch (decodeMode) {
            case STATE_SEARCH:
                // In SEARCH, a sync group is the four tokens a, a, -a, a with a nonzero, for
                // example 1, 1, -1, 1. Its last token seeds lastETUEndWith.
                if (tokenCount >= tokenStart + 4) {
                    int i = tokenStart;
                    for (; i <= tokenCount - 4; i++) {
                        if (tokenBuffer[i] != 0
                                && tokenBuffer[i] == tokenBuffer[i + 1]
                                && tokenBuffer[i + 2] != 0
                                && tokenBuffer[i + 2] + tokenBuffer[i + 3] == 0
                                && tokenBuffer[i + 1] != tokenBuffer[i + 2]) // token1与token2号相反
                        {
                            tokenStart = i + 4;
                            lastETUEndWith = tokenBuffer[i + 3];
                            Logger.debug("tag",
                                    "发现同步帧 dm.decodeIndex:" + (session.decodeIndex + readPos) + " current->" + readPos);
                            decodeMode = STATE_PEEK;
                            break;
                        }
                    }

                    // When no sync is found, the loop leaves i at tokenCount - 3, so the last
                    // three tokens are kept, minus any leading zeros, as a possible start of the
                    // next sync. With tokens 0, 1, 1, -1, i stops at 1 and the tokens 1, 1, -1
                    // remain.
                    if (decodeMode == STATE_SEARCH) {
                        tokenStart = i;

                        for (; tokenStart < tokenCount; tokenStart++) {
                            if (tokenBuffer[tokenStart] != 0) {
                                break;
                            }
                        }
                    }
                }
                break;

            case STATE_PEEK:
                // PEEK needs the end sign of the previous group; 0 means no group has set it.
                if (lastETUEndWith == 0) {
                    reportError("lastETUEndWith == NONE");
                } else if (tokenCount - tokenStart < 2) {
                    return;
                } else if (tokenBuffer[tokenStart] != 0 && tokenBuffer[tokenStart + 1] + tokenBuffer[tokenStart] == 0) {
                    if (tokenBuffer[tokenStart] == lastETUEndWith) {
                        pushBit(1);
                    } else {
                        pushBit(0);
                    }
                    lastETUEndWith = tokenBuffer[tokenStart + 1];
                    tokenStart += 2;
                } else if (tokenBuffer[tokenStart] != 0) {
                    // 判断有无数据
                    if (tokenCount < tokenStart + 4) {
                        return;
                    }
                    // Because token values are only -1, 0 and 1, the only group that reaches
                    // finishFrame here is a, a, a, -a. The first two tokens repeat, the third must
                    // equal the second, and the fourth must be its negation.
                    if (tokenBuffer[tokenStart + 2] == 0 || tokenBuffer[tokenStart + 2] + tokenBuffer[tokenStart + 3] != 0) {
                        reportError("等待停止帧出错 3和4不相反");
                    } else if (tokenBuffer[tokenStart + 2] == tokenBuffer[tokenStart + 1]) {
                        finishFrame();
                        Logger.debug("tag",
                                "发现停止帧 dm.decodeIndex:" + (session.decodeIndex + readPos) + " current->" + readPos);
                        // finishFrame has already set decodeMode to SEARCH. Skipping the four
                        // tokens keeps the stop group from being read as the start of a sync.
                        tokenStart += 4;
                        decodeMode = STATE_SEARCH;
                    } else {
                        reportError("等待停止帧出错 2和3不相等");
                    }
                } else {
                    reportError("buff none");
                }
                break;

            case STATE_DONE:
                if (tokenCount - tokenStart < 4) {
                    return;
                }
                // DONE is reached after every fourth byte. The next group must start with the
                // opposite of lastETUEndWith and have the form a, a, b, -b. If b differs from a,
                // the group is another sync and decoding continues in PEEK; if b equals a, it is a
                // stop group and the frame ends. With lastETUEndWith = -1, the tokens 1, 1, -1, 1
                // continue the frame and 1, 1, 1, -1 end it.
                if (tokenBuffer[tokenStart] != 0 && tokenBuffer[tokenStart] + lastETUEndWith == 0
                        && tokenBuffer[tokenStart + 1] == tokenBuffer[tokenStart]
                        && tokenBuffer[tokenStart + 2] != 0
                        && tokenBuffer[tokenStart + 2] + tokenBuffer[tokenStart + 3] == 0) {
                    if (tokenBuffer[tokenStart + 1] != tokenBuffer[tokenStart + 2]) { // token1号与token2号相同代表停止
                        decodeMode = STATE_PEEK;
                        Logger.debug("tag",
                                "发现同步帧 dm.decodeIndex:" + (session.decodeIndex + readPos) + " current->" + readPos);

                    } else {
                        Logger.debug("tag",
                                "发现停止帧 dm.decodeIndex:" + (session.decodeIndex + readPos) + " current->" + readPos);
                        finishFrame();
                    }
                    lastETUEndWith = tokenBuffer[tokenStart + 3];
                    tokenStart += 4;
                } else {
                    Logger.debug("tag",
                            "等待下一个同步帧出错 dm.decodeIndex:" + (session.decodeIndex + readPos));
                    reportError("等待同步帧/停止帧 出错 12相等 34相反 不成立"
                            + " , " + lastETUEndWith + " " + tokenBuffer[tokenStart] + " "
                            + tokenBuffer[tokenStart + 1] + " " + tokenBuffer[tokenStart + 2] + " "
                            + tokenBuffer[tokenStart + 3]);
                }
                break;
        }
    }

    /**
     * With no full byte, a single pending 0 bit calls waitFrame and the thread returns to SEARCH.
     * With at least one byte, the bytes go to session.pushData, queued sample blocks are cleared
     * and state becomes STATE_INIT, so run() restarts from an empty sample buffer on its next
     * pass. Both paths reset the bit, byte and token-level state.
     */
    private void finishFrame() {
        if (byteCount == 0) {
            if (bitCount == 1) {
                switch (bitBuffer[0]) {
                    case 0:
                        waitFrame();
                        break;
                    case 1:
                        break;
                }
            }
            setState(STATE_SEARCH);
        } else {
            Logger.debug("tag", "onPushDataFinish->>>buff:" + AudioCodec.toHexString(dataBuffer, byteCount));
            session.pushData(dataBuffer, byteCount);
            Logger.error(getName(), LogBuffer.dumpEntries());
            pushCount++;
            pendingSamples.clear();
            setState(STATE_INIT);
        }

        byteCount = 0;
        bitCount = 0;
        lastETUEndWith = 0;
        decodeMode = STATE_SEARCH;
    }

    private void waitFrame() {
        Logger.debug(getName(), "等待帧");
        AudioUtils.markStartTime();
    }

    /**
     * Performs one step of run()'s PEEK state. It finds the next run of opposite polarity after
     * currentRange and turns its width into tokens. A missing run, or one that classifyRange maps
     * to 0 because it is too narrow or too wide, sends the thread back to sync search. The method
     * always returns 0.
     */
    public int advancePeek() {
        Profiler.markAnalyseStart();
        if (nextRange == null) {
            setState(STATE_SEARCH);
            return 0;
        }
        if (findNextPeek() == -1) {
            Logger.debug("FindThread", "nextPeekIndex is -1!");
            setState(STATE_SEARCH);
            return 0;
        }
        if (classifyRange(nextRange) == 0) {
            setState(STATE_SEARCH);
            return 0;
        }
        // readPos moves to the end of the range being replaced. That point lies before the new
        // current range, so compaction in run() keeps every sample the new range still indexes.
        nextRange.active = true;
        RecordState tempPeek = currentRange;
        currentRange = nextRange;
        nextRange = tempPeek;
        readPos = tempPeek.position;
        Profiler.markAnalyseEnd();
        return 0;
    }

    /**
     * Width is position - length: the index before the polarity flip minus the run's first index.
     * The bands are: below 9 gives token 0; 9 to 17 one signed token; 18 to 30 two; 31 to 40
     * three; above 40 token 0. The sign is TAG_HIGH when the range is finished and TAG_LOW
     * otherwise, and the token count is returned. For example, position 130 and length 110 give
     * 20, so two tokens.
     */
    public int classifyRange(RecordState peek) {
        int positionOffset = peek.position - peek.length;

        if (positionOffset < 9) {
            addToken(0);
            return 0;
        }

        if (positionOffset <= 17) {
            addToken(
                    peek.finished ? TAG_HIGH : TAG_LOW);
            peek.offset = 1;
            return 1;
        }

        // The width is at least 18 here, so only the bounds 30 and 40 decide between two tokens,
        // three tokens and token 0.
        if (positionOffset < 18 || positionOffset > 30) {
            if (positionOffset < 18 || positionOffset > 40) {
                addToken(0);
                peek.offset = 0;
                return 0;
            }

            addToken(
                    peek.finished ? TAG_HIGH : TAG_LOW);
            addToken(
                    peek.finished ? TAG_HIGH : TAG_LOW);
            addToken(
                    peek.finished ? TAG_HIGH : TAG_LOW);
            peek.offset = 3;
            return 3;
        }

        addToken(
                peek.finished ? TAG_HIGH : TAG_LOW);
        addToken(
                peek.finished ? TAG_HIGH : TAG_LOW);
        peek.offset = 2;
        return 2;
    }

    /**
     * Synchronized together with getFrameState so that callers on other threads see the latest
     * value.
     */
    public synchronized void setState(int value) {
        state = value;
    }

    /**
     * Logs the failure together with the partial frame and its CRC, then returns both the thread
     * and token decoding to SEARCH and discards the partial frame. Token positions are left alone,
     * so compactTokens keeps any unconsumed tokens for the next sync search.
     */
    public void reportError(String reason) {
        Logger.error(getName(), reason);
        Logger.error(getName(), LogBuffer.dumpEntries());
        Logger.debug("tag",
                "onPushDataError->>>>>" + (session.decodeIndex + readPos) + "--------->");
        Logger.debug("tag", "has receive " + byteCount + " byte, " + bitCount + " bit");
        Logger.debug("tag", "buff " + AudioCodec.toHexString(dataBuffer, byteCount));
        Logger.debug("tag", "CRC " + AudioCodec.checkCrc(dataBuffer, dataBuffer.length));
        Logger.debug("tag", "------------------------------------------------------------->");
        setState(STATE_SEARCH);
        byteCount = 0;
        bitCount = 0;
        lastETUEndWith = 0;
        decodeMode = STATE_SEARCH;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Each token is processed immediately: the call consumes what it can and compacts the rest.
     */
    public void addToken(int token) {
        tokenBuffer[tokenCount++] = token;
        compactTokens();
    }

    public synchronized int getFrameState() {
        return state;
    }

    /**
     * Searches the (skipLength + 3) * 3 samples after currentRange.position (45 when skipLength is
     * 12). A run starts at the first ±1 sample that is positive exactly when currentRange is
     * finished, and extends until a sample of the other sign appears. nextRange receives the run's
     * first index as length, the index before the flip as position, and the inverted finished
     * flag. The return value is the search start, or -1 if currentRange is unusable or the window
     * ends first.
     */
    public int findNextPeek() {
        if (currentRange == null) {
            return -1;
        }

        if (!currentRange.active) {
            return -1;
        }

        int searchStart = currentRange.position;
        int searchWindow = (skipLength + 3) * 3;
        int searchEnd = searchStart + searchWindow;
        int peakEnd = 0;
        int peakStart = searchStart;
        boolean searchingStart = true;
        int i = searchStart + 1;

        while (true) {
            if (i >= searchEnd) {
                searchStart = -1;
                break;
            }

            int sample = sampleBuffer[i];
            boolean isPeak = Math.abs(sample) == 1;

            if (isPeak) {
                // Zero samples neither start nor end a run, so gaps inside a run count toward its
                // width.
                if (searchingStart && sample > 0 == currentRange.finished) {
                    searchingStart = false;
                    peakStart = i;
                    peakEnd = sample > 0 ? 1 : 0;
                } else if (!searchingStart && (sample > 0 ? 1 : 0) != peakEnd) {
                    searchStart = i - 1;
                    break;
                }
            }

            ++i;
        }

        if (i >= searchEnd) {
            return -1;
        }

        nextRange.length = peakStart;
        nextRange.position = searchStart;
        nextRange.sampleRate = searchEnd - searchWindow;
        nextRange.volume = (int) sampleBuffer[searchEnd - searchWindow];
        nextRange.finished = !currentRange.finished;
        return searchEnd - searchWindow;
    }

    /**
     * Scans up to (skipLength + 3) * 3 positions from readPos, stopping 5 short of validLength
     * because the test reads pos + 5. A sync edge is two equal ±1 samples followed, at offset 3, 4
     * or 5, by the opposite sign. A match seeds currentRange, emits that edge's token pair and
     * moves readPos past it. With no match only skipLength samples are skipped, so the next call
     * overlaps the window just scanned.
     */
    public boolean searchSync() {
        boolean found = false;

        Profiler.markReadStart();

        int pos = readPos;
        int end = (skipLength + 3) * 3;

        end += pos;
        while (pos < end && pos < validLength - 5) {
            if (sampleBuffer[pos] == 1 && sampleBuffer[pos + 1] == 1 && (sampleBuffer[pos + 3] == -1 || sampleBuffer[pos + 4] == -1 || sampleBuffer[pos + 5] == -1)) {
                found = true;
                currentRange.sampleRate = pos + 4;
                currentRange.volume = sampleBuffer[pos + 4];
                currentRange.length = pos + 3;
                pos += 5;
                currentRange.position = pos;
                currentRange.offset = 1;
                currentRange.active = true;
                // finished is false after a + to - edge and true after a - to + edge; findNextPeek
                // uses it to choose the sign of the next run.
                currentRange.finished = false;
                addToken(TAG_HIGH);
                addToken(TAG_LOW);
                break;
            } else if (sampleBuffer[pos] == -1
                    && sampleBuffer[pos + 1] == -1
                    && (sampleBuffer[pos + 3] == 1
                    || sampleBuffer[pos + 4] == 1
                    || sampleBuffer[pos + 5] == 1)) {
                found = true;
                currentRange.sampleRate = pos + 4;
                currentRange.volume = sampleBuffer[pos + 4];
                currentRange.length = pos + 3;
                pos += 5;
                currentRange.position = pos;
                currentRange.offset = 1;
                currentRange.active = true;
                currentRange.finished = true;
                addToken(TAG_LOW);
                addToken(TAG_HIGH);
                break;
            } else {
                pos++;
            }
        }
        if (found) {
            readPos = pos;
        }

        if (!found) {
            addToken(0);
            readPos += skipLength;
        }

        Profiler.markReadEnd();

        return found;
    }

    /**
     * Waits for a sample block whenever the queue is empty, then does one step per pass while
     * holding the queue's lock. The buffer is refilled only when fewer than 100 unread samples
     * remain, with at most one block per pass.
     */
    @Override
    public void run() {
        while (session.running) {
            synchronized (pendingSamples) {
                try {
                    if (pendingSamples.isEmpty()) {
                        pendingSamples.wait();
                    }
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }

                if (validLength - readPos < 100) {
                    Profiler.markFindStart();

                    // During compaction, unread samples move to index 0 and the indexes in
                    // currentRange shift by readPos. decodeIndex grows by the same amount, so
                    // decodeIndex + readPos stays the absolute position. For example, readPos 4000
                    // and validLength 4050 leave 50 samples at indexes 0 to 49 with readPos 0.
                    session.decodeIndex += readPos;
                    int index = 0;
                    for (int j = readPos; j < validLength; j++) {
                        sampleBuffer[index++] = sampleBuffer[j];
                    }
                    currentRange.sampleRate -= readPos;
                    currentRange.length -= readPos;
                    currentRange.position -= readPos;
                    validLength -= readPos;
                    readPos = 0;
                    try {
                        if (!pendingSamples.isEmpty()) {
                            short[] buffer = (short[]) pendingSamples.poll();
                            // Each block is smoothed, quantized to -1, 0 or +1, and appended after
                            // the kept samples.
                            AudioCodec.smooth(buffer, 0, buffer.length);
                            advance(buffer);
                            System.arraycopy(buffer, 0, sampleBuffer, validLength, buffer.length);
                            validLength += buffer.length;
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        continue;
                    }
                    Profiler.markFindEnd();
                }

                switch (state)
                {
                // Entered after a frame is delivered: drops all buffered samples and restarts
                // position counting.
                case STATE_INIT:
                    Logger.debug(getName(), "解码开始,重置index");
                    readPos = 0;
                    validLength = 0;
                    session.decodeIndex = 0;
                    setState(STATE_SEARCH);
                    break;

                case STATE_SEARCH:
                    if (searchSync()) {
                        setState(STATE_PEEK);
                    }
                    break;

                case STATE_PEEK: 
                    advancePeek();
                    break;
                }
            }
        }
        Logger.error("findThread", "findThread exit!");
    }
}
