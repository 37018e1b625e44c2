/*
 * Demodulates FSK audio into checked byte frames by measuring the spacing between zero crossings.
 * Callers run configure once, then for each block call loadSamples followed by processSamples, and
 * collect finished frames with pollMessage. processSamples passes every sample to detectSymbol, a
 * level-driven state machine that returns crossing widths. Those widths are merged in bitsOut,
 * turned into bits by collectBit once a long preamble is seen, packed into bytes by unpackBits and
 * checked by parseFrame. Much of the detector state (decodeState, phase, thresholds, bounds) is
 * static, so every instance shares it.
 */
package fsk.decode;

import app.database.DecoderConfig;
import app.fsk.ModemConfig;
import app.util4.ByteUtil;
import app.util4.Logger;

import java.util.ArrayList;

/**
 * @ClassName FskDecoder
 * @Description 音频数据解码序列帧
 **/
public class FskDecoder {

    public DecoderConfig config;     //解码配置参数

    /**
     * True when the configured invert string equals "0"; it selects which crossing test
     * detectSymbol uses in STATE_DATA.
     */
    public Boolean invertBits;

    public Logger log = Logger.getInstance(FskDecoder.class);

    //解码序列帧
    public class DecodedMessage {
        public int status;
        public byte[] payload;
    }

    /**
     * FIFO of finished frames, appended by processSamples and drained by pollMessage.
     */
    public ArrayList<DecodedMessage> messages = new ArrayList<>();
    public String decodedText = "";
    public int status = 0;  //0 空闲，1 接收中，2 接收成功，3 校验和错误

    public class SampleBuffer {//基带缓存
        public int length;
        public short[] samples;
    }

    public SampleBuffer sampleBuffer;
    /**
     * Working array of samples: slots 0-79 carry the tail of the previous block, and the new block
     * starts at 80.
     */
    public short[] samples;       //基带采样数据
    public Boolean hasSamples = false;  //是否存在采样数据

    //解码解码结果
    public ArrayList<Byte> bitsOut = new ArrayList<>();
    /**
     * Bits recovered by collectBit (BIT_ONE/BIT_ZERO), consumed and cleared when a burst ends.
     */
    public ArrayList<Byte> dataBits = new ArrayList<>();
    /**
     * Bytes built by unpackBits; recvLength counts the valid ones.
     */
    public byte[] recvBuffer = new byte[1024];
    public int recvLength = 0;

    public static String lastText = "";

    public static final int STATE_IDLE = 0;     //探测空闲波形返回类型
    public static final int STATE_SYNC = 1;     //同步命令帧的波形
    /**
     * Shares the value 1 with STATE_SYNC, so both names select the same switch case.
     */
    public static final int STATE_HEADER = 1;   //探测帧头波形
    public static final int STATE_DATA = 2;     //探测接收数据波形
    public static final int STATE_GAP = 3;      //接收数据波形之间的间隙状态
    public static final int STATE_END = 4;
    public static final int STATE_ERROR = 5;

    // Demodulation state
    public static final int PHASE_IDLE = 0;
    public static final int PHASE_ACTIVE = 1;
    public static final int PHASE_DONE = 2;

    /**
     * Length of the previous block, which is also where its last 80 samples start in samples.
     */
    public int bufferOffset;
    /**
     * Static, so the last configure call sets the block limit for every instance.
     */
    public static int sampleBufferSize;
    public int bufferTickOffset = 0;
    public int frameCount = 0;

