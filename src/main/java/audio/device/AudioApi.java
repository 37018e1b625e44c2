/*
 * Static facade that drives a modem Device over the phone's speaker and microphone. initSDK
 * creates the Device and runs its init, initAudio and uninitAudio start and release the shared
 * player and recorder in AudioUtils, and transCommand sends a frame and reads the reply. All
 * configuration lives in static fields here and in Codec and SdkConfig, so every call acts on one
 * shared instance. The state field holds 1 when ready and a negative code otherwise, and transfers
 * return that code unchanged until it is 1.
 */
package audio.device;

import android.os.SystemClock;

import app.signal.codec.thread.Codec;
import app.lib.vendor.device.audio.modem.codec.Device;
import audio.device.io.AudioUtils;
import audio.source.AudioSource;
import audio.reflect.FileUtilsBridge;
import audio.util.CodecUtils;
import audio.util.Logger;
import app.lib.vendor.device.audio.modem.util.SdkConfig;

public class AudioApi {

    public static final String TAG = "BellezoApi";

    /**
     * Starts at -9, so a transfer before any initSDK returns -9; initSDK stores the Device's init
     * result, initAudio sets 1 and uninitAudio sets -4.
     */
    public static int state = -9;
    /**
     * Once set, initSDK no longer runs Device.init and only switches baudrate or sample rate when
     * they differ.
     */
    public static boolean initialized = false;
    public static boolean initStarted = false;

    public static int sampleRate = 44100;
    public static int mode = 0;
    public static Device device = null;


    /**
     * sdk是否初始化完成 初始化成功state为1,状态为成功方可进行其他操作.
     *
     * @return true初始化成功 fales 失败
     */
    public static boolean isReady() {
        return state == 1;
    }

    /**
     * 用于判断参数是否有效.
     *
     * @param sampleRate 采样率
     * @param baudrate   音频波特率参数
     * @return true有效 false 无效
     */
    public static boolean isValidConfig(int sampleRate, int baudrate) {
        // Worked cases: (44100, 3) and (22050, 0) pass, (22050, 3) fails on the last line because
        // baudrate 3 needs 44100, (48000, 0) fails the rate check, and baudrate 1 fails at once.
        if (baudrate != 3 && baudrate != 0) {
            return false;
        }
        if (sampleRate != 44100 && sampleRate != 22050 && sampleRate != 11025) {
            return false;
        }
        return baudrate != 3 || sampleRate == 44100;
    }

    /**
     * 初始化 sdk.
     *
     * @param baudrate 音频波特率
     */
    public static void initSDK(int baudrate) {
        Logger.logDebug(TAG, " call initSDK(" + baudrate + ") ");
        if (!initialized) {
            // mode must be set before setEncodePreLength, which scales the Codec lengths by mode.
            mode = baudrate;
            //set encode parameter
            setEncodePreLength(baudrate);
            // The Device is built once with the current sampleRate (44100 unless an earlier call
            // changed it) and reused by later calls.
            if (device == null) {
                device = new Device(sampleRate);
            }
            // Only a result of 1 marks the SDK initialized; any other value stays in state, and a
            // later initSDK call tries again.
            state = device.init(baudrate, sampleRate);
            if (state == 1) {
                initialized = true;
            }
            Logger.logDebug(TAG, "init:" + initialized);
        } else {
            if (mode != baudrate) {
                changeBaudrate(baudrate);
            }
        }
    }

