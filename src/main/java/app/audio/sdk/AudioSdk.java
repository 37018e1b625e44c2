package app.audio.sdk;

import android.os.SystemClock;

import app.audio.io.AudioUtils;
import app.audio.source.AudioSource;
import app.fileutils.bridge2.FileUtilsBridge;
import app.serial.thread.CommandLink;
import app.serial.thread.FrameSettings;
import app.util3.ByteUtils;
import app.util3.Logger;
import app.util3.Settings2;

/* 音频通信SDK的静态接口层，为应用程序提供API接口。 */
public class AudioSdk {
    public static final String TAG = "BellezoApi";

    public static CommandLink device;

    public static boolean initialized;

    public static boolean initStarted;

    public static int baudrate;

    public static int sampleRate = 44100;

    public static int sdkState = -9;

    // 设置结束段长度
    public static void setEndLength5(int endLength) {
        Logger.logDebug(TAG, " call setEndLength(" + endLength + ") ");
        FrameSettings.endLength = endLength;

        int frameSizePerSec;
        switch (baudrate) {
            case 0:
                frameSizePerSec = 184;
                break;
            case 3:
                frameSizePerSec = 735;
                break;
            default:
                return;
        }
        // Integer math truncates: endLength 50 in mode 0 gives 50 * 184 / 100 = 92.
        FrameSettings.frameSize = endLength * frameSizePerSec / 100;
    }

    /**
     * Despite its name, channelCount picks the mode (0 or 3); any other value changes nothing.
     * Half of frameLength is taken off the base count and a fixed margin is added.
     */
    public static void configureFrameLength(int frameLength, int channelCount) {
        switch (channelCount) {
            case 0: {
                int adjustment = frameLength / 2;
                // Example: frameLength 40 gives 184 - 20 + 18 = 182 end frames and 182 * 14700 /
                // 3675 = 728 pre frames, since 14700 / 3675 is exactly 4.
                FrameSettings.endFrameCount = 184 - adjustment + 18;
                FrameSettings.preFrameCount = FrameSettings.endFrameCount * 14700 / 3675;
                FrameSettings.preFrames = FrameSettings.endFrameCount;
                FrameSettings.frameSize = 184;
                break;
            }
            case 3: {
                int adjustment = frameLength / 2;
                // Mode 3 works the other way: the pre count is set first and the end count is a
                // quarter of it, e.g. frameLength 40 gives 788 and 197.
                FrameSettings.preFrameCount = 735 - adjustment + 73;
                FrameSettings.endFrameCount = FrameSettings.preFrameCount * 3675 / 14700;
                FrameSettings.preFrames = FrameSettings.preFrameCount;
                FrameSettings.frameSize = 735;
                break;
            }
        }
    }

    /**
     * Same conversion as setEndLength5, but it writes preFrames; an unknown mode stores only
     * preLength.
     */
    public static void setPreLength5(int preLength) {
        Logger.logDebug(TAG, " call setPreLength(" + preLength + ") ");
        FrameSettings.preLength = preLength;

        int frameSizePerSec;
        switch (baudrate) {
            case 0:
                frameSizePerSec = 184;
                break;
            case 3:
                frameSizePerSec = 735;
                break;
            default:
                return;
        }
        FrameSettings.preFrames = preLength * frameSizePerSec / 100;
    }

    /**
     * The argument is only logged; both lengths are recomputed from their stored values so they
     * match the current baudrate.
     */
    public static void setEncodePreLength5(int encodePreLength) {
        Logger.logDebug(TAG, " call setEncodePreLength(" + encodePreLength + ") ");
        setPreLength5(FrameSettings.preLength);
        setEndLength5(FrameSettings.endLength);
    }

    public static void setTimeOut5(int timeoutMs) {
        Logger.logDebug(TAG, " call setTimeOut(" + timeoutMs + ")");
        Settings2.sendTimeoutMs = timeoutMs;
    }

    /**
     * 打开或关闭调试输出。
     * @param enable 启用调试打印输出，则设为true
     */
    public static void setDebugOutput(boolean enable) {
        Settings2.debugEnabled = enable;
    }

    /**
     * 设置调试输出开关和文件保存模式。
     */
    public static void setDebugModel(boolean bWriteWave, boolean bPlayWave, boolean bRecord) {
        Logger.logDebug(TAG, " call debugModel(" + bWriteWave + "," + bPlayWave + "," + bRecord + ") ");
        Settings2.debugEnabled = bWriteWave;
        if (bPlayWave && bRecord) {
            Settings2.lastState = Settings2.STATE_PLAYING;
        } else if (bPlayWave) {
            Settings2.lastState = Settings2.STATE_IDLE;
        } else if (bRecord) {
            Settings2.lastState = Settings2.STATE_RECORDING;
        }
    }