    /**
     * Derives all timing limits from the modem settings and allocates the sample buffers; it must
     * run before loadSamples.
     */
    public void configure(ModemConfig p) {
        sampleRate = p.getSampleRate();
        log.debug("current decode frequency=" + sampleRate);
        log.debug("fskCodeParams.getF0:" + p.getSpaceFrequency());
        log.debug("fskCodeParams.getF1:" + p.getMarkFrequency());
        log.debug("fskCodeParams.getBoundRate():" + p.getBaudRate());
        baudRate = p.getBaudRate();
        // At 8000 Hz and 1000 baud one bit spans 8 samples, so the window is (int)6.4=6 to
        // (int)(9.6+0.5)=10. At 3000 baud the margin is 15% instead, giving 2 to 3.
        if (baudRate == 3000) {
            lowPointBound = (int) (sampleRate * 0.85 / baudRate);
            highPointBound = (int) (sampleRate * 1.15 / baudRate + 0.5);
        } else {
            lowPointBound = (int) (sampleRate * 0.8 / baudRate);
            highPointBound = (int) (sampleRate * 1.2 / baudRate + 0.5);
        }
        // Roughly a third of a bit in samples: 8000/3000 truncates to 2, plus 1 gives 3 at 1000
        // baud. From 3000 baud up it is rounded, e.g. 8000/9000+0.5 gives 1.
        if (baudRate < 3000) {
            criticalWidth = (int) (1.0 * sampleRate / (baudRate * 3)) + 1;
        } else {
            criticalWidth = (int) (1.0 * sampleRate / (baudRate * 3) + 0.5);
        }

        log.debug("point is " + lowPointBound + "-" + highPointBound + " critical point is " + criticalWidth);
        // Uses the full baud rate, so rates below 1000 or between whole thousands are kept exact.
        catchThreshold = 10 * sampleRate / (p.getBaudRate() * 8);//取得精度为每bit特征点数量
        // Both divisions are integer, e.g. 8000 Hz with a 2000 Hz space tone gives 2; detectSymbol
        // treats shorter crossing intervals as high-frequency.
        halfWavePoint = sampleRate / p.getSpaceFrequency() / 2;  //二分之一波长的点数
        log.debug("high frequency point in half wave is " + halfWavePoint);
        log.debug("critical point is " + criticalWidth);

        // loadSamples rejects blocks with more samples than this, and samples gets 80 extra slots
        // for the carried tail.
        sampleBufferSize = p.getLevel() / 2 + 100;
        sampleBuffer = new SampleBuffer();
        sampleBuffer.samples = new short[sampleBufferSize];
        samples = new short[sampleBufferSize + 80];  //模型扩容缓冲，前80点保留上一块的末尾数据
        bufferOffset = 0;
        status = 0;
    }

    public FskDecoder(DecoderConfig decoderConfig) {
        config = decoderConfig;
        invertBits = decoderConfig.getInvert().equals("0");
    }

    /**
     * Expects byte 0, a big-endian length in bytes 1-2, that many payload bytes and an XOR
     * checksum. It returns false while fewer than length+4 bytes are held. E.g. length 6 needs 10
     * bytes: bytes 0..8 are XORed and compared with byte 9, and on a match decodedText becomes the
     * hex of all 10 bytes.
     */
    private Boolean parseFrame(byte[] buffer) {
        int length;
        int pos;
        byte check;

        length = 256 * HexUtil.unsignedByte(buffer[1]) + HexUtil.unsignedByte(buffer[2]);
        if (recvLength < length + 4)
            return false;

        check = 0;
        for (pos = 0; pos < length + 3; pos++) {
            check ^= buffer[pos];
        }
        if (check == buffer[pos]) {
            decodedText = HexUtil.toHex(buffer, 0, pos + 1);
            return true;
        } else
            return false;
    }

    /**
     * Removes and returns the oldest queued message, or null when none is queued.
     */
    public DecodedMessage pollMessage() {
        DecodedMessage result;

        if (messages.size() > 0) {
            result = messages.get(0);
            messages.remove(0);
        } else {
            result = null;
        }
        return result;
    }

    /*
     * 基本原理是通过检测过零点，来发现特征波形的起始位置，然后按照特征宽度来区分1 0 bit。
     */

    public int lastEdge = 0;   //last detected edge
    /**
     * Sample index where the current detector stage began; processSamples shifts it into each new
     * block's coordinates.
     */
    public static int lastEdgeIndex;           //last detected history edge

    public static final double MIN_THRESHOLD = 500.0; //声音数据波形变化强度阈值
    /**
     * Starts at MIN_THRESHOLD. STATE_GAP rescales it from the measured signal with 500 as the
     * floor, and the end of a data burst resets it.
     */
    public static double amplitudeThreshold = 500.0;       //变化强度计算值
    /**
     * Set in STATE_GAP to 2.5 times the unclamped threshold; the invertBits branch of STATE_DATA
     * uses it to flag weak intervals.
     */
    public static double highFreqThreshold;

