/*
 * A static facade over AudioSdk that holds the process-wide link state: the stored baudrate id,
 * the sample rate, the auto-check and auto-config switches, and the flags for a running check and
 * a connected device. Loading the class turns logging on and initializes the SDK at baudrate id 3
 * and 44100. Most setters wrap one AudioSdk call, catch any exception and report it as false. On
 * headset insertion, handleHeadSet5 submits an AutoCheckTask to a single-thread executor and
 * blocks until it finishes. That task calls autoCheck5, which tries rate id 3, then id 0, each
 * through changeBaudrateChecked, autoConfig and one check command. transCommand chains follow-up
 * commands to gather replies that come in several parts.
 */
package bellezo.sdk2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.III.BellezoConfig;

import bellezo.sdk.audio.config.model.AudioConfig;
import app.audio.sdk.AudioSdk;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/** Bellezo SDK 接口。
 * */
public class BellezoSdkInterface {
    // constants
    public static final String LOG_TAG = "BellezoSDKInterface";
    public static final String ACTION_AUTO_CHECK = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";
    public static final String BELLEZO_STATE_KEY = "Bellezo State";
    public static final String HEADSET_PLUG_STATE_KEY = "Headset Plug State";

    // static fields
    public static final int ERR_CMD_NULL   = -11;
    public static final int ERR_RES_NULL   = -12;
    public static final int ERR_CMD_LENGTH = -13;
    public static final int ERR_CODE_14    = -14;
    public static final int ERR_CODE_15    = -15;

    // 波特率与采样率取值
    public static final int BAUDRATE_3675  = 0;
    public static final int BAUDRATE_14700 = 3;
    /**
     * The sample rates, unlike the baudrate ids, are the actual values passed to AudioSdk.
     */
    public static final int SAMPLERATE_44100 = 44100;
    public static final int SAMPLERATE_22050 = 22050;
    public static final int SAMPLERATE_11025 = 11025;

    // 自动检测的返回码
    // 自动检测被禁用
    public static final int RESULT_DISABLED = 1000;
    // 检测失败
    public static final int RESULT_FAILED = 1001;
    // 检测成功
    public static final int RESULT_SUCCESS = 1002;

    /**
     * Holds the baudrate id last accepted by AudioSdk. It is set at init, by changeBaudrate and
     * changeBaudrateChecked when they succeed, and by the check paths.
     */
    public static int baudrate = BAUDRATE_14700;          // 当前波特率
    public static int sampleRate = SAMPLERATE_44100;      // 当前采样率
    /**
     * When false, autoConfig returns at once, but autoCheck5 still changes the rate and sends its
     * check command.
     */
    public static boolean autoConfigEnabled = true;   // 是否开启自动配置，true表示可以；
    public static boolean autoCheckEnabled= true;    // 是否可进行检测，true表示可以；
    public static int retryCount;

    public static boolean sdkInitialized;         // 是否完成初始化，true表示已完成；
    /**
     * Set true after a 0x90 0x00 reply. autoCheck5 and sendAndVerify clear it on failure, and so
     * does checkWithSavedConfig when its rate change fails. A headset removal leaves it as it is.
     */
    public static boolean deviceConnected;        // 当前是否有设备插入，true表示有设备插入；
    public static boolean autoCheckRunning;       // 当前是否在进行自动检测，true表示正在进行；
    /**
     * There is a single worker, so checks submitted by handleHeadSet5 run one at a time.
     * handleHeadSet5 replaces it after a removal has shut it down.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(1);

    /** 开启Dovila SDK日志，并初始化Dovila SDK。 */
    static {
        // The order matters. Logging is switched on before initBellezoSdk so that its debug lines
        // are printed while the class loads.
        setLogEnabled(true);

        // This runs once, at the first call into any static method, so such a call always finds
        // the SDK initialized at id 3 and 44100. sdkInitialized turns true at the end of
        // initBellezoSdk.
        initBellezoSdk();
    }