    /**
     * 效果同{@code setDebugModel}, 但增加了文件路径参数。
     */
    public static void setDebugModelFull(boolean bWriteWave, boolean bPlayWave, boolean bRecord,
                                         boolean autoOpen, String filePath) {
        Logger.logDebug(TAG, " call debugModel(" + bWriteWave + "," + bPlayWave + "," + bRecord + "," + autoOpen + "," + filePath + ") ");
        Settings2.debugEnabled = bWriteWave;
        if (bPlayWave && bRecord) {
            Settings2.lastState = Settings2.STATE_PLAYING;
        } else if (bPlayWave) {
            Settings2.lastState = Settings2.STATE_IDLE;
        } else if (bRecord) {
            Settings2.lastState = Settings2.STATE_RECORDING;
        }
        ByteUtils.recordFilePath = filePath;
    }

    /**
     * 按指定的采样率和帧长初始化，失败后可重试。
     */
    public static void initSDKFull(int freq, int baseEndFrames, int channel) {
        Logger.logDebug(TAG, " call initSDK(" + freq + "," + baseEndFrames + ", " + channel + ") ");
        if (!initialized) {
            if (!initStarted) {
                initStarted = true;
                baudrate = channel;
                sampleRate = freq;
                // The existing link is reused, so its construction sample rate is the one from the
                // first call.
                if (device == null) device = new CommandLink(sampleRate);
                configureFrameLength(baseEndFrames, channel);
                sdkState = device.initLink(channel, freq);
                // Only status 1 counts as success; any other status is kept in sdkState and
                // returned later by transCommandTimeout.
                if (sdkState == 1) initialized = true;
                else initStarted = false;
                Logger.logDebug(TAG, "init:" + initialized);
            }
        } else {
            if (baudrate != channel) changeBaudrate5(channel);
        }
    }

