/*
 * Wraps BellezoApi in static helpers that keep process-wide settings and turn API results into
 * boolean or integer codes. The settings are the baudrate, the sample rate, the auto-check and
 * auto-config switches and a single-thread executor. Loading the class runs the static block,
 * which calls init, so the API is set up before any helper runs. transCommand reassembles chained
 * replies, while autoCheck and detectBaudrate probe the device with a status-word test and record
 * the outcome in autoCheckRunning and autoCheckPassed. handleHeadSet runs the probe as an
 * AutoCheckTask on the executor and blocks for its result.
 */
package bellezo.sdk4;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.V.BellezoConfig;

import bellezo.sdk.core.config.model.BellezoDeviceConfig;
import bellezo.api2.BellezoApi;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Static facade over BellezoApi. All state is held in static fields, so every caller in the process
 * shares one configuration.
 */
public class BellezoSdkInterface {
    public static final int BAUDRATE_HIGH = 3;
    public static final int BAUDRATE_LOW = 0;
    public static final String HEADSET_STATE_LABEL = "Headset Plug State";
    /**
     * Cached copy of the last rate accepted through changeBaudrate, setBaudrate, autoCheck or
     * detectBaudrate, or set by init; getBaudrate returns it without asking BellezoApi.
     */
    public static int baudrate;
    /**
     * When false, autoCheck and detectBaudrate return RESULT_DISABLED without touching the device.
     */
    public static boolean autoCheckEnabled;
    /**
     * When false, autoConfig returns at once, so autoCheck probes with whatever configuration is
     * already loaded.
     */
    public static boolean autoConfigEnabled;
    public static int counter;
    /**
     * Set only at the end of init, after BellezoApi has been initialised and configured.
     */
    public static boolean initialized;
    /**
     * A single thread, so AutoCheckTask runs submitted by handleHeadSet execute one at a time;
     * handleHeadSet shuts it down when called with spec false and makes a new one on the next call
     * with spec true.
     */
    public static ExecutorService executor;
    public static final int SAMPLE_RATE_LOW = 11025;
    public static final int SAMPLE_RATE_MID = 22050;
    public static final int SAMPLE_RATE_HIGH = 44100;
    public static int sampleRate;
    public static final String STATE_LABEL = "Bellezo State";
    /**
     * autoCheckRunning is true while a probe is under way; autoCheckPassed records whether the
     * last finished probe ended in status word 0x90 0x00.
     */
    public static boolean autoCheckRunning;
    public static boolean autoCheckPassed;
    public static final String ACTION_AUTO_CHECK = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";
    /**
     * Return codes of autoCheck, detectBaudrate and sendCommandAndCheck; AutoCheckTask maps only
     * RESULT_SUCCESS to true.
     */
    public static final int RESULT_DISABLED = 1000;
    public static final int RESULT_FAILED = 1001;
    public static final int RESULT_SUCCESS = 1002;
    /**
     * transCommand returns the first three codes for its own checks; any other negative value it
     * returns comes from BellezoApi.transCommand unchanged.
     */
    public static final int ERROR_CMD_NULL = -11;
    public static final int ERROR_RES_NULL = -12;
    public static final int ERROR_LEN_INVALID = -13;
    public static final int ERROR_TIMEOUT = -14;
    public static final int ERROR_CHECKSUM = -15;
    public static final String TAG = "BellezoSDKInterface";

    static {
        BellezoSdkInterface.baudrate = 3;
        BellezoSdkInterface.sampleRate = 44100;
        BellezoSdkInterface.autoCheckEnabled = true;
        BellezoSdkInterface.autoConfigEnabled = true;
        BellezoSdkInterface.executor = Executors.newFixedThreadPool(1);
        BellezoSdkInterface.setSdkEnabled(true);
        init();
    }

    /**
     * Disabling also sets autoCheckRunning to true, and enabling clears it, alongside the enable
     * flag.
     */
    public static void setAutoCheck(final boolean cond) {
        if (cond) {
            BellezoLog.debug(TAG, "openAutoCheck");
            BellezoSdkInterface.autoCheckEnabled = true;
            BellezoSdkInterface.autoCheckRunning = false;
        } else {
            BellezoLog.debug(TAG, "closeAutoCheck");
            BellezoSdkInterface.autoCheckEnabled = false;
            BellezoSdkInterface.autoCheckRunning = true;
        }
    }