    /** 初始化Dovila SDK。设置默认的波特率和采样率。 */
    public static void initBellezoSdk() {
        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.initBellezoSDK().");

        // 初始化
        baudrate = BAUDRATE_14700;
        sampleRate = SAMPLERATE_44100;
        // Calling initBellezoSdk again after a rate change puts AudioSdk and both stored fields
        // back to id 3 and 44100.
        AudioSdk.initSDKWithRate(BAUDRATE_14700, SAMPLERATE_44100);
        AudioSdk.setCmdPrefix5(true);
        // This switches native debug output on even if setLogEnabled(false) was called earlier, so
        // logging has to be switched off again after a re-init.
        AudioSdk. setDebugOutput(true);
        AudioSdk.setFileSaveMode5(0);

        BellezoLog.logDebug(LOG_TAG, "initBellezoSDK() finished.");

        // It is set last, so it stays false if any AudioSdk call above throws.
        sdkInitialized = true;
    }

    /** 该方法可以停止向Dovila发送命令。
     * 实现：调用SDK的uninitAudio5()。
     */
    public static void stopTransfer() {
        // This only uninitializes audio. AutoCheckTask follows it with flushBuffers, which calls
        // initAudio5 again.
        AudioSdk.uninitAudio5();
    }

    /** 设置是否打印日志。默认开启。 */
    public static void setLogEnabled(boolean enabled) {
        // Keeps the native SDK debug flag and BellezoLog's flag in step. setEnabledNative changes
        // only the native one.
        if (enabled) {
            AudioSdk.setDebugOutput(true);
            BellezoLog.enable();
        } else {
            AudioSdk.setDebugOutput(false);
            BellezoLog.disable();
        }
    }

    /** 打开（true）或关闭（false）自动检测。
     * */
    public static void setAutoCheckDisabled(boolean disabled) {
        if (disabled) {
            BellezoLog.logDebug(LOG_TAG, "openAutoCheck");
            autoCheckEnabled = true;
            autoCheckRunning = false;
        } else {
            BellezoLog.logDebug(LOG_TAG, "closeAutoCheck");
            autoCheckEnabled = false;
            autoCheckRunning = true;
        }
    }