    public static int minEdgeCount = 2;
    public static int maxBitGap = 4;
    public static int minSyncPeaks = 3;
    public static int detectionStep = 1;
    public static int gapLimit = 5;
    public static int pulseWidthMin = 3;
    public static int baudRate = 1000;
    public static int sampleRate = 8000;

    public int edgeStart; //特征波形的起始位置
    public int edgeEnd;  //特征波形的终点
    public int edgeWidth;

    public long windowAccum = 0;  //保存滑窗的累积值

    // 各状态流程如下：
    //   STATE_IDLE：  初始准备接收，信号达到阈值并稳定后进入STATE_SYNC
    //   STATE_SYNC：  再次确认信号强度，通过后进入STATE_GAP
    //   STATE_GAP：   根据前30点的波形幅度重新计算阈值，通过后进入STATE_DATA
    //   STATE_DATA：  接收数据帧，信号消失后回到STATE_IDLE

    public static int decodeState = STATE_IDLE; //同步脉冲信息返回状态初始化

    /**
     * Width at or above which a single crossing interval counts as a 1 bit. configure sets it to
     * 10*sampleRate/(baud*8), e.g. 10 at 8000 Hz and 1000 baud.
     */
    public static int catchThreshold = 50;

    public static final int BIT_ZERO = 0;
    public static final int BIT_ONE = 1;
    public static final int BIT_TWO = 2;
    public static final int BIT_THREE = 3;

    public int scanIndex;  //滑窗计算的当前位置

