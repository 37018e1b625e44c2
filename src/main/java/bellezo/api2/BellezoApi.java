/*
 * Static entry point that initializes a Device2 for a sample rate and a baud rate code, then
 * exchanges commands with it through transCommand. Shared state lives in static fields: state
 * becomes 1 after a successful device init, sample-rate change or initAudio, and isReady gates
 * transCommand on that value. Once initialized is set, further initSDK calls only switch the baud
 * rate or sample rate instead of initializing again. Most remaining methods log the call and write
 * tuning values into Config2 or DeviceParams. setPreLength and setEndLength scale their inputs by
 * 184 or 735 samples per unit, depending on the current baud code, then divide by 100.
 */
package bellezo.api2;

import android.os.SystemClock;

import bellezo.api.audio2.AudioUtils;
import util.common.Config2;
import app.audiolink.sdk.device.modem.api.common.HexUtils;
import util.common.Logger;
import audio.frame.decode.Device2;
import audio.frame.decode.DeviceParams;
import reflect.fileutils.FileUtilsReflect;
import audio.input2.AudioInput;

public class BellezoApi {
    public static final String TAG = "BellezoApi";
    /**
     * Starts at -9, so isReady is false before init. It becomes -4 after uninitAudio or a failed
     * sample-rate change, and transCommand returns it as an error code.
     */
    public static int state = -9;
    public static Device2 device = null;
    public static boolean initStarted = false;
    public static boolean initialized = false;
    public static int sampleRate = 44100;
    /**
     * Baud rate code, not a bit rate; only 0 and 3 pass isValidConfig.
     */
    public static int baudRate = 0;

    public static void initSDK(final int baudrate) {
        Logger.debug(TAG, " call initSDK(" + baudrate + ") ");

        if (!initialized) {
            // baudRate must be assigned before setEncodePreLength, because setPreLength and
            // setEndLength read it to choose 184 or 735.
            baudRate = baudrate;
            setEncodePreLength(baudRate);

            // The Device2 is built once and reused across init calls; the current sampleRate is
            // passed again to init.
            if (device == null) {
                device = new Device2(sampleRate);
            }

            state = device.init(baudRate, sampleRate);

            // Any other state leaves initialized false, so the next initSDK call tries again.
            if (state == 1) {
                initialized = true;
            }

            Logger.debug(TAG, "init:" + initialized);
        } else {
            // Already initialized: only a different baud code triggers a switch; the same code
            // does nothing.
            if (baudRate != baudrate) {
                changeBaudrate(baudrate);
            }
        }
    }

    public static void initSDK(final int baudrate, final int samplerate) {
        Logger.debug(TAG, " call initSDK(" + baudrate + "," + samplerate + ") ");

        try {
            // Blocks the caller for 100 ms. An interrupt is only logged, and the thread's
            // interrupt flag stays cleared.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!initialized) {
            baudRate = baudrate;
            setEncodePreLength(baudRate);


            sampleRate = samplerate;

            if (device == null) {
                device = new Device2(sampleRate);
            }

            state = device.init(baudRate, sampleRate);

            if (state == 1) {
                initialized = true;
            }

            Logger.debug(TAG, "init:" + initialized);
        } else {
            if (baudRate != baudrate) {
                changeBaudrate(baudrate);
            }

            // A sample-rate change also tears down audio access through changeSampleRate.
            if (sampleRate != samplerate) {
                changeSampleRate(samplerate);
            }
        }
    }