    /**
     * 同时指定波特率和采样率的初始化。
     */
    public static void initSDKWithRate(int channel, int baseEndFrames) {
        Logger.logDebug(TAG, " call initSDK(" + channel + "," + baseEndFrames + ") ");
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!initialized) {
            baudrate = channel;
            // baudrate must be set first, because the frame conversions read it.
            setEncodePreLength5(baudrate);
            sampleRate = baseEndFrames;
            if (device == null) device = new CommandLink(sampleRate);
            sdkState = device.initLink(channel, baseEndFrames);
            if (sdkState == 1) initialized = true;
            Logger.logDebug(TAG, "init:" + initialized);
        } else {
            if (baudrate != channel) changeBaudrate5(channel);
            // Changing the rate calls uninitAudio5 first, which releases the audio objects.
            if (sampleRate != baseEndFrames) changeSampleRate5(baseEndFrames);
        }
    }

    /**
     * Check if the device is ready
     *
     * @return true when the device is available
     */
    public static boolean isSdkReady() {
        return sdkState == 1;
    }

    /**
     * 判断输入参数的有效性
     *
     * @param samprate     采样率
     * @param transchannel 波特率模式
     * @return true 正常可接受设定
     */
    public static boolean isValidConfig(int samprate, int transchannel) {
        if (transchannel != 3 && transchannel != 0) return false;
        if (samprate != 44100 && samprate != 22050 && samprate != 11025)
            return false;
        return samprate == 44100 || transchannel != 3;
    }

    /**
     * Takes effect only after a successful start. It sets startTime back by the send timeout so
     * that the full timeout counts as already passed.
     */
    public static void uninitAudio5() {
        Logger.logDebug(TAG, " call uninitAudio()");
        if (initialized) {
            Logger.logDebug(TAG, "Do uninitSDK!");
            AudioUtils.releaseAll();
            device.linkState = 0;
            AudioUtils.startTime = SystemClock.elapsedRealtime() - Settings2.sendTimeoutMs;
            sdkState = -4;
        }
    }

    /**
     * Recreates the audio objects released by uninitAudio5 and marks the SDK ready again.
     */
    public static void initAudio5() {
        Logger.logDebug(TAG, " call initAudio()");
        if (initialized) {
            Logger.logDebug(TAG, "Do initSDK!");
            AudioUtils.startAll();
            sdkState = 1;
        }
    }

    public static void setCmdPrefix5(boolean pref) {
        Logger.logDebug(TAG, " call setCmdPrefix(" + pref + ") ");
        Settings2.keepAlive = pref;
    }

    public static void setFileSaveMode5(int mode) {
        Logger.logDebug(TAG, " call setFileSaveMode(" + mode + ")");
        Settings2.lastState = mode;
    }

    public static void setInitBufferArgs5(int args) {
        Logger.logDebug(TAG, " call setInitBufferArgs(" + args + ") ");
        Settings2.retryCount = args;
    }

    public static void setInitTrackBufferArgs5(int args) {
        Logger.logDebug(TAG, " call setInitTrackBufferArgs(" + args + ") ");
        Settings2.channelCount = args;
    }

    public static void setMaxAmplitude5(int value) {
        Logger.logDebug(TAG, " call setMaxAmplitude(" + value + ") ");
        // The value is narrowed to short, so values above 32767 wrap around; the minimum mirrors
        // it as the negative.
        FrameSettings.setMaxAmplitude((short) value);
        FrameSettings.setMinAmplitude((short) -value);
    }

    public static void setMinAvailableAmplitude5(int value) {
        Logger.logDebug(TAG, " call setMinAvailableAmplitude(" + value + ") ");
        Settings2.readTimeoutMs = value;
    }

    public static void setPlaybackOffset(int value) {
        Settings2.packetCount = value;
    }

    public static void setFixWave(boolean fix) {
        Logger.logDebug(TAG, " call fixWave(" + fix + ") ");
        Settings2.paused = fix;
    }

    public static void setAbsZero5(boolean absZero) {
        Logger.logDebug(TAG, " call setAbsZero(" + absZero + ") ");
        Settings2.recording = absZero;
    }

    /**
     * 在文件模式下发送命令，期间暂时关闭命令前缀
     * @param mode  传给{@code AudioSource.openFile}的参数
     * @param byCmd 接收数据的容器
     * @return 接收到的数据长度
     */
    public static int transCommandLogged(String mode, byte[] byCmd) {
        int ret = 0;
        byte[] byParam = new byte[1];

        boolean oldKeepAlive = Settings2.keepAlive;
        if (Settings2.keepAlive) {
            Settings2.keepAlive = false;
            oldKeepAlive = true;
        }

        AudioSource.openFile(mode);
        AudioSource.setSourceMode(1);
        // A single placeholder byte is sent; the reply comes through the file source opened above.
        ret = transCommand5(byParam, 1, byCmd);
        if (oldKeepAlive) {
            Settings2.keepAlive = oldKeepAlive;
        }
        AudioSource.setSourceMode(0);

        return ret;
    }

    /**
     * baudrate and the frame lengths change only if the link accepts the new mode.
     */
    public static synchronized boolean changeBaudrate5(int baudrate) {
        Logger.logDebug(TAG, " call changeBaudrate(" + baudrate + ")");
        if (null != device) {
            if (device.changeBaud(baudrate, sampleRate)) {
                AudioSdk.baudrate = baudrate;
                setEncodePreLength5(baudrate);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static synchronized boolean changeSampleRate5(int sampleRate) {
        Logger.logDebug(TAG, " call changeSampleRate(" + sampleRate + ")");
        uninitAudio5();
        if (null != device) {
            AudioSdk.sampleRate = sampleRate;
            // sdkState follows the result, so a failed change leaves the SDK not ready (-4).
            if (device.changeRate(baudrate, sampleRate) == 1) {
                sdkState = 1;
                return true;
            } else {
                sdkState = -4;
                return false;
            }
        }
        return false;
    }

    /**
     * 获取SDK当前版本的版本信息。
     */
    public static String getVersion() {
        return "V3.00.00.R3430";
    }

    public static void initSDK3(int bytRate) {
        Logger.logDebug(TAG, " call initSDK(" + bytRate + ") ");
        if (!initialized) {
            baudrate = bytRate;
            setEncodePreLength5(bytRate);
            if (device == null)
                device = new CommandLink(sampleRate);
            sdkState = device.initLink(bytRate, sampleRate);
            if (sdkState == 1)
                initialized = true;
            Logger.logDebug(TAG, "init:" + initialized);
        } else {
            if (baudrate != bytRate)
                changeBaudrate5(bytRate);
        }
    }

    /**
     * 发送命令并等待返回数据。
     *
     * @param pbySendData  原始待发的数据
     * @param len          待发数据的长度
     * @param pbyOutBuffer 接收数据的容器
     * @return 接收到的数据长度
     */
    public static int transCommand5(byte[] pbySendData, int len, byte[] pbyOutBuffer) {
        Logger.logDebug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
        return transCommandTimeout(pbySendData, len, pbyOutBuffer, 0, 3000L);
    }

    /**
     * @param pbySendData  原始待发的数据
     * @param len          待发数据的长度
     * @param pbyOutBuffer 接收数据的容器
     * @return 接收到的数据长度
     */
    public static int transCommandBaud(byte[] pbySendData, int len, byte[] pbyOutBuffer, int baudrate) {
        return transCommandTimeout(pbySendData, len, pbyOutBuffer, baudrate, 3000L);
    }

    public static synchronized int transCommandTimeout(byte[] bySendData,
                                                       int sendDataLen, byte[] outRecvedData, int baudrate, long timeout) {
        Logger.logDebug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");

        int retLen = 0;

        if (isSdkReady()) {
            // The argument is used only for this check; the transfer uses the stored
            // AudioSdk.baudrate and a fixed 3000 ms, not the timeout parameter.
            if (isValidConfig(sampleRate, baudrate)) {
                // The log covers the whole send array, not just sendDataLen bytes.
                Logger.logDebug(TAG, "send->" + ByteUtils.toHexString(bySendData, bySendData.length));
                retLen = device.transfer(bySendData, sendDataLen, outRecvedData, AudioSdk.baudrate, 3000);
                Logger.logDebug(TAG, "receive->" + ByteUtils.toHexString(outRecvedData, retLen));
            } else {
                retLen = -5;
            }
        } else {
            retLen = sdkState;
        }
        return retLen;
    }

    public static void registerFileUtils5(Class cls) {
        Logger.logDebug(TAG, " call registerFileUtils(" + cls + ")");
        FileUtilsBridge.registerUtilsClass(cls);
    }
}