    /*该方法记录了每次Bit位的波形数据特征&特征值变化位置记录*/
    public byte detectSymbol(short[] samples, int pos) {
        // processSamples calls this once per index starting at 80, so the lookback to pos-20 stays
        // in range. It returns 0 when there is no symbol. In STATE_DATA a nonzero result is the
        // number of samples since the previous crossing, with 0x80 added when that interval is
        // judged weak.
        int s0, s1, s2;
        byte Dbit = 0;  //返回bit数据

        switch (decodeState) {
            case STATE_IDLE:            //初始化后第一次采样
                s0 = Math.abs(samples[pos - 2]);
                s1 = Math.abs(samples[pos - 1]);
                s2 = Math.abs(samples[pos]);
                if ((s0 + s1 + s2) / 3 < amplitudeThreshold)  //前三点的平均值小于阈值则不处理
                    return (Dbit);
                windowAccum = 0;
                // The 21-point average below needs 20 samples of history.
                if (pos - 20 < 0)
                    return Dbit;
                for (scanIndex = pos - 20; scanIndex <= pos; scanIndex++)   //判断21点宽度范围内的数据
                    windowAccum = windowAccum + Math.abs(samples[scanIndex]);  //累加这21点的绝对值

                windowAccum /= 21;  //取其平均值
                if (windowAccum < amplitudeThreshold)
                    return Dbit;
                if (trackCount < 100) {
                    // The difference is smaller than the summed magnitudes only for two nonzero
                    // samples of the same sign, so sameSignCount counts samples without a
                    // crossing. A run of 30 restarts trackCount, so a steady level keeps resetting
                    // it.
                    if (Math.abs(samples[pos] - samples[pos - 1]) < (Math.abs(samples[pos - 1]) + Math.abs(samples[pos]))) {
                        if (++sameSignCount >= 30)  //连续30次同号则重新计数
                            trackCount = 0;
                    } else {
                        sameSignCount = 0;
                    }
                    trackCount++;
                } else {
                    // Reached after 100 qualifying samples; lastEdgeIndex marks where the SYNC
                    // wait starts.
                    decodeState = STATE_SYNC;
                    lastEdgeIndex = pos;
                }
                return Dbit;
            case STATE_SYNC:
                // Waits 10 samples, then requires the last 10 to hold the average level; a drop
                // returns to STATE_IDLE with the counters cleared.
                if (pos < lastEdgeIndex + 10)
                    return Dbit;

                windowAccum = 0;
                for (scanIndex = pos - 9; scanIndex <= pos; scanIndex++)   //pos-9  pos-8 pos-7 pos-6  pos-5  pos-4 pos-3 pos-2 pos-1 pos共10个点
                    windowAccum = windowAccum + Math.abs(samples[scanIndex]);

                windowAccum /= 10;
                if (windowAccum < amplitudeThreshold) {
                    decodeState = STATE_IDLE;
                    sameSignCount = 0;
                    trackCount = 0;
                    return Dbit;
                }
                decodeState = STATE_GAP;
                lastEdgeIndex = pos;
                return Dbit;
            case STATE_GAP:
                if (pos < lastEdgeIndex + 30)
                    return (Dbit);
                else if (pos == lastEdgeIndex + 30) {//根据这30点的峰峰值重新计算阈值
                    s1 = s2 = 0;
                    // Peak-to-peak over the 29 samples after the sync point; both extremes start
                    // at 0. E.g. +20000/-20000 gives 40000, so amplitudeThreshold is 800 and
                    // highFreqThreshold 2000. A range of 10000 gives 200, raised to 500, and
                    // highFreqThreshold is also 500.
                    for (int i = lastEdgeIndex + 2; i <= lastEdgeIndex + 30; i++) {
                        if (s1 <= samples[i])
                            s1 = samples[i];
                        if (s2 > samples[i])
                            s2 = samples[i];
                    }
                    amplitudeThreshold = Math.abs(s1 - s2) * 0.02;
                    highFreqThreshold = 2.5 * amplitudeThreshold;
                    if (amplitudeThreshold < 500)
                        amplitudeThreshold = 500;
                    return Dbit;
                }
                // On a later sample, one more 10-point level check chooses between STATE_DATA and
                // STATE_IDLE.
                windowAccum = 0;
                for (scanIndex = pos - 9; scanIndex <= pos; scanIndex++)
                    windowAccum = windowAccum + Math.abs(samples[scanIndex]);

                windowAccum /= 10;
                if (windowAccum < amplitudeThreshold) {
                    decodeState = STATE_IDLE;
                    sameSignCount = 0;
                    trackCount = 0;
                    return Dbit;
                }
                // phase ACTIVE lets processSamples collect widths, and lastEdge starts the first
                // crossing interval here.
                decodeState = STATE_DATA;
                phase = PHASE_ACTIVE;
                syncLength = 0;
                lastEdgeIndex = pos;
                lastEdge = pos;
                return Dbit;
            case STATE_DATA:
                // More than 60 samples without a crossing ends the burst. Because phase is already
                // DONE, processSamples does not add the returned width to bitsOut.
                if ((pos - lastEdge) > 60) {
                    decodeState = STATE_IDLE;
                    sameSignCount = 0;
                    trackCount = 0;
                    phase = PHASE_DONE;
                    amplitudeThreshold = MIN_THRESHOLD;
                    Dbit = (byte) (pos - lastEdge);
                    return Dbit;
                }
                windowAccum = 0;
                s0 = Math.abs(samples[pos - 2]);
                s1 = Math.abs(samples[pos - 1]);
                s2 = Math.abs(samples[pos]);
                // A weak 3-point average only triggers the wider 21-point check, so a short dip
                // inside the burst does not end it.
                if (((s0 + s1 + s2) / 3) < amplitudeThreshold) {
                    for (scanIndex = pos - 20; scanIndex <= pos; scanIndex++)
                        windowAccum = windowAccum + Math.abs(samples[scanIndex]);

                    windowAccum /= 21;
                    if (windowAccum < amplitudeThreshold) {   //平均值小于阈值，则判定为接收数据结束
                        decodeState = STATE_IDLE;
                        sameSignCount = 0;
                        trackCount = 0;
                        phase = PHASE_DONE;
                        amplitudeThreshold = MIN_THRESHOLD;
                        return Dbit;
                    }
                }
                if (invertBits) {
                    if (Math.abs(samples[pos]) < amplitudeThreshold)  //绝对值小于阈值，则当做0处理
                        samples[pos] = 0;

                    // Zeroing makes a near-silent sample end the interval: with samples[pos] at
                    // zero and a nonzero previous sample, the difference equals the sum and counts
                    // as a crossing. Two equal samples never count.
                    if ((Math.abs(samples[pos] - samples[pos - 1]) == 0)
                            || Math.abs(samples[pos] - samples[pos - 1]) < Math.abs(samples[pos] + samples[pos - 1]))//未出现过零点则不记录
                        return Dbit;

                    // lastEdge moves to pos before classification, so the next interval starts
                    // here whatever this one returns.
                    edgeEnd = pos;
                    edgeWidth = edgeEnd - lastEdge;
                    edgeStart = lastEdge;
                    lastEdge = pos;

                    // A short interval is flagged when its mean magnitude is below twice
                    // highFreqThreshold. E.g. width 2 with magnitudes 1000 and 1500 averages 1250
                    // and is flagged if highFreqThreshold exceeds 625.
                    if (edgeWidth < halfWavePoint) {//半周期内的点数小于计算值，认为是高频信号
                        windowAccum = 0;
                        runCount = 0;
                        while (edgeStart < edgeEnd) {
                            windowAccum = windowAccum + Math.abs(samples[edgeStart]);
                            edgeStart++;
                        }
                        if (windowAccum / edgeWidth < (highFreqThreshold * 2))
                            return (byte) (128 + edgeWidth);
                        return (byte) (edgeWidth);
                    } else {
                        // A longer interval is flagged only when every sample in it stays below
                        // highFreqThreshold.
                        while (edgeStart < edgeEnd && (Math.abs(samples[edgeStart]) < highFreqThreshold)) {  //绝对值小于阈值，则当做0处理
                            edgeStart++;
                        }
                        if (edgeStart == edgeEnd)
                            return (byte) (128 + edgeWidth);
                        return (byte) (edgeWidth);
                    }
                } else {
                    // A crossing is counted when the previous sample is nonzero and the current
                    // one has the opposite sign or is zero.
                    if ((Math.abs(samples[pos] - samples[pos - 1]) < Math.abs(samples[pos] + samples[pos - 1])) || (samples[pos - 1] == 0))//未出现过零点则不记录
                        return Dbit;

                    edgeEnd = pos;
                    edgeWidth = edgeEnd - lastEdge;
                    edgeStart = lastEdge;
                    lastEdge = pos;

                    Dbit = (byte) (edgeWidth);
                    return Dbit;
                }
        }

        return Dbit;
    }