    /**
     * Like the setters that follow, forwards one value to BellezoApi. Any exception is printed and
     * logged and the method returns false; otherwise it logs at verbose level and returns true. A
     * failure does not roll back settings made earlier.
     */
    public static boolean setCmdPrefix(final boolean cond) {
        try {
            BellezoApi.setCmdPrefix(cond);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: Set CmdPrefix to " + String.valueOf(cond));
        return true;
    }

    public static boolean setEndLength(final int length) {
        try {
            BellezoApi.setEndLength(length);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set setEndLength to " + String.valueOf(length));
        return true;
    }

    public static boolean setFileSaveMode(final int mode) {
        try {
            BellezoApi.setFileSaveMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set FileSaveMode to " + String.valueOf(mode));
        return true;
    }

    /**
     * Only forwards the size; setAudioRecordBuffer makes the same call and then restarts audio.
     */
    public static boolean setInitBuffer(final int length) {
        try {
            BellezoApi.setInitBufferArgs(length);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: setInitBuffer ");
        return true;
    }

    /**
     * Only forwards the size; setAudioTrackBuffer makes the same call and then restarts audio.
     */
    public static boolean setInitTrackBuffer(final int length) {
        try {
            BellezoApi.setInitTrackBufferArgs(length);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: setInitTrackBuffer ");
        return true;
    }

    /**
     * Switches BellezoApi debug output and BellezoLog together, where setDeviceEnabled touches
     * only the API.
     */
    public static void setSdkEnabled(final boolean cond) {
        if (cond) {
            BellezoApi.setDebug(true);
            BellezoLog.enable();
        } else {
            BellezoApi.setDebug(false);
            BellezoLog.disable();
        }
    }

    public static boolean setMaxAmplitude(final int value) {
        try {
            BellezoApi.setMaxAmplitude(value);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set MaxAmplitude to " + String.valueOf(value));
        return true;
    }

    public static boolean setMinAvailableAmplitude(final int value) {
        try {
            BellezoApi.setMinAvailableAmplitude(value);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set MinAvailableAmplitude to " + String.valueOf(value));
        return true;
    }

    /**
     * Forwards the delay to BellezoApi.setExtraArg.
     */
    public static boolean setPlayDelay(final int delay) {
        try {
            BellezoApi.setExtraArg(delay);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set PlayDelay to " + String.valueOf(delay));
        return true;
    }

    /**
     * Forwards to BellezoApi.applyPreLength.
     */
    public static boolean setPreLength(final int length) {
        try {
            BellezoApi.applyPreLength(length);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set setPreLength to " + String.valueOf(length));
        return true;
    }

    public static boolean setTimeOut(final int timeOut) {
        try {
            BellezoApi.setTimeout(timeOut);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set Timeout to " + String.valueOf(timeOut));
        return true;
    }

    /**
     * Sends cmd through BellezoApi and follows chained replies. While a reply ends in the trailer
     * with a positive length field, its payload (reply minus four bytes) is appended to res and a
     * five-byte follow-up carrying that length is sent. The result is the byte count in res or a
     * negative error. Example with a 260-byte res: a 200-byte reply with length field 0x0050
     * appends 196 bytes and sends a follow-up ending in 0x50. A final 82-byte reply without
     * trailer then fits only 64 bytes, so 260 is returned.
     */
    public static int transCommand(byte[] cmd, int cmdLength, final byte[] res) {
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.transCommand(byte[], int, byte[])");
        // cmd must hold at least 5 bytes and res at least 250; cmdLength may be shorter than cmd
        // but not longer.
        if (cmd == null || cmd.length < 5) {
            BellezoLog.error(TAG, "cmd is null, or too short.");
            return ERROR_CMD_NULL;
        } else if (res == null || res.length < 250) {
            BellezoLog.error(TAG, "res is null, or too short.");
            return ERROR_RES_NULL;
        } else if (cmdLength <= 0 || cmdLength > cmd.length) {
            BellezoLog.error(TAG, "cmdLen is less than 0, or larger than length of cmd.");
            return ERROR_LEN_INVALID;
        } else {
            int off = 0;
            int len;
            byte[] result;
            while (true) {
                // Each round gets a fresh 300-byte buffer; a reported length above that is
                // rejected below before any indexing.
                result = new byte[300];
                len = BellezoApi.transCommand(cmd, cmdLength, result);
                Log.d(TAG, "complete Bellezo Api transCommand...");
                // Zero or a negative error from BellezoApi is passed straight to the caller.
                if (len <= 0) {
                    return len;
                }
                if (len > result.length) {
                    BellezoLog.error(TAG, "response length is larger than length of result.");
                    return ERROR_LEN_INVALID;
                }
                // Without the 0x88 0x81 trailer the response is complete
                if (len < 4 || result[len - 2] != -120 || result[len - 1] != -127) {
                    break;
                }
                // The two bytes before the trailer give the length for the follow-up command
                int length = len - 4;
                // The high byte is sign-extended, so a first length byte of 0x80 or more makes
                // length negative and leads to ERROR_LEN_INVALID; bytes 0x01 0x2C give 300.
                length = (result[length] << 8 | (result[len - 3] & 0xFF));
                int overflow;
                // Positive length: append this chunk and request more only while it leaves room in
                // res; otherwise fall through to the truncating copy below.
                if (length > 0) {
                    overflow = off + len - 4 - res.length;
                    if (overflow < 0) {
                        System.arraycopy(result, 0, res, off, len - 4);
                        off += len - 4;
                        // Follow-up command: four fixed bytes, then the low 8 bits of length as
                        // the last byte.
                        cmd = new byte[] { -16, -128, 0, 0, (byte)length };
                        cmdLength = 5;
                        continue;
                    }
                }
                else {
                    // A zero length marks the last chunk of a chain: its payload is appended and
                    // the running total returned.
                    if (length != 0) {
                        BellezoLog.error(TAG, "response length field is invalid.");
                        return ERROR_LEN_INVALID;
                    }
                    overflow = off + len - 4 - res.length;
                    if (overflow < 0) {
                        System.arraycopy(result, 0, res, off, len - 4);
                        off += len - 4;
                        return off;
                    }
                }
                // Reached when a trailered chunk would fill or overrun res: copies what fits and
                // stops, even if more data was announced.
                overflow = Math.min(len - 4, res.length - off);
                System.arraycopy(result, 0, res, off, overflow);
                return overflow + off;
            }
            // This path is for a chunk without a trailer. The return value counts this chunk
            // together with the bytes gathered earlier.
            int count = Math.min(len, res.length - off);
            System.arraycopy(result, 0, res, off, count);
            return off + count;
        }
    }


    /**
     * Only calls uninitAudio; AutoCheckTask follows it with resetBuffers, which calls initAudio,
     * to restart audio.
     */
    public static void resetDevice() {
        BellezoApi.uninitAudio();
    }

    /**
     * Returns what BellezoConfig.readVersion reads for this context.
     */
    public static String getConfig(final Context context) throws IOException, ParserConfigurationException, SAXException {
        return BellezoConfig.readVersion(context);
    }

    public static int getBaudrate() {
        return baudrate;
    }

    /**
     * Probes at the high rate first, then the low rate, loading the matching configuration through
     * autoConfig before each probe. A probe passes when the reply ends in status word 0x90 0x00;
     * the rate that passed is cached and RESULT_SUCCESS returned. If neither rate can be set or
     * neither probe passes, both flags are cleared and RESULT_FAILED is returned, while baudrate
     * keeps the last rate changeBaudrate accepted. The API timeout is left at 1000, so callers
     * restore it, as AutoCheckTask does.
     */
    public static int autoCheck(final Context context) throws IOException, ParserConfigurationException, SAXException {
        int result = RESULT_FAILED;
        if (!autoCheckEnabled) {
            return RESULT_DISABLED;
        }
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.autoCheck().");
        autoCheckRunning = true;
        // The same probe command and 260-byte res serve both rates; each check reads only up to
        // the length its own call returned.
        byte[] cmd = new byte[]{-16, -61, 0, 0, 0};
        byte[] res = new byte[260];
        if (changeBaudrate(BAUDRATE_HIGH)) {
            autoConfig(BAUDRATE_HIGH, context);
            BellezoApi.setTimeout(1000);
            // Calls BellezoApi directly, without the chained-reply handling of transCommand.
            int length = BellezoApi.transCommand(cmd, 5, res);
            // Status word 0x90 0x00 means success
            if (length >= 2 && res[length - 1] == 0 && res[length - 2] == -112) {
                BellezoLog.debug(TAG, "autoCheck() success. Current baudrate = 14700.");
                autoCheckRunning = false;
                autoCheckPassed = true;
                BellezoSdkInterface.baudrate = BAUDRATE_HIGH;
                return RESULT_SUCCESS;
            }
        }
            
            // The low rate is tried when switching to the high rate or the probe there failed.
            if (changeBaudrate(BAUDRATE_LOW)) {
                autoConfig(BAUDRATE_LOW, context);
                BellezoApi.setTimeout(1000);
                int length = BellezoApi.transCommand(cmd, 5, res);
                if (length >= 2 && res[length - 1] == 0 && res[length - 2] == -112) {
                    BellezoLog.debug(TAG, "autoCheck() success. Current baudrate = 3675.");
                    autoCheckRunning = false;
                    autoCheckPassed = true;
                    BellezoSdkInterface.baudrate = BAUDRATE_LOW;
                    return RESULT_SUCCESS;
                }
                BellezoLog.error(TAG, "autoCheck() failed. Current baudrate = 3675.");
            }
        autoCheckRunning = false;
        autoCheckPassed = false;
        return result;
    }

    /**
     * Sends the whole cmd array, using cmd.length, and applies the same 0x90 0x00 status-word test
     * as autoCheck, updating both flags the same way. s is logged only on success. No baudrate
     * change or configuration step happens here.
     */
    public static int sendCommandAndCheck(byte[] cmd, byte[] res,String s) {
        int length;
        length = BellezoApi.transCommand(cmd, cmd.length, res);
        if (length < 2 || res[length - 1] != 0x00 || res[length - 2] != (byte) (0x90)) {
            autoCheckRunning = false;
            autoCheckPassed = false;
            return RESULT_FAILED;
        }
        BellezoLog.debug(TAG, s);
        autoCheckRunning = false;
        autoCheckPassed = true;
        return RESULT_SUCCESS;
    }


    /**
     * Exceptions from the configuration read propagate to autoCheck and on to its callers.
     */
    public static void autoConfig(final int baudrate, final Context context) throws IOException, ParserConfigurationException, SAXException {
        if (!autoConfigEnabled) {
            return;
        }
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.autoConfig(int).");
        BellezoConfig.autoConfig(baudrate, context);
    }

    /**
     * Unlike autoConfig, ignores autoConfigEnabled and hands path straight to
     * BellezoConfig.loadConfigFromString.
     */
    public static void applyConfig(final String path, final int baudrate, final Context context) throws IOException, ParserConfigurationException, SAXException {
        BellezoConfig.loadConfigFromString(path, baudrate, context);
    }

    public static void setAutoConfig(final boolean cond) {
        if (cond) {
            BellezoLog.debug(TAG, "openAutoConfig");
            BellezoSdkInterface.autoConfigEnabled = true;
        } else {
            BellezoLog.debug(TAG, "closeAutoConfig");
            BellezoSdkInterface.autoConfigEnabled = false;
        }
    }

    /**
     * Stores the size, then restarts audio with uninitAudio followed by initAudio; an exception in
     * either step returns false, possibly after audio was already torn down.
     */
    public static boolean setAudioTrackBuffer(final int value) {
        try {
            BellezoApi.setInitTrackBufferArgs(value);
            BellezoApi.uninitAudio();
            BellezoApi.initAudio();
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set AudioTrackBuffer to " + String.valueOf(value));
        return true;
    }

    /**
     * Cached value from init, setSampleRate or changeSampleRate; BellezoApi is not queried.
     */
    public static int getSampleRate() {
        return sampleRate;
    }

    
    /**
     * Tries one rate, chosen from the configurations BellezoConfig can load. The high rate is used
     * when its configuration exists, otherwise the low rate, and the method fails when neither
     * exists. There is no fallback to the other rate, and the loaded configurations only choose
     * the rate; they are not applied here. Example: with only the low configuration present, it
     * calls changeBaudrate(BAUDRATE_LOW) and probes once.
     */
    public static int detectBaudrate(final Context context) throws IOException, ParserConfigurationException, SAXException {
        int result;
        if (!autoCheckEnabled) {
            result = RESULT_DISABLED;
            return result;
        }
        final BellezoDeviceConfig config3675 = BellezoConfig.loadConfig(BAUDRATE_LOW, context);
        final BellezoDeviceConfig config14700 = BellezoConfig.loadConfig(BAUDRATE_HIGH, context);
        if (config3675 == null && config14700 == null) {
            result = RESULT_FAILED;
        } else {
            if (config14700 != null) {
                if (!changeBaudrate(BAUDRATE_HIGH)) {
                    autoCheckRunning = false;
                    autoCheckPassed = false;
                    result = RESULT_FAILED;
                    return result;
                }
                BellezoSdkInterface.baudrate = BAUDRATE_HIGH;
            }
            else if (config3675 != null) {
                if (!changeBaudrate(BAUDRATE_LOW)) {
                    autoCheckRunning = false;
                    autoCheckPassed = false;
                    result = RESULT_FAILED;
                    return result;
                }
                BellezoSdkInterface.baudrate = BAUDRATE_LOW;
            }
            autoCheckRunning = true;
            byte[] cmd = new byte[]{-16, -61, 0, 0, 0};
            byte[] res = new byte[260];
            BellezoApi.setTimeout(1000);
            int length = BellezoApi.transCommand(cmd, 5, res);
            // On a failed probe the baudrate switched to above stays cached.
            if (length < 2 || res[length - 1] != 0x00 || res[length - 2] != (byte) (0x90)) {
                result = RESULT_FAILED;
                return result;
            }
            if (BellezoSdkInterface.baudrate == BAUDRATE_LOW) {
                BellezoLog.debug(TAG, "autoCheck() success. Current baudrate = 3675.");
            } else if (BellezoSdkInterface.baudrate == BAUDRATE_HIGH) {
                BellezoLog.debug(TAG, "autoCheck() success. Current baudrate = 14700.");
            }
            autoCheckRunning = false;
            autoCheckPassed = true;
            result = RESULT_SUCCESS;
            return result;
        }
        return result;
    }

    /**
     * Same restart sequence as setAudioTrackBuffer, after BellezoApi.setInitBufferArgs.
     */
    public static boolean setAudioRecordBuffer(final int value) {
        try {
            BellezoApi.setInitBufferArgs(value);
            BellezoApi.uninitAudio();
            BellezoApi.initAudio();
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: set AudioRecordBuffer to " + String.valueOf(value));
        return true;
    }

    /**
     * Accepts only BAUDRATE_LOW or BAUDRATE_HIGH. The cached baudrate changes only when BellezoApi
     * reports success.
     */
    public static boolean changeBaudrate(final int baudrate) {
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.changeBaudrate(int)");
        if (baudrate != BAUDRATE_LOW && baudrate != BAUDRATE_HIGH) {
            BellezoLog.error(TAG, "Wrong baudrate.");
            return false;
        }
        if (BellezoApi.changeBaudrate(baudrate)) {
            BellezoLog.debug(TAG, "Change baudrate success.");
            BellezoSdkInterface.baudrate = baudrate;
            return true;
        }
        BellezoLog.error(TAG, "Change baudrate failed.");
        return false;
    }

    /**
     * Performs no range check, unlike changeBaudrate. It returns false when BellezoApi rejects the
     * value or on an exception.
     */
    public static boolean setBaudrate(final int value) {
        try {
            if (BellezoApi.changeBaudrate(value)) {
                BellezoSdkInterface.baudrate = value;
            } else {
                BellezoLog.error(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success:change baudrate to " + String.valueOf(value));
        return true;
    }

    /**
     * Likewise returns false when the rate was not accepted. Use changeSampleRate to restrict
     * the value to 11025, 22050 or 44100.
     */
    public static boolean setSampleRate(final int value) {
        try {
            if (BellezoApi.changeSampleRate(value)) {
                BellezoSdkInterface.sampleRate = value;
            } else {
                BellezoLog.error(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
            return false;
        }
        BellezoLog.verbose(TAG, "Success:change samplerate to " + String.valueOf(value));
        return true;
    }

    /**
     * Rejects any rate but the three constants before calling BellezoApi; the cached sampleRate
     * changes only on success.
     */
    public static boolean changeSampleRate(final int sampleRate) {
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.changeSamplerate(int)");
        if (sampleRate != SAMPLE_RATE_HIGH && sampleRate != SAMPLE_RATE_MID && sampleRate != SAMPLE_RATE_LOW) {
            BellezoLog.error(TAG, "Wrong samplerate.");
            return false;
        }
        if (BellezoApi.changeSampleRate(sampleRate)) {
            BellezoLog.debug(TAG, "Change samplerate success.");
            BellezoSdkInterface.sampleRate = sampleRate;
            return true;
        }
        BellezoLog.error(TAG, "Change samplerate failed.");
        return false;
    }

    /**
     * Forwards all five arguments to BellezoApi.debugModel; failures are only printed, and the
     * caller gets no result.
     */
    public static void configureDevice(final boolean surroundMode5, final boolean debug, final boolean showLog, final boolean surroundMode8, final String version) {
        try {
            BellezoApi.debugModel(surroundMode5, debug, showLog, surroundMode8, version);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDeviceEnabled(final boolean cond) {
        try {
            BellezoApi.setDebug(cond);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to BellezoApi.setDebugMode; exceptions are printed and swallowed.
     */
    public static void setDeviceFlags(final boolean capture, final boolean disableSurround, final boolean debug) {
        try {
            BellezoApi.setDebugMode(capture, disableSurround, debug);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls BellezoApi.enableCmdPrefix, a different call from the one setCmdPrefix makes; returns
     * false only on an exception, without logging.
     */
    public static boolean enableCmdPrefix(final boolean cond) {
        try {
            BellezoApi.enableCmdPrefix(cond);
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string when BellezoApi.getVersion throws.
     */
    public static String getSdkVersion() {
        try {
            return BellezoApi.getVersion();
        }
        catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
            return "";
        }
    }

    /**
     * With spec true, raises music volume to maximum, runs an AutoCheckTask on the executor and
     * blocks the calling thread until it finishes, at least the task's 1.5 s sleep. An exception
     * inside the task surfaces here as ExecutionException. With spec false, shutdownNow interrupts
     * any running check, audio is released and true is returned.
     */
    public static boolean handleHeadSet(final Context context, final boolean spec) throws InterruptedException, ExecutionException {
        BellezoLog.debug(TAG, "handleHeadSet to " + spec);
        if (spec) {
            final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            BellezoLog.debug(TAG, "Set music volumn to max.");
            // A call with spec false shuts the pool down, so a fresh single-thread pool is created
            // before submitting.
            if (BellezoSdkInterface.executor.isShutdown()) {
                BellezoSdkInterface.executor = Executors.newFixedThreadPool(1);
            }
            // AutoCheckTask extends Activity and is constructed on this calling thread; a Looper
            // is prepared first when the thread has none.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            final AutoCheckTask task = new AutoCheckTask(context);
            final Future<Boolean> future = BellezoSdkInterface.executor.submit(task);
            boolean result;
            if (future.get()) {
                BellezoLog.error(TAG, "handleHeadSet() success.");
                result = true;
            }
            else {
                BellezoLog.error(TAG, "handleHeadSet() failed.");
                result = false;
            }
            return result;
        }

        BellezoSdkInterface.executor.shutdownNow();
        BellezoApi.uninitAudio();
        return true;
    }

    public static void resetBuffers() {
        BellezoApi.initAudio();
    }

    /**
     * Resets the cached rates to BAUDRATE_HIGH and 44100 and re-initialises BellezoApi with them,
     * turning the command prefix and debug on and setting file save mode 0. Calling it again
     * discards any rates chosen since.
     */
    public static void init() {
        BellezoLog.debug(TAG, "Call BellezoSDKInterface.initBellezoSDK().");
        BellezoSdkInterface.baudrate = 3;
        BellezoSdkInterface.sampleRate = 44100;
        BellezoApi.initSDKWithSampleRate(3, 44100);
        BellezoApi.setCmdPrefix(true);
        BellezoApi.setDebug(true);
        BellezoApi.setFileSaveMode(0);
        BellezoLog.debug(TAG, "initBellezoSDK() finished.");
        BellezoSdkInterface.initialized = true;
    }

    /**
     * Unlike init, leaves the cached baudrate and sampleRate untouched, so getBaudrate and
     * getSampleRate may differ from what BellezoApi was initialised with.
     */
    public static boolean initSDK(final int baudrate, final int sampleRate) {
        try {
            BellezoApi.initSDKWithSampleRate(baudrate, sampleRate);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: InitSDK Success, baudrate = " + String.valueOf(baudrate) + ", samplerate = " + String.valueOf(sampleRate));
        return true;
    }

    public static boolean registerFileUtils(final Class cls) {
        try {
            BellezoApi.registerFileUtils(cls);
        } catch (Exception e) {
            e.printStackTrace();
            BellezoLog.error(TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
            return false;
        }
        BellezoLog.verbose(TAG, "Success: RegisterFileUtils Success");
        return true;
    }

    /**
     * Forwards to BellezoApi.setAbsZero; exceptions are printed and swallowed.
     */
    public static void setDeviceMode(final boolean cond) {
        try {
            BellezoApi.setAbsZero(cond);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