    /** 动态修改落地文件保存模式。
     *
     * @param fileSaveMode 落地文件保存模式。
     * @return true成功，false失败。
     */
    public static boolean setFileSaveMode(int fileSaveMode) {
        try {
            // Any exception from AudioSdk is caught and reported as false. The mode value is
            // passed on without any range check.
            AudioSdk.setFileSaveMode5(fileSaveMode);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set FileSaveMode to " + fileSaveMode);
        return  true;
    }

    /** 控制传输命令前是否加前缀。
     *
     * @param hasPrefix true表示加前缀，false表示不加前缀。
     * @return true成功，false失败。
     */
    public static boolean setCmdPrefix(boolean hasPrefix) {
        try {
            // This is the same setting that initBellezoSdk turns on and that AutoCheckTask turns
            // off and back on around a check. A prefix set here is therefore true again after any
            // headset check.
            AudioSdk.setCmdPrefix5(hasPrefix);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: Set CmdPrefix to " + hasPrefix);
        return  true;
    }

    /** 动态修改MaxAmplitude值。
     *
     * @param maxAmplitude MaxAmplitude。
     * @return true成功，false失败。
     */
    public static boolean setMaxAmplitude(int maxAmplitude) {
        try {
            AudioSdk.setMaxAmplitude5(maxAmplitude);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set MaxAmplitude to " + maxAmplitude);
        return  true;
    }

    /** 动态修改PlayDelay值。
     *
     * @param playDelay PlayDelay。
     * @return true成功，false失败。
     */
    public static boolean setPlayDelay(int playDelay) {
        try {
            AudioSdk.setPlaybackOffset(playDelay);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set PlayDelay to " + playDelay);
        return  true;
    }

    /** 动态修改InitBuffer值。
     *
     * @param initBufferArgs InitBuffer。
     * @return true成功，false失败。
     */
    public static boolean setInitBufferArgs(int initBufferArgs) {
        try {
            // Only the argument is handed over. Audio is not re-initialized here, unlike
            // setAudioRecordBuffer, which also calls uninitAudio5 and initAudio5.
            AudioSdk.setInitBufferArgs5(initBufferArgs);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: setInitBuffer ");
        return  true;
    }

    /** 动态修改InitTrackBuffer值。
     *
     * @param initTrackBufferArgs InitTrackBuffer。
     * @return true成功，false失败。
     */
    public static boolean setInitTrackBufferArgs(int initTrackBufferArgs) {
        try {
            // As with setInitBufferArgs, there is no re-init here. setAudioTrackBuffer is the
            // variant that restarts audio.
            AudioSdk.setInitTrackBufferArgs5(initTrackBufferArgs);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: setInitTrackBuffer ");
        return  true;
    }

    /** 动态修改MinAvailableAmplitude值。
     *
     * @param minAvailableAmplitude MinAvailableAmplitude。
     * @return true成功，false失败。
     */
    public static boolean setMinAvailableAmplitude(int minAvailableAmplitude) {
        try {
            AudioSdk.setMinAvailableAmplitude5(minAvailableAmplitude);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set MinAvailableAmplitude to " + minAvailableAmplitude);
        return  true;
    }

    /** 动态修改Timeout值。
     *
     * @param timeOut Timeout值。
     * @return true成功，false失败。
     */
    public static boolean setTimeOut(int timeOut) {
        try {
            // AutoCheckTask and the check methods set this to 1000 and then 3000, so a timeout set
            // here does not outlast a headset check.
            AudioSdk.setTimeOut5(timeOut);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set Timeout to " + timeOut);
        return  true;
    }

    /** 动态修改PreLength值。
     *
     * @param preLength PreLength值。
     * @return true成功，false失败。
     */
    public static boolean setPreLength(int preLength) {
        try {
            AudioSdk.setPreLength5(preLength);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set setPreLength to " + preLength);
        return  true;
    }

    /** 动态修改EndLength值。
     *
     * @param endLength EndLength值。
     * @return true成功，false失败。
     */
    public static boolean setEndLength(int endLength) {
        try {
            AudioSdk.setEndLength5(endLength);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set setEndLength to " + endLength);
        return  true;
    }

    /** 使用SDK传输命令和数据到Dovila设备，然后返回结果数据。
     * 若返回数据以0x88 0x81结尾，则按其中给出的值继续发送取数命令，拼接后续数据。
     *
     * @param cmd 命令字节数组。
     * @param cmdLen 命令长度。
     * @param res 存储返回的结果。
     * @return 0时表示Dovila设备没有返回数据，大于0时表示返回数据的长度，小于0时表示传输命令时出错。
     */
    public static int transCommand(byte[] cmd, int cmdLen, byte[] res) {
        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.transCommand(byte[], int, byte[])");

        // 判断输入合法性
        if (cmd == null || cmd.length < 5) {
            BellezoLog.logError(LOG_TAG, "cmd is null, or too short.");
            return ERR_CMD_NULL;    // 返回-11
        }
        // res must hold at least 250 bytes. Chained parts are appended to it and cut off at
        // res.length.
        if (res == null || res.length < 250) {
            BellezoLog.logError(LOG_TAG, "res is null, or too short.");
            return ERR_RES_NULL;    // 返回-12
        }
        // cmdLen must lie between 1 and cmd.length. Checks run in order: a 5-byte cmd with a
        // 260-byte res and cmdLen 6 returns -13, while a 4-byte cmd returns -11 first.
        if (cmdLen <= 0 || cmdLen > cmd.length) {
            BellezoLog.logError(LOG_TAG, "cmdLen is less than 0, or larger than length of cmd.");
            return ERR_CMD_LENGTH;  // 返回-13
        }

        // 存储当前传输的命令地址
        byte[] lastCmd = cmd;

        // A chained reply ends with four bytes: a two-byte value followed by the 0x88 0x81 marker.
        // These four are dropped before the payload is copied.
        final int HEADER_LENGTH = 4;

        // 存储传输的结果
        int retLen = 0;
        byte[] transRet = new byte[300];

        // 存储连续获取的结果
        int keptLen = 0;
        int originLen = 0;
        int xorValue = 0;

        // Each pass sends lastCmd and reads up to 300 bytes. It then either returns, or appends
        // the payload at keptLen and sends a follow-up command built from the reply.
        while (true) {
            // 传输命令
            transRet = new byte[300];
            // A fresh 300-byte buffer is used each round, so bytes left from a longer earlier
            // reply cannot show up at the end of a shorter one.
            retLen = AudioSdk.transCommand5(lastCmd, cmdLen, transRet);
            Log.d(LOG_TAG, "complete Bellezo Api transCommand...");

            // 判断传输的结果
            if (retLen <= 0) {      // 接收错误
                // A zero or negative AudioSdk result is returned as is, even when earlier parts
                // have already been copied into res.
                return retLen;      // 返回retLen
            }

            // 判断结束条件
            if (transRet[retLen - 2] != (byte) 0x88
                    || transRet[retLen - 1] != (byte) 0x81) {
                // 结束，返回数据
                System.arraycopy(transRet, 0, res, keptLen, Math.min(retLen, res.length - keptLen));
                // A reply without the marker is the last part and is kept whole. For example,
                // keptLen 240, retLen 30 and res of 250 copy 10 bytes and return 250.
                return keptLen + Math.min(retLen, res.length - keptLen);
            }

            // 处理数据
            originLen = retLen - HEADER_LENGTH;
            // The two bytes before the marker are combined high byte first. For example, 0x00 0x1A
            // gives 26 and 0x00 0x00 gives 0.
            xorValue = ((transRet[originLen] << 8) | (transRet[originLen + 1] & 0xFF));
            if (xorValue > 0) {         // 继续传输
                // 判断是否超出接收上限
                if (keptLen + originLen - res.length >= 0) {
                    System.arraycopy(transRet, 0, res, keptLen,
                            res.length - keptLen);
                    return res.length;
                } else {
                    System.arraycopy(transRet, 0, res, keptLen, originLen);
                    keptLen += originLen;
                    // The follow-up carries only the low byte of the value in its fifth byte. For
                    // example, 0x01 0x2C (300) sends 0x2C.
                    lastCmd = new byte[] {(byte) 0xF0, (byte) 0x80, 0x00, 0x00, (byte) xorValue};
                    // From here on, cmdLen refers to the new five-byte command rather than the
                    // caller's length.
                    cmdLen = 5;
                    continue;
                }
            } else if (xorValue == 0) { // 结束传输
                // 判断是否超出接收上限
                if (keptLen + originLen - res.length >= 0) {
                    System.arraycopy(transRet, 0, res, keptLen,
                            res.length - keptLen);
                    return res.length;
                } else {
                    System.arraycopy(transRet, 0, res, keptLen, originLen);
                    // A value of zero ends the chain. The payload without its four trailing bytes
                    // is appended, so keptLen 120 plus originLen 40 returns 160.
                    return keptLen + originLen;
                }
            }
        }
    }

    // 发送检测命令，根据返回的状态字（0x90 0x00）判断是否检测成功
    public static int sendAndVerify(byte[] cmds, byte[] res, String logMsg){
            // 传输命令进行检测
            int ret = AudioSdk.transCommand5(cmds, cmds.length, res);
            // Success needs at least two reply bytes ending in 0x90 0x00. Unlike transCommand,
            // this sends cmds.length bytes with no argument checks and no chaining. Both outcomes
            // clear autoCheckRunning, and baudrate is not touched.
            if (ret >= 2 && res[ret - 1] == (byte) 0x00
                    && res[ret - 2] == (byte) 0x90){
                // 检测成功
                BellezoLog.logDebug(LOG_TAG, logMsg);
                autoCheckRunning = false;
                deviceConnected = true;
                return RESULT_SUCCESS;
            }
            autoCheckRunning = false;
            deviceConnected = false;
            return RESULT_FAILED;
    }

    /** 按给定的波特率对Dovila设备进行自动配置。
     *
     * */
    public static void autoConfig(int baudrate, Context mContext) throws IOException, ParserConfigurationException, SAXException {
        // When auto-config is off, this returns without touching the device. The caller still goes
        // on to send its check command.
        if (autoConfigEnabled == false) {
            return;
        }

        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.autoConfig(int).");

        BellezoConfig.autoConfig(baudrate, mContext);
    }

    /** 用配置字符串configString对Dovila设备进行配置。
     * */
    public static void applyConfig(String configString, int baudrate, Context mContext) throws IOException, ParserConfigurationException, SAXException {
        BellezoConfig.parseConfigString(configString, baudrate, mContext);
    }

    /** 打开或关闭SDK的自动配置。
     *
     * @param enabled true表示打开，false表示关闭。
     */
    public static void setAutoConfigEnabled(boolean enabled) {
        if (enabled) {
            BellezoLog.logDebug(LOG_TAG, "openAutoConfig");
            autoConfigEnabled = true;
        } else {
            BellezoLog.logDebug(LOG_TAG, "closeAutoConfig");
            autoConfigEnabled = false;
        }
    }

    /** 设置SDK是否输出调试信息。
     *
     */
    public static void setEnabledNative(boolean enabled) {
        try {
            AudioSdk.setDebugOutput(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置
     */
    public static void configureStream(boolean libsChoice, boolean constChoice, boolean etDumpChoice, boolean changeBaudrateChoice, String pathString) {
        try {
            AudioSdk.setDebugModelFull(libsChoice, constChoice, etDumpChoice, changeBaudrateChoice, pathString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置
     */
    public static void setOptions(boolean intSwitch, boolean libsSwitch, boolean languageSwitch) {
        try {
             AudioSdk.setDebugModel(intSwitch, libsSwitch, languageSwitch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @return true成功，false失败。
     */
    public static boolean enableCmdPrefix(boolean prefix) {
        // This calls enableCmdPrefix5, a different AudioSdk method from setCmdPrefix5 used by
        // setCmdPrefix, and logs nothing on success.
        try {
            AudioSdk.enableCmdPrefix5(prefix);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 使SDK执行自动检测。先用波特率14700检测，失败后改用波特率3675检测。
     *
     * @return RESULT_DISABLED、RESULT_FAILED或RESULT_SUCCESS。
     */
    public static int autoCheck5(Context mContext) throws IOException, ParserConfigurationException, SAXException {
        // This is checked before autoCheckRunning is set, so a disabled check leaves every state
        // field as it was.
        if (autoCheckEnabled == false) {
            return RESULT_DISABLED;
        }

        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.autoCheck().");
        autoCheckRunning = true;

        //处理autocheck命令
        byte cmds[] = new byte[]{(byte) 0xF0, (byte) 0xC3, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        // 存储命令返回的结果
        byte[] res = new byte[260];
        int ret;

        // 在波特率14700上进行autocheck
        if (changeBaudrateChecked(BAUDRATE_14700)) {
            // autoConfig runs only after the rate change has succeeded. If the change fails, the
            // whole id 3 attempt is skipped and id 0 is tried next.
            autoConfig(BAUDRATE_14700, mContext);
            // 传输命令进行检测
            AudioSdk.setTimeOut5(1000);
            ret = AudioSdk.transCommand5(cmds, 5, res);
            // A reply of at least two bytes ending in 0x90 0x00 counts as success; for example,
            // ret 2 with res starting {0x90, 0x00}. A ret of 1 or less fails.
            if (ret >= 2 && res[ret - 1] == (byte) 0x00
                    && res[ret - 2] == (byte) 0x90) {
                // 检测成功
                BellezoLog.logDebug(LOG_TAG, "autoCheck() success. Current baudrate = 14700.");
                autoCheckRunning = false;
                deviceConnected = true;
                baudrate = BAUDRATE_14700;
                return RESULT_SUCCESS;
            }
        }

            // 改用波特率3675进行检测
            if (changeBaudrateChecked(BAUDRATE_3675)) {
                // This is reached when the id 3 rate change failed or its reply did not match.
                // After a successful change, the SDK stays at id 0 even if this check fails.
                autoConfig(BAUDRATE_3675, mContext);
                // 传输命令进行检测
                AudioSdk.setTimeOut5(1000);
                ret = AudioSdk.transCommand5(cmds, 5, res);
                if (ret >= 2 && res[ret - 1] == (byte) 0x00
                        && res[ret - 2] == (byte) 0x90){
                    // 检测成功
                    BellezoLog.logDebug(LOG_TAG, "autoCheck() success. Current baudrate = 3675.");
                    autoCheckRunning = false;
                    deviceConnected = true;
                    baudrate = BAUDRATE_3675;
                    return RESULT_SUCCESS;
                } else {
                    BellezoLog.logError(LOG_TAG, "autoCheck() failed. Current baudrate = 3675.");
                }
            }

        // Reached when both attempts fail. The flags are cleared, and baudrate keeps the id of the
        // last successful rate change.
        autoCheckRunning = false;
        deviceConnected = false;
        return RESULT_FAILED;
    }

    /** 根据已保存的配置选择波特率（优先14700），再执行一次检测。
     *
     * @return RESULT_DISABLED、RESULT_FAILED或RESULT_SUCCESS。
     */
    public static int checkWithSavedConfig(Context mContext) throws IOException, ParserConfigurationException, SAXException {
        if (autoCheckEnabled == false) {
            return RESULT_DISABLED;
        }

        // Stored configs for both rates are looked up. A non-null config decides the rate, id 3 is
        // preferred, and only one rate is ever tried, with no autoConfig call.
        AudioConfig config3675 = BellezoConfig.getConfig(BAUDRATE_3675, mContext);
        AudioConfig config14700 = BellezoConfig.getConfig(BAUDRATE_14700, mContext);
        if (config3675 == null && config14700 == null) {
            return RESULT_FAILED;
        }

        // With both configs present, only id 3 is used. The id 0 config matters only when the id 3
        // config is null.
        if (config14700 != null) {
            if (!changeBaudrateChecked(BAUDRATE_14700)) {
                autoCheckRunning = false;
                deviceConnected = false;
                return RESULT_FAILED;
            }
            baudrate = BAUDRATE_14700;
        } else if (config3675 != null) {
            if (!changeBaudrateChecked(BAUDRATE_3675)) {
                autoCheckRunning = false;
                deviceConnected = false;
                return RESULT_FAILED;
            }
            baudrate = BAUDRATE_3675;
        }

        autoCheckRunning = true;
        byte cmds[] = new byte[]{(byte) 0xF0, (byte) 0xC3, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        byte[] res = new byte[260];
        // The check uses the same command, timeout and 0x90 0x00 reply test as autoCheck5.
        AudioSdk.setTimeOut5(1000);
        int ret = AudioSdk.transCommand5(cmds, 5, res);
        if (ret >= 2 && res[ret - 1] == (byte) 0x00
                && res[ret - 2] == (byte) 0x90) {
            // 检测成功
            int currentBaudrate = baudrate;
            // currentBaudrate only selects the log line. The stored baudrate was already set
            // above.
            if (currentBaudrate == BAUDRATE_3675) {
                BellezoLog.logDebug(LOG_TAG, "autoCheck() success. Current baudrate = 3675.");
            } else if (currentBaudrate == BAUDRATE_14700) {
                BellezoLog.logDebug(LOG_TAG, "autoCheck() success. Current baudrate = 14700.");
            }
            autoCheckRunning = false;
            deviceConnected = true;
            return RESULT_SUCCESS;
        }
        return RESULT_FAILED;
    }

    /** 获取当前波特率。
     *
     * @return 当前波特率。
     */
    public static int getBaudrate() {
        return baudrate;
    }

    /** 获取当前采样率。
     *
     * @return 当前采样率。
     */
    public static int getSampleRate() {
        return sampleRate;
    }

    /** 获取当前配置信息的摘要。
     *
     * @return 当前配置信息的摘要字符串。
     */
    public static String getConfigString(Context mContext) throws IOException, ParserConfigurationException, SAXException {
        return BellezoConfig.getConfigSummary(mContext);
    }

    /** 获取当前SDK版本号。
     *
     * @return 当前SDK的版本号。
     */
    public static String getSdkVersion() {
        // Any exception from AudioSdk is turned into an empty result instead of being thrown.
        try {
            return AudioSdk.getVersion();
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
            return "";
        }
    }

    /** 以给定的波特率和采样率初始化SDK。
     *
     * @param baudrateId 波特率。
     * @param sampleRateId 采样率。
     * @return true成功，false失败。
     */
    public static boolean initSdk(int baudrateId, int sampleRateId) {
        try {
            // Unlike initBellezoSdk, the baudrate and sampleRate fields are not updated here.
            // getBaudrate and getSampleRate can then differ from the ids passed in.
            AudioSdk.initSDKWithRate(baudrateId, sampleRateId);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
            return  false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: InitSDK Success, baudrate = " + baudrateId
                + ", samplerate = " + sampleRateId);
        return true;
    }

    /** 注册文件操作类，之后SDK可以用此类操作文件。
     *
     * @param fileUtilsClass 文件操作类。
     * @return true成功，false失败。
     */
    public static boolean registerFileUtils(Class fileUtilsClass) {
        try {
            // The class is handed to AudioSdk as given. Failures are logged and reported as false.
            AudioSdk.registerFileUtils5(fileUtilsClass);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
            return  false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: RegisterFileUtils Success");
        return true;
    }

    /** 设置SDK的AbsZero开关。
     *
     */
    public static void setFallbackEnabled(boolean enabled) {
        try {
            AudioSdk.setAbsZero5(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 改变Android手机和Dovila设备的波特率配置，不验证取值。
     *
     * @param baudrate 改变波特率的值。
     * @return true成功，false失败。
     */
    public static boolean changeBaudrate(int baudrate) {
        // changeBaudrateChecked is the variant that rejects ids other than 0 and 3. Unlike this
        // method, it lets AudioSdk exceptions reach the caller.
        try {
            // The stored baudrate changes only when the SDK reports success. A false result from
            // the SDK returns false here, and the value is not checked.
            if (AudioSdk.changeBaudrate5(baudrate)) {
                BellezoSdkInterface.baudrate = baudrate;
            } else {
                BellezoLog.logError(LOG_TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success:change baudrate to " + baudrate);
        return true;
    }

    /** 改变Android手机和Dovila设备的采样率配置，不验证取值。
     *
     * @param sampleRate 采样率的值。
     * @return true成功，false失败。
     */
    public static boolean changeSampleRate(int sampleRate) {
        try {
            // This follows the same pattern as changeBaudrate: sampleRate is stored only when
            // AudioSdk returns true, and exceptions become false.
            if (AudioSdk.changeSampleRate5(sampleRate)) {
                BellezoSdkInterface.sampleRate = sampleRate;
            } else {
                BellezoLog.logError(LOG_TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success:change samplerate to " + sampleRate);
        return true;
    }

    /** 改变Android手机和Dovila设备的波特率配置。
     *
     * @param newBaudrate 波特率的值，只能是0或3。
     * @return true成功，false失败。
     */
    public static boolean changeBaudrateChecked(int newBaudrate) {
        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.changeBaudrate(int)");

        // Anything but 0 or 3 is rejected before AudioSdk is called. For example, passing 14700
        // itself returns false.
        if (newBaudrate != BAUDRATE_3675 && newBaudrate != BAUDRATE_14700) {
            BellezoLog.logError(LOG_TAG, "Wrong baudrate.");
            return false;
        }

        // There is no try here, so an exception from changeBaudrate5 goes to the caller. In
        // autoCheck5 and checkWithSavedConfig it leaves autoCheckRunning as it was.
        if (AudioSdk.changeBaudrate5(newBaudrate)) {
            BellezoLog.logDebug(LOG_TAG, "Change baudrate success.");
            baudrate = newBaudrate;
        } else { // 波特率改变失败
            BellezoLog.logError(LOG_TAG, "Change baudrate failed.");
            return false;
        }

        return true;
    }

    /** 改变Android手机和Dovila设备的采样率配置。
     *
     * @param newSamplerate 采样率的值，可以是44100、22050或11025。
     * @return true成功，false失败。
     */
    public static boolean changeSampleRateChecked(int newSamplerate) {
        BellezoLog.logDebug(LOG_TAG, "Call BellezoSDKInterface.changeSamplerate(int)");

        // Here the values are real rates: 22050 passes, while 48000 returns false without calling
        // AudioSdk.
        if (newSamplerate != SAMPLERATE_44100
                && newSamplerate != SAMPLERATE_22050
                && newSamplerate != SAMPLERATE_11025) {
            BellezoLog.logError(LOG_TAG, "Wrong samplerate.");
            return false;
        }

        if (AudioSdk.changeSampleRate5(newSamplerate)) {
            BellezoLog.logDebug(LOG_TAG, "Change samplerate success.");
            sampleRate = newSamplerate;
        } else { // 采样率改变失败
            BellezoLog.logError(LOG_TAG, "Change samplerate failed.");
            return false;
        }

        return true;
    }

    /** 设置AudioRecord的缓冲区大小，并重新初始化音频。
     *
     * @param recordBufferLength AudioRecord缓冲区大小。
     * @return true成功，false失败。
     */
    public static boolean setAudioRecordBuffer(int recordBufferLength) {
        try {
            // The new size is handed over before audio is uninitialized and initialized again, so
            // the re-init runs after the new value is set.
            AudioSdk.setInitBufferArgs5(recordBufferLength);
            AudioSdk.uninitAudio5();
            AudioSdk.initAudio5();
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set AudioRecordBuffer to " + recordBufferLength);
        return true;
    }

    /** 设置AudioTrack的缓冲区大小，并重新初始化音频。
     *
     * @param playBufferLength AudioTrack缓冲区大小。
     * @return true成功，false失败。
     */
    public static boolean setAudioTrackBuffer(int playBufferLength) {
        try {
            AudioSdk.setInitTrackBufferArgs5(playBufferLength);
            AudioSdk.uninitAudio5();
            AudioSdk.initAudio5();
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.logError(LOG_TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
            return false;
        }

        BellezoLog.logVerbose(LOG_TAG, "Success: set AudioTrackBuffer to " + playBufferLength);
        return true;
    }

    /** 重新初始化音频，执行一次initAudio5()。
     *
     */
    public static void flushBuffers() {
        // This calls initAudio5 without calling uninitAudio5 first. AutoCheckTask runs
        // stopTransfer just before it.
        AudioSdk.initAudio5();
    }

    /** 处理耳机插拔。
     *  插入时将音乐音量调到最大，并在后台线程中执行自动检测，阻塞直至得到结果；
     *  拔出时终止后台线程并停止音频。
     *
     * @param flag true表示耳机插入，false表示耳机拔出。
     */
    public static boolean handleHeadSet5(Context mContext, boolean flag) throws InterruptedException, ExecutionException {
        BellezoLog.logDebug(LOG_TAG, "handleHeadSet to " + flag);

        if (flag) {  // 耳机插入
            // 设置手机音量到最大
            AudioManager am = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
            // mContext must not be null. The music stream is set to its maximum with flags 0, so
            // the platform shows no volume UI.
            am.setStreamVolume(AudioManager.STREAM_MUSIC,
                    am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0);
            BellezoLog.logDebug(LOG_TAG, "Set music volumn to max.");

            // 使耳机线程可用
            if (executor.isShutdown()) {
                // A removal shuts the executor down, so the next insertion needs a new
                // single-thread pool.
                executor = Executors.newFixedThreadPool(1);
            }

            // 开始检测配置，阻塞直至线程结束并得到返回值
            if (null == Looper.myLooper()) {
                // A Looper is prepared on the calling thread if it has none. The check itself runs
                // on the executor's thread.
                Looper.prepare();
            }
            // get() blocks the caller until AutoCheckTask ends, which takes at least its 1500
            // sleep. Exceptions thrown by the task arrive wrapped in an ExecutionException.
            boolean autoCheckResult = (Boolean) executor.submit(new AutoCheckTask(mContext)).get();
            if (autoCheckResult) {

                BellezoLog.logError(LOG_TAG, "handleHeadSet() success.");
                return true;
            } else {
                BellezoLog.logError(LOG_TAG, "handleHeadSet() failed.");
                return false;
            }
        } else { // 耳机移除
            // 终止耳机线程
            executor.shutdownNow();
            // shutdownNow interrupts a running check, for example during AutoCheckTask's sleep,
            // before audio is uninitialized.
            AudioSdk.uninitAudio5();
            return true;
        }
    }
}