    /**
     * runSum adds up interval widths in samples: the preamble length before catching, the current
     * bit's length after. pulseCount counts the intervals in the current bit.
     */
    public int runSum, pulseCount, runCount;

    /**
     * Set by collectBit once a preamble longer than 20 bit periods is seen; from then on intervals
     * become bits.
     */
    public Boolean catching = false;

    public int catchDuration = 0;

    /**
     * Lowest and highest summed width, in samples, accepted as one bit period.
     */
    public static int lowPointBound, highPointBound;

    /**
     * Size of bitsOut at the last collectBit call, so each entry is fed once even when the newest
     * entry is merged in place.
     */
    public int syncLength = 0;

    public static int criticalWidth = 3;

    public static int halfWavePoint = 2;

    /**
     * Before catching it reads entries i to i+4; processSamples passes size-5, so i+4 is the
     * newest entry. After catching it reads only entry i.
     */
    public void collectBit(ArrayList<Byte> Decodebit, int i) {
        if (catching) {
            // An interval of catchThreshold or more is a 1 bit by itself and leaves the running
            // sum untouched.
            if (Decodebit.get(i) >= catchThreshold) {
                dataBits.add((byte) BIT_ONE);
                return;
            }
            runSum += Decodebit.get(i);

            ++pulseCount;
            // Intervals are summed until they reach a bit length. Inside the window 2 intervals
            // make a 1 and 4 or more a 0, while 3 wait for another. Past the window 2 or 3 make a
            // 1, and a lone interval keeps adding. E.g. with bounds 6-10, widths 4,4 give 8 and a
            // 1, and widths 2,2,2,2 give 8 and a 0.
            if (runSum < lowPointBound) {
                return;
            }
            if (runSum <= highPointBound) {
                if (pulseCount == 2)
                    dataBits.add((byte) BIT_ONE);
                else if (pulseCount >= 4)
                    dataBits.add((byte) BIT_ZERO);
                else return;
                runSum = 0;
                pulseCount = 0;
                return;
            } else {
                if (pulseCount == 2) {
                    dataBits.add((byte) BIT_ONE);
                } else if (pulseCount == 3) {
                    dataBits.add((byte) BIT_ONE);
                } else if (pulseCount >= 4) {
                    dataBits.add((byte) BIT_ZERO);
                } else
                    return;
                runSum = 0;
                pulseCount = 0;
            }
            return;
        }

        // A short interval whose four-interval sum fills one bit, followed by a long interval at
        // i+4, marks the switch from preamble to data.
        if (Decodebit.get(i) <= criticalWidth) {
            windowSum = Decodebit.get(i) + Decodebit.get(i + 1) + Decodebit.get(i + 2) + Decodebit.get(i + 3);
            if (lowPointBound <= windowSum && windowSum <= highPointBound) {
                if (Decodebit.get(i + 4) >= criticalWidth) {
                    // E.g. 176 samples at 8000 Hz and 1000 baud round to 22 bit periods.
                    catchDuration = (int) (1.0 * runSum * baudRate / sampleRate + 0.5);//超过20位的前导波形，则认为进入数据部分
                    if (catchDuration > 20) {
                        runSum = Decodebit.get(i);
                        pulseCount = 1;
                        catching = true;
                        log.debug("has catch data head , count=" + runSum);
                        return;
                    }
                    return;
                }
            } else {
                // Otherwise two consecutive intervals must fill one bit for the preamble count to
                // grow, and any other pattern restarts it at 0. Wider intervals always add to it.
                windowSum = Decodebit.get(i) + Decodebit.get(i + 1);
                if (lowPointBound <= windowSum && windowSum <= highPointBound) {
                    runSum += Decodebit.get(i);
                } else
                    runSum = 0;
            }
        } else
            runSum += Decodebit.get(i);
    }