    /**
     * Guarded by initStarted as well, which is cleared again when the init fails, so a later call
     * retries.
     */
    public static void initSDK(int samplerate, int encodeLen, int baudrate) {

        Logger.debug(TAG, " call initSDK(" + samplerate + "," + encodeLen + ", " + baudrate + ") ");

        if (!initialized) {
            // Blocks a second init while one is running or has succeeded; the flag is cleared
            // again on failure.
            if (!initStarted) {
                initStarted = true;

                sampleRate = samplerate;

                if (device == null) {
                    device = new Device2(sampleRate);
                }

                // Uses the explicit encode length instead of the stored pre and end lengths; the
                // baud rate is stored as well.
                baudRate = baudrate;
                applyEncodeLengths(encodeLen, baudrate);

                // The arguments go to the device directly rather than through the static fields.
                state = device.init(baudrate, samplerate);

                if (state == 1) {
                    initialized = true;
                } else {
                    initStarted = false;
                }

                Logger.debug(TAG, "init:" + initialized);
            }
        } else {
            if (baudRate != baudrate) {
                changeBaudrate(baudrate);
            }
        }
    }

    public static synchronized boolean changeBaudrate(final int baudrate) {
        Logger.debug(TAG, " call changeBaudrate(" + baudrate + ")");

        if (device != null) {
            // baudRate and the derived lengths change only when the device accepts the new code;
            // on failure the old values stay.
            if (device.changeBaudrate(baudrate, sampleRate)) {
                baudRate = baudrate;
                setEncodePreLength(baudrate);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static synchronized boolean changeSampleRate(final int sample_rate) {
        Logger.debug(TAG, " call changeSampleRate(" + sample_rate + ")");

        // Releases track and recorder and sets state to -4 before switching. On success state
        // becomes 1 again, but audio access is not restarted here.
        uninitAudio();

        if (device != null) {
            sampleRate = sample_rate;

            if (device.changeSampleRate(baudRate, sampleRate) == 1) {
                state = 1;
                return true;
            } else {
                state = -4;
                return false;
            }
        } else {
            return false;
        }
    }

    public static int transCommand(final byte[] cmd, final int cmdLen, final byte[] resBuf) {
        Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");

        // Uses baud code 0 for validation and a 3000 ms timeout.
        return transCommand(cmd, cmdLen, resBuf, 0, 3000);
    }

    public static int transCommand(final byte[] cmd, final int cmdLen, final byte[] resBuf, final int baudRate2) {
        return transCommand(cmd, cmdLen, resBuf, baudRate2, 3000);
    }

    public static synchronized int transCommand(byte[] cmd, int rcvLen,
                                                byte[] resBuf, int baudRate2, long timeout) {
        Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");

        if (!isReady())
            return state;
        // Validates the caller's baud code against the stored sampleRate: code 0 passes with
        // 44100, 22050 or 11025, and code 3 only with 44100.
        if (!isValidConfig(sampleRate, baudRate2)) {
            return -5;
        }

        // Logs the whole cmd array, regardless of the length argument.
        Logger.debug(TAG, "send->" + HexUtils.toHexString(cmd, cmd.length));

        int rlt = device.transfer(cmd, rcvLen, resBuf, baudRate, 3000);

        Logger.debug(TAG, "receive->" + HexUtils.toHexString(resBuf, rlt));

        return rlt;
    }

    public static int sendPrefixedCommand(String filename, byte[] bytes) {
        byte[] cmd = new byte[1];
        int rlt = 0;

        boolean oldValue = false;

        // Turns the command prefix off for this call and restores it afterwards; oldValue is true
        // only if it was on.
        if (Config2.cmdPrefix) {
            oldValue = Config2.cmdPrefix;
            Config2.cmdPrefix = false;
        }

        // AudioInput is switched to mode 1 for this transfer and back to mode 0 after it.
        AudioInput.openFile(filename);
        AudioInput.setMode(1);

        // Sends a one-byte command whose only byte is zero and writes the reply into bytes.
        rlt = transCommand(cmd, 1, bytes);

        if (oldValue) {
            Config2.cmdPrefix = true;
        }

        AudioInput.setMode(0);

        return rlt;
    }

    public static void setEncodePreLength(final int baudrate2) {
        Logger.debug(TAG, " call setEncodePreLength(" + baudrate2 + ") ");

        // The argument is not used; re-applying the stored lengths recomputes the calc values for
        // the current baudRate.
        setPreLength(DeviceParams.preLength);
        setEndLength(DeviceParams.endLength);
    }

    // Baud rate code 0 works in units of 184 samples, code 3 in units of 735 samples
    public static void applyEncodeLengths(final int encodeLength, final int baudrate2) {
        if (baudrate2 == 0) {
            // With encodeLength 40: pre = 184 - 20 + 18 = 182 and end = 182 * 14700 / 3675 = 728.
            // Other codes leave all four fields unchanged.
            DeviceParams.encodePreLength = 184 - encodeLength / 2 + 18;
            DeviceParams.encodeEndLength = DeviceParams.encodePreLength * 14700 / 3675;

            DeviceParams.preLengthCalc = DeviceParams.encodePreLength;
            DeviceParams.endLengthCalc = 184;
        } else if (baudrate2 == 3) {
            // With encodeLength 40: end = 735 - 20 + 73 = 788 and pre = 788 * 3675 / 14700 = 197.
            DeviceParams.encodeEndLength = 735 - encodeLength / 2 + 73;
            DeviceParams.encodePreLength = DeviceParams.encodeEndLength * 3675 / 14700;

            DeviceParams.preLengthCalc = DeviceParams.encodeEndLength;
            DeviceParams.endLengthCalc = 735;
        }
    }

    public static boolean isReady() {
        return (state == 1);
    }

    // Only baud rate codes 0 and 3 are known; code 3 needs 44100 Hz
    public static boolean isValidConfig(final int samplerate, final int baudrate2) {
        if (baudrate2 != 3 && baudrate2 != 0) {
            return false;
        }
        if (samplerate != 44100 && samplerate != 22050 && samplerate != 11025) {
            return false;
        }
        // Rejects only code 3 below 44100: (22050, 3) gives false and (11025, 0) gives true.
        return samplerate == 44100 || baudrate2 != 3;
    }

    public static void debugModel(final boolean debug, final boolean write, final boolean read, final boolean modelR, final String cacheInfo) {
        Logger.debug(TAG, " call debugModel(" + debug + "," + write + "," + read + "," + modelR + "," + cacheInfo + ") ");

        Config2.debugEnabled = debug;

        // Write and read together select file mode. With neither set, lastError keeps its previous
        // value.
        if (write && read) {
            Config2.lastError = Config2.MODE_FILE_CODE;
        } else if (write) {
            Config2.lastError = Config2.MODE_RECORD_CODE;
        } else if (read) {
            Config2.lastError = Config2.MODE_PLAY_CODE;
        }

        // Only this overload stores cacheInfo, on HexUtils.
        HexUtils.cachedInfo = cacheInfo;
    }

    public static void setDebug(final boolean debug) {
        Config2.debugEnabled = debug;
    }

    public static void debugModel(final boolean debug, final boolean write, final boolean read) {
        Logger.debug(TAG, " call debugModel(" + debug + "," + write + "," + read + ") ");

        Config2.debugEnabled = debug;

        if (write && read) {
            Config2.lastError = Config2.MODE_FILE_CODE;
        } else if (write) {
            Config2.lastError = Config2.MODE_RECORD_CODE;
        } else if (read) {
            Config2.lastError = Config2.MODE_PLAY_CODE;
        }
    }

    public static void setFixWave(final boolean setFixWave) {
        Logger.debug(TAG, " call fixWave(" + setFixWave + ") ");

        Config2.fixWave = setFixWave;
    }

    public static void setTimeout(final int timeout) {
        Logger.debug(TAG, " call setTimeOut(" + timeout + ")");

        Config2.timeout = timeout;
    }

    public static String getVersion() {
        return "V3.00.00.R3430";
    }

    public static void initAudio() {
        Logger.debug(TAG, " call initAudio()");

        // Does nothing before a successful initSDK. state is set to 1 whatever startAccess
        // returns.
        if (initialized) {
            Logger.debug(TAG, "Do initSDK!");

            AudioUtils.startAccess();

            state = 1;
        }
    }

    public static void uninitAudio() {
        Logger.debug(TAG, " call uninitAudio()");

        if (initialized) {
            Logger.debug(TAG, "Do uninitSDK!");

            AudioUtils.stopAccess();

            // startTime is backdated by Config2.timeout, so the time elapsed since startTime
            // already equals the timeout at this point.
            device.deviceState = 0;

            AudioUtils.startTime = SystemClock.elapsedRealtime() - Config2.timeout;

            state = -4;
        }
    }

    public static void setExtraArg(final int extraArg) {
        Config2.counter = extraArg;
    }

    public static void setCmdPrefix(final boolean cmdPrefix) {
        Logger.debug(TAG, " call setCmdPrefix(" + cmdPrefix + ") ");

        Config2.cmdPrefix = cmdPrefix;
    }

    public static void setAbsZero(final boolean absZero) {
        Logger.debug(TAG, " call setAbsZero(" + absZero + ") ");

        Config2.absZero = absZero;
    }

    public static void setMinAvailableAmplitude(final int amplitude) {
        Logger.debug(TAG, " call setMinAvailableAmplitude(" + amplitude + ") ");

        Config2.minAvailableAmplitude = amplitude;
    }

    public static void setPreLength(final int prelen) {
        Logger.debug(TAG, " call setPreLength(" + prelen + ") ");

        DeviceParams.preLength = prelen;

        if (baudRate == 3) {
            // prelen 50 gives 50 * 735 / 100 = 367 for code 3, and 184 * 50 / 100 = 92 for code 0.
            // Other codes leave preLengthCalc unchanged.
            DeviceParams.preLengthCalc = prelen * 735 / 100;
        } else if (baudRate == 0) {
            DeviceParams.preLengthCalc = 184 * prelen / 100;
        }
    }

    public static void setEndLength(final int endlen) {
        Logger.debug(TAG, " call setEndLength(" + endlen + ") ");

        DeviceParams.endLength = endlen;

        if (baudRate == 3) {
            // endlen 20 gives 20 * 735 / 100 = 147 for code 3, and 20 * 184 / 100 = 36 for code 0.
            DeviceParams.endLengthCalc = endlen * 735 / 100;
        } else if (baudRate == 0) {
            DeviceParams.endLengthCalc = endlen * 184 / 100;
        }
    }

    public static void setMaxAmplitude(final int amplitude) {
        Logger.debug(TAG, " call setMaxAmplitude(" + amplitude + ") ");

        // 20000 sets the range -20000 to 20000. Each bound is cast to short separately, so inputs
        // above 32767 wrap.
        DeviceParams.setMaxAmplitude((short) amplitude);
        DeviceParams.setMinAmplitude((short) -amplitude);
    }

    public static void setInitTrackBufferArgs(final int mTrackBufferSize) {
        Logger.debug(TAG, " call setInitTrackBufferArgs(" + mTrackBufferSize + ") ");

        // Multiplies the track minimum buffer in createTrack; it takes effect the next time a
        // track is built.
        Config2.bufferCount = mTrackBufferSize;
    }

    public static void setInitBufferArgs(final int retryCount) {
        Logger.debug(TAG, " call setInitBufferArgs(" + retryCount + ") ");

        // Sets the record buffer floor of retryCount << 10 bytes, used the next time createRecord
        // runs.
        Config2.retryCount = retryCount;
    }

    public static void setFileSaveMode(final int saveMode) {
        Logger.debug(TAG, " call setFileSaveMode(" + saveMode + ")");

        // Shares Config2.lastError with the mode codes written by debugModel, so the last call
        // wins.
        Config2.lastError = saveMode;
    }

    public static void registerFileUtils(Class clazz) {
        Logger.debug(TAG, " call registerFileUtils(" + clazz + ")");

        FileUtilsReflect.registerFileUtils(clazz);
    }

}