    /**
     * 初始化 sdk.
     *
     * @param baudrate   音频波特率
     * @param sampleRate 采样率
     */
    public static void initSDK(int baudrate, int sampleRate) {
        Logger.logDebug(TAG, " call initSDK(" + baudrate + "," + sampleRate + ") ");
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!initialized) {
            mode = baudrate;
            setEncodePreLength(baudrate);
            // The rate is stored before the Device is created, so a new Device is built with it;
            // an existing Device keeps its constructor rate and gets the new one only through
            // init.
            AudioApi.sampleRate = sampleRate;
            if (device == null) {
                device = new Device(AudioApi.sampleRate);
            }
            state = device.init(baudrate, sampleRate);
            if (state == 1) {
                initialized = true;
            }
            Logger.logDebug(TAG, "init:" + initialized);
        } else {
            if (mode != baudrate) {
                changeBaudrate(baudrate);
            }
            // Compared with the stored rate, so changeSampleRate, which releases audio first, runs
            // only when the rate really differs.
            if (AudioApi.sampleRate != sampleRate) {
                changeSampleRate(sampleRate);
            }
        }
    }

    /**
     * 初始化 sdk.
     *
     * @param sampleRate 采样率
     * @param length     编码长度参数
     * @param baudrate   音频波特率
     */
    public static void initSDK(int sampleRate, int length, int baudrate) {
        Logger.logDebug(TAG, " call initSDK(" + sampleRate + "," + length + ", " + baudrate + ") ");
        if (!initialized) {
            // initStarted guards this overload against re-entry and is cleared again when the
            // attempt fails, so a later call can retry.
            if (!initStarted) {
                initStarted = true;
                mode = baudrate;
                AudioApi.sampleRate = sampleRate;
                if (device == null) {
                    device = new Device(AudioApi.sampleRate);
                }
                // The offsets are derived from length instead of the current pre/end lengths.
                configureEncode(length, baudrate);

                state = device.init(baudrate, sampleRate);
                if (state == 1) {
                    initialized = true;
                } else {
                    initStarted = false;
                }
                Logger.logDebug(TAG, "init:" + initialized);
            }
        } else {
            if (mode != baudrate) {
                changeBaudrate(baudrate);
            }
        }
    }


    /**
     * 初始化音频设备
     */
    public static void initAudio() {
        Logger.logDebug(TAG, " call initAudio()");
        if (initialized) {
            Logger.logDebug(TAG, "Do initSDK!");
            // Restarts the player and recorder that uninitAudio released; the wrapper objects stay
            // in AudioUtils, so start recreates their track and record.
            AudioUtils.start();
            state = 1;
        }
    }

    /**
     * 释放音频设备
     */
    public static void uninitAudio() {
        Logger.logDebug(TAG, " call uninitAudio()");
        if (initialized) {
            Logger.logDebug(TAG, "Do uninitSDK!");
            AudioUtils.stop();
            device.status = 0;
            // 释放时间减去超时时间
            AudioUtils.lastTimestamp = SystemClock.elapsedRealtime() - SdkConfig.writeTimeout;
            // -4 makes isReady false, so transfers return -4 until initAudio or a successful
            // sample rate change sets 1 again.
            state = -4;
        }
    }


    /**
     * 设置采样频率.
     *
     * @param sampleRate 采样频率
     * @return true成功 false 失败
     */
    public static synchronized boolean changeSampleRate(int sampleRate) {
        Logger.logDebug(TAG, " call changeSampleRate(" + sampleRate + ")");
        // Audio is released before the Device switches rate.
        uninitAudio();
        if (device != null) {
            // Stored before the Device call, so sampleRate holds the new value even when the
            // change fails and state becomes -4.
            AudioApi.sampleRate = sampleRate;
            if (device.changeSampleRate(mode, sampleRate) == 1) {
                state = 1;
                return true;
            } else {
                state = -4;
                return false;
            }
        }
        return false;
    }

    /**
     * 改变波特率.
     *
     * @param baudrate 音频波特率
     * @return true成功false失败
     */
    public static synchronized boolean changeBaudrate(int baudrate) {
        Logger.logDebug(TAG, " call changeBaudrate(" + baudrate + ")");
        if (device != null) {
            // Uses the stored sampleRate; mode and the Codec lengths change only when the Device
            // reports success, so a failure leaves the old baudrate in effect.
            boolean ret = device.changeBaudrate(baudrate, sampleRate);
            if (ret) {
                mode = baudrate;
                setEncodePreLength(baudrate);
            }
            return ret;
        }
        return false;
    }

    /**
     * 写数据进声卡，并从麦克风读取数据.
     *
     * @param cmd      需写入的数据
     * @param cmdLen   写入数据长度
     * @param resBuf   返回buffer
     * @param baudrate 用于校验参数的波特率
     * @param timeout  未使用, 固定为3000毫秒
     * @return 实际读取的字节个数, 小于等于 0表示失败, 具体看errorcode
     */
    public synchronized static int transCommandWithBaudrate(byte[] cmd, int cmdLen, byte[] resBuf, int baudrate, long timeout) {
        Logger.logDebug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");
        if (!isReady()) {
            return state;
        }
        // The check pairs the baudrate argument with the stored rate, while the transfer below
        // runs with mode; transCommand passes 0, which passes at any of the three accepted rates.
        int ssample = sampleRate;
        if (!isValidConfig(ssample, baudrate)) {
            return -5;
        }
        Logger.logDebug(TAG, "send->" + CodecUtils.bytesToHex(cmd, cmd.length));
        int readBytes = device.transCommand(cmd, cmdLen, resBuf, mode, 3000);
        Logger.logDebug(TAG, "receive->" + CodecUtils.bytesToHex(resBuf, readBytes));
        return readBytes;
    }

    /**
     * 写数据进声卡，并从麦克风读取数据.
     *
     * @param cmd    需写入的数据
     * @param cmdLen 写入数据长度
     * @param resBuf 返回buffer
     * @return 实际读取的字节个数, 小于等于0表示失败, 具体看errorcode
     */
    public static int transCommand(byte[] cmd, int cmdLen, byte[] resBuf) {
        Logger.logDebug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
        return transCommandWithBaudrate(cmd, cmdLen, resBuf, 0, 3000);
    }

    /**
     * 写数据进声卡，并从麦克风读取数据,resBuf返回值.
     *
     * @param cmd      需写入的数据
     * @param cmdLen   写入数据长度
     * @param resBuf   返回buffer
     * @param baudrate 波特率
     * @return 实际读取的字节个数, 小于等于 0表示失败, 具体看errorcode.
     */
    public static int transCommand(byte[] cmd, int cmdLen, byte[] resBuf, int baudrate) {
        return transCommandWithBaudrate(cmd, cmdLen, resBuf, baudrate, 3000);
    }

    /**
     * 以文件输入模式发送1个字节的命令.
     *
     * @param path   输入数据的文件路径
     * @param resBuf 返回buffer
     * @return 实际读取的字节数
     */
    public static int sendPrefixedCommand(String path, byte[] resBuf) {
        // autoGain is off only for this transfer and is switched back on only if it was on before.
        boolean gain = SdkConfig.autoGain;
        if (gain) {
            SdkConfig.autoGain = false;
        }
        byte[] c = new byte[1];
        // AudioSource runs in mode 1 with the given path for this single transfer of one zero
        // byte, then returns to mode 0.
        AudioSource.setFilePath(path);
        AudioSource.setMode(1);
        int result = transCommand(c, 1, resBuf);
        if (gain) {
            SdkConfig.autoGain = true;
        }
        AudioSource.setMode(0);
        return result;
    }

    /**
     * 设置调试开关.
     *
     * @param enabled 是否开启调试(默认为关闭状态)
     */
    public static void setDebug(boolean enabled) {
        SdkConfig.logEnabled = enabled;
    }

    /**
     * 设置调试开关.
     *
     * @param enabled 是否开启调试(默认为关闭状态)
     * @param readRaw 与socket共同决定文件保存模式
     * @param socket  与readRaw共同决定文件保存模式
     */
    public static void debugModel(boolean enabled, boolean readRaw, boolean socket) {
        Logger.logDebug(TAG, " call debugModel(" + enabled + "," + readRaw + "," + socket + ") ");
        SdkConfig.logEnabled = enabled;
        // Both flags give SOURCE_RAW, readRaw alone SOURCE_FILE, socket alone SOURCE_SOCKET; with
        // neither set the stored value is left as it was.
        if (readRaw && socket) {
            SdkConfig.lastError = SdkConfig.SOURCE_RAW;
        } else {
            if (readRaw) {
                SdkConfig.lastError = SdkConfig.SOURCE_FILE;
            } else if (socket) {
                SdkConfig.lastError = SdkConfig.SOURCE_SOCKET;
            }
        }
    }

    /**
     * 设置调试开关.
     *
     * @param enabled 是否开启调试(默认为关闭状态)
     * @param readRaw 与socket共同决定文件保存模式
     * @param socket  与readRaw共同决定文件保存模式
     * @param core    仅输出到日志
     * @param log     传给CodecUtils的字符串
     */
    public static void debugModel(boolean enabled, boolean readRaw, boolean socket, boolean core, String log) {
        Logger.logDebug(TAG, " call debugModel(" + enabled + "," + readRaw + "," + socket + "," + core + "," + log + ") ");
        SdkConfig.logEnabled = enabled;
        if (readRaw && socket) {
            SdkConfig.lastError = SdkConfig.SOURCE_RAW;
        } else {
            if (readRaw) {
                SdkConfig.lastError = SdkConfig.SOURCE_FILE;
            } else if (socket) {
                SdkConfig.lastError = SdkConfig.SOURCE_SOCKET;
            }
        }
        CodecUtils.libVersion = log;
    }

    /**
     * 获取版本号.
     *
     * @return String类型版本号
     */
    public static String getVersion() {
        return "V3.00.00.R3430";
    }

    public static void setPreLength(int prefixLength6) {
        Logger.logDebug(TAG, " call setPreLength(" + prefixLength6 + ") ");
        Codec.preLength = prefixLength6;
        if (mode == 0) {
            // Converts to samples at 184 per 100 in mode 0 and 735 per 100 in mode 3; e.g. 50
            // gives 92 or 367 after integer division. Any other mode leaves the sample length
            // unchanged.
            Codec.preSampleLength = prefixLength6 * 184 / 100;
        } else if (mode == 3) {
            Codec.preSampleLength = prefixLength6 * 735 / 100;
        }
    }

    public static void setEndLength(int length6) {
        Logger.logDebug(TAG, " call setEndLength(" + length6 + ") ");
        Codec.endLength = length6;
        if (mode == 0) {
            Codec.endSampleLength = length6 * 184 / 100;
        } else if (mode == 3) {
            Codec.endSampleLength = length6 * 735 / 100;
        }
    }

    public static void setEncodePreLength(int baudrate) {
        Logger.logDebug(TAG, " call setEncodePreLength(" + baudrate + ") ");
        // Recomputes both sample lengths from the lengths already in Codec for the current mode;
        // the argument is only logged, so callers set mode first.
        setPreLength(Codec.preLength);
        setEndLength(Codec.endLength);
    }

    /**
     * The end length is fixed at one full unit (184 or 735) and the two offsets differ by a factor
     * of 4 (14700 / 3675). Mode 0, length 20: lowRateOffset = 184 - 10 + 18 = 192, highRateOffset
     * = 768, preSampleLength 192. Mode 3, length 20: highRateOffset = 735 - 10 + 73 = 798,
     * lowRateOffset = 199. Other modes change nothing.
     */
    public static void configureEncode(int length, int mode) {
        if (mode == 0) {
            Codec.lowRateOffset = 184 - (length / 2) + 18;
            Codec.highRateOffset = Codec.lowRateOffset * 14700 / 3675;
            Codec.preSampleLength = Codec.lowRateOffset;
            Codec.endSampleLength = 184;
        } else if (mode == 3) {
            Codec.highRateOffset = 735 - (length / 2) + 73;
            Codec.lowRateOffset = Codec.highRateOffset * 3675 / 14700;
            Codec.preSampleLength = Codec.highRateOffset;
            Codec.endSampleLength = 735;
        }
    }

    public static void setMaxAmplitude(int max) {
        Logger.logDebug(TAG, " call setMaxAmplitude" + "(" + max + ") ");
        // Both bounds are cast to short, so values beyond 32767 wrap; e.g. 40000 becomes -25536
        // and its negation 25536.
        Codec.setMaxAmplitude((short) max);
        Codec.setMinAmplitude((short) (-max));
    }

    public static void setThreshold(int threshold) {
        SdkConfig.retryCount = threshold;
    }

    public static void setInitTrackBufferArgs(int count) {
        Logger.logDebug(TAG, " call setInitTrackBufferArgs(" + count + ") ");
        // AudioUtils.createTrack multiplies the minimum track buffer by this count, so it applies
        // to the next track created.
        SdkConfig.channelCount = count;
    }

    public static void setInitBufferArgs(int size) {
        Logger.logDebug(TAG, " call setInitBufferArgs(" + size + ") ");
        // AudioUtils.createRecord reads this in KiB as the recording buffer floor (e.g. 4 gives at
        // least 4096 bytes) on the next recorder created.
        SdkConfig.bufferCount = size;
    }

    public static void setMinAvailableAmplitude(int ampl) {
        Logger.logDebug(TAG, " call setMinAvailableAmplitude(" + ampl + ") ");
        SdkConfig.readTimeout = ampl;
    }

    public static void setCmdPrefix(boolean autoGain) {
        Logger.logDebug(TAG, " call setCmdPrefix(" + autoGain + ") ");
        SdkConfig.autoGain = autoGain;
    }

    public static void setAbsZero(boolean recording) {
        Logger.logDebug(TAG, " call setAbsZero(" + recording + ") ");
        SdkConfig.recording = recording;
    }

    public static void setFixWave(boolean paused) {
        Logger.logDebug(TAG, " call fixWave(" + paused + ") ");
        SdkConfig.paused = paused;
    }

    public static void setTimeOut(int timeout) {
        Logger.logDebug(TAG, " call setTimeOut(" + timeout + ")");
        // This is also how far uninitAudio backdates AudioUtils.lastTimestamp.
        SdkConfig.writeTimeout = timeout;
    }

    public static void setFileSaveMode(int mode) {
        Logger.logDebug(TAG, " call setFileSaveMode(" + mode + ")");
        SdkConfig.lastError = mode;
    }

    /**
     * @param SaveFileUtilsClass 文件工具类
     */
    public static void registerFileUtils(Class SaveFileUtilsClass) {
        Logger.logDebug(TAG, " call registerFileUtils(" + SaveFileUtilsClass + ")");
        FileUtilsBridge.register(SaveFileUtilsClass);
    }
}