    /**
     * Reads asynchronous serial framing: 1s outside a byte are skipped, a 0 starts a byte, the
     * next 8 bits are taken least significant first, and the following bit is skipped. Bytes fill
     * recvBuffer from index 0 up to 1024, and extras are dropped. A byte cut off by the end of
     * input is not stored. E.g. 0,1,0,1,1,0,0,0,0,1 yields 13.
     */
    public byte[] unpackBits(byte[] bits) {
        byte value = 0;
        int inCount, outCount;
        int oneCount, len;

        len = bits.length;
        outCount = 0;
        oneCount = 0;
        recvLength = 0;

        while (outCount < len) {
            if (bits[outCount] == 0) {
                // A run of 20 or more 1s before a start bit discards the bytes gathered so far and
                // starts a new frame.
                if (oneCount >= 20) {
                    recvLength = 0;
                    value = 0;
                }
                oneCount = 0;
                outCount++;

                for (inCount = 0; inCount < 8; inCount++) {
                    if (outCount >= len)
                        return recvBuffer;
                    // Masking after the shift stops the byte's sign from spreading, and the new
                    // bit lands in bit 7, so the first bit read ends up as bit 0.
                    value = (byte) (((value >> 1) & 0x7F) + ((bits[outCount] << 7) & 0x80));
                    if (bits[outCount] == 1)
                        oneCount++;
                    else
                        oneCount = 0;
                    outCount++;
                }
                // The bit after the data bits only counts toward the run of 1s; its value is not
                // checked.
                if (outCount < len) {
                    if (bits[outCount] == 1)
                        oneCount++;
                    else
                        oneCount = 0;
                }
                outCount++;
                if (recvLength < recvBuffer.length) {
                    recvBuffer[recvLength] = value;
                    recvLength++;
                }
            } else {
                oneCount++;
                outCount++;
            }
        }
        return recvBuffer;
    }

    public static final int MIN_FRAME_LENGTH = 10;

    /**
     * Latest detectSymbol result, also reused as the value merged into bitsOut.
     */
    public byte lastSymbol;//最后特征值

    public static final int PREAMBLE_LENGTH = 3;//前导范围

    public int sameSignCount;//相同标记的次数

    /**
     * Scratch sum for collectBit's bit-window tests.
     */
    public int windowSum = 0; //特征宽度之和

    /**
     * Qualifying samples counted in STATE_IDLE; 100 of them move the detector to STATE_SYNC.
     */
    public int trackCount = 0;//总体记录次数

    /**
     * Decodes the block placed by loadSamples and carries detector state across blocks; call it
     * once per loaded block.
     */
    public void processSamples(Boolean flag) {
        byte Decodebit;
        int i;
        //保留上一块末尾的80点，新数据从第80点开始
        System.arraycopy(samples, bufferOffset, samples, 0, 80);
        System.arraycopy(sampleBuffer.samples, 0, samples, 80, sampleBuffer.length);

        // E.g. after a previous block of 400 samples, index 450 becomes 50, the same sample in the
        // shifted array.
        if (lastEdgeIndex >= bufferOffset)  //对重新组合后的数据，按照偏移量80为起始计算，进行索引重算
            lastEdgeIndex = 80 - (bufferOffset + 80 - lastEdgeIndex);

        if (lastEdge >= bufferOffset)
            lastEdge = 80 - (bufferOffset + 80 - lastEdge);

        int sampleMin = 80;
        int sampleMax = 80 + sampleBuffer.length;
        // The next call then copies samples[length..length+79], which are the last 80 samples of
        // this block.
        bufferOffset = sampleBuffer.length;
        hasSamples = false;
        for (i = sampleMin; i < sampleMax; i++) {
            Decodebit = lastSymbol = detectSymbol(samples, i);
            if (phase == PHASE_ACTIVE) {
                status = 1;
                if (Decodebit != 0) {
                    // The first two widths are stored with the weak flag cleared and later seed
                    // the preamble sum.
                    if (bitsOut.size() < 2) {
                        bitsOut.add((byte) (lastSymbol & 0x7f));
                    } else if ((lastSymbol & 0x80) == 0x80) {
                        // Consecutive weak intervals merge into one flagged entry whose low bits
                        // hold the summed width.
                        if ((bitsOut.get(bitsOut.size() - 1) & 0x80) == 0x80) {
                            lastSymbol += (bitsOut.get(bitsOut.size() - 1) & 0x7f);
                            bitsOut.set(bitsOut.size() - 1, lastSymbol);
                        } else
                            try {
                                bitsOut.add(lastSymbol);
                            } catch (Exception ex) {
                                log.debug("Decodebit.add(out)异常");
                            }

                    } else {
                        // A normal width after a weak entry absorbs it: the weak width is split
                        // between the previous width and this one in proportion to their sizes.
                        // E.g. 4, weak 3, then 4 gives r2 = round(3*4/8) = 2, leaving 6 and 5.
                        if ((bitsOut.get(bitsOut.size() - 1) & 0x80) == 0x80) {
                            byte r1 = (byte) (bitsOut.get(bitsOut.size() - 1) - 0x80);
                            byte r2 = (byte) (0.5 + 1.0 * r1 * bitsOut.get(bitsOut.size() - 2) / (bitsOut.get(bitsOut.size() - 2) + lastSymbol));
                            bitsOut.set(bitsOut.size() - 2, (byte) (bitsOut.get(bitsOut.size() - 2) + r2));
                            bitsOut.set(bitsOut.size() - 1, (byte) (lastSymbol + r1 - r2));
                        } else
                        {
                            try {
                                bitsOut.add(lastSymbol);
                            } catch (Exception ex) {
                                log.debug("Decodebit.add(out)异常");
                            }
                        }
                    }

                    // Six entries seed runSum from the first two. After that each settled entry
                    // lets collectBit read entry size-5 with four entries of lookahead, and a
                    // flagged newest entry waits until it is merged.
                    if (bitsOut.size() == (PREAMBLE_LENGTH + 3)) {
                        runSum = bitsOut.get(0) + bitsOut.get(1);
                        syncLength = PREAMBLE_LENGTH + 2;
                    } else if (bitsOut.size() > (PREAMBLE_LENGTH + 3)) {
                        if (((bitsOut.get(bitsOut.size() - 1) & 0x80) == 0x80) || bitsOut.size() <= syncLength)//高位是1，则等待后续波形合并
                            ;
                        else {
                            collectBit(bitsOut, bitsOut.size() - 2 - PREAMBLE_LENGTH);
                            syncLength = bitsOut.size();
                        }
                    }
                }
            }

            if (phase == PHASE_DONE) {
                // Bursts of three or fewer intervals are dropped without decoding.
                if (bitsOut.size() <= PREAMBLE_LENGTH) {
                    recvLength = 0;
                    decodedText = null;
                    tickCounter = 0;
                    windowSum = 0;
                    runSum = 0;
                    catchDuration = 0;
                    bitsOut.clear();
                    phase = PHASE_IDLE;
                    status = 0;
                    amplitudeThreshold = MIN_THRESHOLD;
                    continue;
                }

                // Feeds the entries still waiting behind the lookahead. If the final width is not
                // above catchThreshold, a width of catchThreshold+1 is appended, which closes the
                // tail and adds a final 1 bit.
                if (catching) {
                    collectBit(bitsOut, bitsOut.size() - 4);
                    collectBit(bitsOut, bitsOut.size() - 3);
                    collectBit(bitsOut, bitsOut.size() - 2);

                    if (bitsOut.get(bitsOut.size() - 1) <= catchThreshold) {
                        bitsOut.add((byte) (catchThreshold + 1));
                        collectBit(bitsOut, bitsOut.size() - 2);
                        collectBit(bitsOut, bitsOut.size() - 1);
                    }
                    //dataBits -> recvBuffer
                    byte[] decodeBits = new byte[dataBits.size()];
                    for (int pos = 0; pos < decodeBits.length; pos++) {
                        decodeBits[pos] = dataBits.get(pos);
                    }
                    dataBits.clear();

                    unpackBits(decodeBits);
                }
                log.debug("recv fskbuf=" + HexUtil.toHex(recvBuffer, 0, recvLength));

                tickCounter = 0;

                runSum = 0;
                catching = false;
                catchDuration = 0;
                bitsOut.clear();
                phase = PHASE_IDLE;
                // Only buffers of at least MIN_FRAME_LENGTH bytes whose first byte is 109 are
                // checked. Each of these produces a message, with a payload only when the checksum
                // matches.
                if ((recvLength >= MIN_FRAME_LENGTH) && recvBuffer[0] == 109) {
                    if (parseFrame(recvBuffer)) {
                        recvLength = 0;
                        status = 2;
                        log.debug("recv data=" + decodedText);
                    } else {
                        log.error("校验和错误 ");
                        recvLength = 0;
                        decodedText = null;
                        status = 3;
                    }

                    DecodedMessage decodelist = new DecodedMessage();
                    decodelist.status = status;
                    decodelist.payload = (status == 2) ? HexUtil.toBytes(decodedText) : null;
                    try {
                        messages.add(decodelist);
                    } catch (Exception ex) {
                        log.debug("DecodeArrayList.add(decodelist)异常");
                    }
                    status = 0;
                }

                // Buffers that fail the length or first-byte test are discarded here without a
                // message.
                recvLength = 0;
            }
        }
    }

    /**
     * Reads 16-bit samples two bytes at a time with ByteUtil.readShort. It returns false for an
     * odd byte count or for more than sampleBufferSize samples. configure must run first, and each
     * accepted block should pass through processSamples before the next load overwrites it.
     */
    public boolean loadSamples(byte[] buffer, int bytesRead) {
        int i;

        if ((bytesRead % 2) != 0)
            return false;

        if (bytesRead <= (sampleBufferSize * 2)) {
            for (i = 0; i < bytesRead; i += 2)
                sampleBuffer.samples[i / 2] = ByteUtil.readShort(buffer, i);
            sampleBuffer.length = bytesRead / 2;
            hasSamples = true;
            return true;
        } else
            return false;
    }
    public long tickCounter = 0;

    /**
     * PHASE_ACTIVE while detectSymbol is in STATE_DATA, PHASE_DONE when the burst ends, and back
     * to PHASE_IDLE once processSamples has handled it.
     */
    public static int phase;
    public long idleTicks = 0;
    public long startTick = 0;
    public long endTick = 0;
}
