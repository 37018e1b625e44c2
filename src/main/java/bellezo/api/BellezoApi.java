/*
 * Static facade that owns one shared Codec and the SDK state around it: initialization, baud and
 * sample rate switching, conversion of sync-code lengths, tuning flags kept in Config2, and
 * sending commands. Each init method creates the codec once, calls codec.init and marks the SDK
 * initialized only when that returns 1. Once the SDK is initialized, a later init call only
 * switches the baud or sample rate. status gates every transfer: isAudioReady is true only when
 * status is 1, and otherwise transCommandFull returns status itself. uninitAudio3 and initAudio3
 * pause and resume the audio devices without clearing initialized.
 */
package bellezo.api;

import android.os.SystemClock;

import bellezo.api.audio.AudioUtils;
import reflect.fileutils.FileUtilsReflect;
import audio.decode.thread.Codec;
import audio.decode.thread.CodecParams;
import app.audio.reader.AudioReader;
import app.audio.util.ByteUtils2;
import app.audio.util.Config2;
import app.audio.util.DebugLog;

public class BellezoApi {

	/**
	 * Created by the first init call with the sample rate current at that moment, then reused;
	 * changeBaudrate3 and changeSampleRate3 do nothing and return false while it is null.
	 */
	public static Codec codec;

	/**
	 * SDK状态：1表示可用，其他值表示SDK不可用
	 */
	public static int status = -9;

	/**
	 * 波特率模式，取值0或3
	 */
	public static int baudrate = 0;
	/**
	 * Default used by initSDK2, which takes no sample rate, and the rate isValidConfig checks
	 * before each transfer.
	 */
	public static int sampleRate = 44100;

	/**
	 * Set once codec.init returns 1 and never cleared in this class, so after the first success
	 * the init methods take their rate-change branches.
	 */
	public static boolean initialized = false;
	/**
	 * Read only by initSDKWithEncode, which skips a new init attempt while this is true.
	 */
	public static boolean sdkInitStarted = false;

	public final static String TAG = "BellezoApi";

	/****************** SDK初始化相关接口 START ******************/

	/**
	 * SDK初始化方法一
	 *
	 * @param baudRate
	 *            初始化波特率
	 * @param sampleRate
	 *            初始化采样率
	 */
	public static void initSDKWithSampleRate(int baudRate, int sampleRate) {
		DebugLog.debug(TAG, " call initSDK(" + baudRate + "," + sampleRate
				+ ") ");
		try {
			// Waits 100 ms before touching any state; an interrupt is printed and ignored, so init
			// still goes on.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (initialized == false) {
			// baudrate must be stored before setEncodePreLength3, because setPreLength3 and
			// setEndLength3 read the static field, not the argument, to choose the 184 or 735
			// factor.
			BellezoApi.baudrate = baudRate;
			BellezoApi.setEncodePreLength3(baudRate);
			BellezoApi.sampleRate = sampleRate;
			if (BellezoApi.codec == null) {
				BellezoApi.codec = new Codec(BellezoApi.sampleRate);
			}
			// status keeps codec.init's raw result, so any non-1 code from the codec is what
			// isAudioReady and transCommandFull see later.
			status = codec.init(baudRate, sampleRate);
			if (status == 1) {
				initialized = true;
			}
			DebugLog.debug(TAG, "init:" + initialized);
		} else {
			// Already initialized: only a rate that differs is applied, each through its change
			// method; equal values leave everything as it is.
			if (BellezoApi.baudrate != baudRate) {
				BellezoApi.changeBaudrate3(baudRate);
			}
			if (BellezoApi.sampleRate != sampleRate) {
				BellezoApi.changeSampleRate3(sampleRate);
			}
		}

	}

	/**
	 * SDK初始化方法二
	 *
	 * @param sampleRate
	 *            设备采样率
	 * @param preAndEndLength
	 *            前同步码长度
	 * @param baudRate
	 *            初始化波特率
	 */
	public static void initSDKWithEncode(int sampleRate, int preAndEndLength,
			int baudRate) {
		DebugLog.debug(TAG, " call initSDK(" + sampleRate + ","
				+ preAndEndLength + ", " + baudRate + ") ");
		if (initialized == false) {
			// sdkInitStarted is set before init and cleared again if this init fails, so a later
			// call through this method retries.
			if (sdkInitStarted == false) {
				sdkInitStarted = true;
				BellezoApi.sampleRate = sampleRate;
				if (BellezoApi.codec == null) {
					BellezoApi.codec = new Codec(BellezoApi.sampleRate);
				}
				// This path sets the sync lengths directly from preAndEndLength and stores the baud
				// rate as well.
				BellezoApi.baudrate = baudRate;
				BellezoApi.setPreLengthByRate(preAndEndLength, baudRate);
				status = BellezoApi.codec
						.init(baudRate, sampleRate);
				if (BellezoApi.status == 1) {
					initialized = true;
				} else {
					sdkInitStarted = false;
				}
				DebugLog.debug(TAG, "init:" + initialized);
			}
		} else {
			// Only the baud rate is compared here; a different sampleRate argument has no effect
			// once initialized.
			if (BellezoApi.baudrate != baudRate) {
				BellezoApi.changeBaudrate3(baudRate);
			}

		}
	}
	
	/**
	 * SDK初始化方法三
	 * @param baudRate 初始化波特率
	 * **/
	public static void initSDK2(int baudRate){
		DebugLog.debug(TAG, " call initSDK(" + baudRate + ") ");
		if (initialized == false) {
				BellezoApi.baudrate = baudRate;
				BellezoApi.setEncodePreLength3(baudRate);
				if (BellezoApi.codec == null) {
					BellezoApi.codec = new Codec(BellezoApi.sampleRate);
				}
				// Uses the stored sampleRate (44100 unless an earlier call changed it) both for
				// the new codec and for init.
				status = BellezoApi.codec
						.init(baudRate, BellezoApi.sampleRate);
				if (BellezoApi.status == 1) {
					initialized = true;
				}
				DebugLog.debug(TAG, "init:" + initialized);
		} else {
			if (BellezoApi.baudrate != baudRate) {
				BellezoApi.changeBaudrate3(baudRate);
			}

		}
	}

	/**
	 * 释放SDK资源，暂停一切工作，可下次重新初始化时候接着使用
	 */
	public static void uninitAudio3() {
		DebugLog.debug(TAG, " call uninitAudio()");
		if (initialized) {
			DebugLog.debug(TAG, "Do uninitSDK!");
			// Releases the AudioTrack and stops the AudioRecord inside the wrappers; the wrappers
			// and initialized stay, so initAudio3 can bring the devices back.
			AudioUtils.stopAudio();
			BellezoApi.codec.state = 0;
			// 起始时间向前偏移超时时长
			AudioUtils.startTime = SystemClock.elapsedRealtime() - Config2.timeout;
			// After the backdating, elapsedRealtime() - startTime already equals Config2.timeout;
			// status -4 makes isAudioReady false, so transCommandFull returns -4 until initAudio3
			// or a successful changeSampleRate3.
			BellezoApi.status = -4;
		}
	}

	/**
	 * 重新初始化SDK所有资源，恢复uninitAudio之前的一切，仅在uninitAudio接口之后调用有效
	 */
	public static void initAudio3() {
		DebugLog.debug(TAG, " call initAudio()");
		if (initialized) {
			DebugLog.debug(TAG, "Do initSDK!");
			// status becomes 1 whenever the SDK was initialized, whatever startAudio returns.
			AudioUtils.startAudio();
			BellezoApi.status = 1;
		}

	}

	/**
	 * 判断SDK是否初始化完成可用
	 *
	 * @return true-ready|false-not ready
	 */
	public static boolean isAudioReady() {
		return status == 1;
	}

	/****************** SDK初始化相关接口 END ******************/

	/****************** 波特率相关接口 START ******************/

	/**
	 * 切换当前SDK的波特率
	 *
	 * @param baudrate
	 *            需要切换到的波特率值
	 * @return 是否切换成功
	 */
	public synchronized static boolean changeBaudrate3(int baudrate) {
		// Synchronized on the class, like changeSampleRate3 and transCommandFull, so a rate switch
		// waits for a command already being transmitted.
		DebugLog.debug(TAG, " call changeBaudrate(" + baudrate + ")");
		boolean ret = false;
		// The stored baudrate and sync sample counts change only when the codec accepts the new
		// rate, so a refused switch keeps the old settings.
		if (BellezoApi.codec != null) {
			// 因为采样率没变，所以直接对码盘的参数进行调整
			if (BellezoApi.codec.changeBaudrate(baudrate, sampleRate)) {
				BellezoApi.baudrate = baudrate;
				BellezoApi.setEncodePreLength3(BellezoApi.baudrate);
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * 内部方法，检查当前采样率和波特率配置是合法的
	 *
	 * @param sampleRate
	 *            当前配置的采样率，目前只支持44100/22050/11025三个采样率
	 * @param baudRate
	 *            当前配置的波特率，目前只支持0和3两种取值，3仅支持44100采样率
	 * @return 配置是否合法
	 */
	public static boolean isValidConfig(int sampleRate, int baudRate) {
		// True only for baud 0 or 3 with 44100, 22050 or 11025, and baud 3 also needs 44100:
		// (44100, 3) and (22050, 0) pass, while (22050, 3) and (48000, 0) fail.
		return !(!(baudRate == 3 || baudRate == 0) || !(sampleRate == 44100
				|| sampleRate == 22050 || sampleRate == 11025) || (sampleRate != 44100 && baudRate == 3));
	}

	/****************** 波特率相关接口 END ******************/

	/****************** 采样率相关接口 START ******************/

	/**
	 * 切换当前使用的采样率
	 *
	 * @param sampleRate
	 *            需要切换到的采样率
	 */
	public synchronized static boolean changeSampleRate3(int sampleRate) {
		DebugLog.debug(TAG, " call changeSampleRate(" + sampleRate + ")");
		// 首先需要打断所有正在执行的命令操作
		uninitAudio3();

		boolean ret = false;
		if (BellezoApi.codec != null) {
			// sampleRate is stored before the codec call, so it holds the new value even when the
			// switch fails and status becomes -4.
			BellezoApi.sampleRate = sampleRate;
			// 使用新的采样率重新初始化编解码
			if (BellezoApi.codec.changeSampleRate(baudrate, sampleRate) == 1) {
				BellezoApi.status = 1;
				ret = true;
			} else {
				BellezoApi.status = -4;
			}
		}
		return ret;
	}

	/**
	 * 设置前同步码时长，并按当前波特率换算为采样点数
	 *
	 * @param preLength
	 *            前同步码时长，单位毫秒ms
	 */
	public static void setPreLength3(int preLength) {

		DebugLog.debug(TAG, " call setPreLength(" + preLength + ") ");
		// The millisecond value is kept so setEncodePreLength3 can convert it again after a baud
		// change. At baud 0, preLength 50 gives 184*50/100 = 92 samples; at baud 3 it gives 367
		// after integer division; any other baud leaves preSampleCount unchanged.
		CodecParams.preLengthMs = preLength;
		if (baudrate == 0) {
			CodecParams.preSampleCount = 184 * preLength / 100;
		} else if (baudrate == 3) {
			CodecParams.preSampleCount = 735 * preLength / 100;
		}
	}

	/**
	 * 设置后同步码时长，并按当前波特率换算为采样点数
	 *
	 * @param endLength
	 *            后同步码时长，单位毫秒ms
	 */
	public static void setEndLength3(int endLength) {

		DebugLog.debug(TAG, " call setEndLength(" + endLength + ") ");
		CodecParams.endLengthMs = endLength;
		if (baudrate == 0) {
			// Same conversion as setPreLength3: endLength 20 gives 36 samples at baud 0 (3680/100)
			// and 147 at baud 3.
			CodecParams.endSampleCount = 184 * endLength / 100;
		} else if (baudrate == 3) {
			CodecParams.endSampleCount = 735 * endLength / 100;
		}
	}

	/**
	 * 按波特率设置前同步码和后同步码的采样点数
	 *
	 * @param preLength
	 *            前同步码长度
	 * @param baudrate
	 *            波特率，取值0或3，其他值不做处理
	 */
	public static void setPreLengthByRate(int preLength, int baudrate) {

		if (baudrate == 0) {
			// Subtracts half the length (integer division, so 20 and 21 give the same result),
			// adds a fixed offset, and scales to the other rate by 4 (14700/3675). For preLength
			// 20 at baud 0: low = 184 - 10 + 18 = 192 and high = 768. No millisecond value is
			// stored, so a later setEncodePreLength3 overwrites these counts from
			// CodecParams.preLengthMs.
			CodecParams.lowRatePreCount = 184 - preLength / 2 + 18;
			CodecParams.highRatePreCount = (CodecParams.lowRatePreCount * 14700) / 3675;
			CodecParams.preSampleCount = CodecParams.lowRatePreCount;
			CodecParams.endSampleCount = 184;
		} else if (baudrate == 3) {
			// For preLength 20 at baud 3: high = 735 - 10 + 73 = 798 and low = 798*3675/14700 =
			// 199, with the half dropped by integer division.
			CodecParams.highRatePreCount = 735 - preLength / 2 + 73;
			CodecParams.lowRatePreCount = (CodecParams.highRatePreCount * 3675) / 14700;
			CodecParams.preSampleCount = CodecParams.highRatePreCount;
			CodecParams.endSampleCount = 735;
		}
	}

	/**
	 * 按当前波特率重新计算前后同步码长度
	 *
	 * @param plength
	 *            当前波特率，未参与计算
	 */
	public static void setEncodePreLength3(int plength) {
		DebugLog.debug(TAG, " call setEncodePreLength(" + plength + ") ");
		// Converts the stored millisecond lengths again using the current static baudrate, so it
		// must run after baudrate is updated; plength appears only in the log.
		setPreLength3(CodecParams.preLengthMs);
		setEndLength3(CodecParams.endLengthMs);
	}

	/**
	 * 设置最小有效波形信号的幅度
	 *
	 * @param min
	 *            最小有效振幅
	 */
	public static void setMinAvailableAmplitude3(int min) {
		DebugLog.debug(TAG, " call setMinAvailableAmplitude(" + min + ") ");
		// The minimum amplitude is stored in Config2.minAvailableAmplitude.
		Config2.minAvailableAmplitude = min;

	}

	/**
	 * 设置最大振幅，同时以其负值作为最小振幅
	 *
	 * @param max
	 *            最大振幅
	 */
	public static void setMaxAmplitude3(int max) {
		DebugLog.debug(TAG, " call setMaxAmplitude(" + max + ") ");
		// The (short) casts wrap values outside -32768..32767: max 40000 becomes -25536, and its
		// negative becomes 25536.
		CodecParams.setMaxAmplitude((short)max);
		CodecParams.setMinAmplitude((short)-max);

	}

	public static void setPlayDelay(int playDelay) {
		Config2.playDelay = playDelay;

	}

	/****************** 采样率相关接口 END ******************/

	public static void setAbsZero3(boolean absZero) {
		DebugLog.debug(TAG, " call setAbsZero(" + absZero + ") ");
		Config2.absZero = absZero;

	}

	public static void setCmdPrefix3(boolean cmdPrefix) {
		DebugLog.debug(TAG, " call setCmdPrefix(" + cmdPrefix + ") ");
		Config2.cmdPrefix = cmdPrefix;

	}

	public static void setInitBufferArgs3(int initBufferArgs) {
		DebugLog.debug(TAG, " call setInitBufferArgs(" + initBufferArgs + ") ");
		Config2.initBufferArgs = initBufferArgs;

	}

	public static void setFixWave(boolean fixWave) {
		DebugLog.debug(TAG, " call fixWave(" + fixWave + ") ");
		Config2.fixWave = fixWave;
	}

	public static void setInitTrackBufferArgs3(int initTrackBufferArgs) {
		DebugLog.debug(TAG, " call setInitTrackBufferArgs(" + initTrackBufferArgs
				+ ") ");

		Config2.initTrackBufferArgs = initTrackBufferArgs;
	}

	public static void setTimeOut(int timeout) {
		DebugLog.debug(TAG, " call setTimeOut(" + timeout + ")");
		Config2.timeout = timeout;
	}

	/**
	 * 设置调试模式和文件保存模式（本地音频文件和串口数据文件）
	 *
	 * @param isDebug
	 *            是否开启调试日志模式
	 * @param iswav
	 *            是否进行音频数据存储
	 * @param isSerialfile
	 *            是否进行串口数据存储
	 */
	public static void debugModelSimple(boolean isDebug, boolean iswav,
			boolean isSerialfile) {

		DebugLog.debug(TAG, " call debugModel(" + isDebug + "," + iswav + ","
				+ isSerialfile + ") ");

		Config2.debugEnabled = isDebug;
		// With both file flags false it returns and leaves fileSaveMode unchanged; debugEnabled
		// has already been set.
		if (iswav && isSerialfile) {
			Config2.fileSaveMode = Config2.wavAndSerialSaveMode;
		} else if (iswav) {
			Config2.fileSaveMode = Config2.wavSaveMode;
		} else if (isSerialfile) {
			Config2.fileSaveMode = Config2.serialSaveMode;
		} else {
			return;
		}
		

	}

	/**
	 * 设置调试模式
	 *
	 * @param isDebug
	 *            是否开启调试日志模式
	 */
	public static void setDebug(boolean isDebug) {
		Config2.debugEnabled = isDebug;
	}

	/**
	 * 设置文件保存模式
	 *
	 * @param mode
	 *            文件保存模式
	 */
	public static void setFileSaveMode3(int mode) {
		DebugLog.debug(TAG, " call setFileSaveMode(" + mode + ")");
		Config2.fileSaveMode = mode;
	}

	/**
	 * 设置调试模式和文件保存模式（本地音频文件和串口数据文件）
	 *
	 * @param isDebug
	 *            是否开启调试日志模式
	 * @param iswav
	 *            是否进行音频数据存储
	 * @param isSerialfile
	 *            是否进行串口数据存储
	 * @param isWithoutInit
	 *            仅用于日志输出
	 * @param filePrefix
	 *            文件前缀
	 */
	public static void debugModelWithLog(boolean isDebug, boolean iswav,
			boolean isSerialfile, boolean isWithoutInit, String filePrefix) {
		DebugLog.debug(TAG, " call debugModel(" + isDebug + "," + iswav + ","
				+ isSerialfile + "," + isWithoutInit + "," + filePrefix + ") ");
		Config2.debugEnabled = isDebug;
		if (iswav && isSerialfile) {
			Config2.fileSaveMode = Config2.wavAndSerialSaveMode;
		} else if (iswav) {
			Config2.fileSaveMode = Config2.wavSaveMode;
		} else if (isSerialfile) {
			Config2.fileSaveMode = Config2.serialSaveMode;
		}
		// The label is set on every call, whatever the flags.
		ByteUtils2.label = filePrefix;
	}

	/**
	 * 以指定文件作为数据源发送命令，发送期间暂时关闭字头
	 *
	 * @param inputFile
	 *            数据源文件
	 * @param readReceiveData
	 *            设备返回值
	 */
	public static int transCommandWithPrefix(String inputFile,
			byte[] readReceiveData) {
		byte[] readTransCommand = new byte[1];
		boolean prefixChanged = false;
		// cmdPrefix is cleared only for this transfer and restored only if it was true before, so
		// a caller's false setting is left alone.
		if (Config2.cmdPrefix == true) {
			Config2.cmdPrefix = false;
			prefixChanged = true;
		}

		AudioReader.openFile(inputFile);
		// AudioReader is switched to source mode 1 for this transfer and back to 0 after it.
		AudioReader.setSourceMode(1);
		// The one-byte array with length 1 is the command passed on, and transCommand3's result is
		// returned unchanged.
		int len = transCommand3(readTransCommand,1, readReceiveData);
		if (prefixChanged) {
			Config2.cmdPrefix = true;
		}
		AudioReader.setSourceMode(0);
		return len;
	}


	/**
	 * 发送指令，获取返回值
	 *
	 * @param cmd
	 *            下发指令
	 * @param cmdLen
	 *            下发指令长度
	 * @param receiveData
	 *            设备返回值
	 * @param baudrate
	 *            用于校验配置的波特率
	 * @param timeout
	 *            超时时间（未使用）
	 * @return > 0 接收数据长度 | <= 0 负值表示当前SDK出现异常
	 */
	public synchronized static int transCommandFull(byte[] cmd, int cmdLen,
			byte[] receiveData, int baudrate, long timeout) {
		DebugLog.debug(
				TAG,
				" call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");
		// 1、身份检测，SDK是否初始化可用
		if (!isAudioReady()) {
			// Returns status itself, e.g. -9 before any init or -4 after uninitAudio3.
			return status;
		}
		// 2、参数检测，波特率和采样率必须合法
		if (!isValidConfig(sampleRate, baudrate)) {
			return -5;
		}

		int receivedLen = 0;
		// 3、阻塞数据发送信道，只有前一个命令应答结束后面才能继续发送
		DebugLog.debug(TAG, "send->" + ByteUtils2.toHex(cmd, cmd.length));
		// The check above uses the baudrate argument, but transmit receives the stored
		// BellezoApi.baudrate and a fixed 3000; the timeout argument is not passed on.
		receivedLen = codec.transmit(cmd, cmdLen, receiveData,
				BellezoApi.baudrate, 3000);
		DebugLog.debug(TAG,
				"receive->" + ByteUtils2.toHex(receiveData, receivedLen));
		return receivedLen;
	}
	
	public static int transCommandBaud(byte[] cmd,int length,byte[] receiveData,int baudrate){
		// Same as transCommandFull, with baudrate used only in the validity check and 3000 as the
		// timeout argument.
		return BellezoApi.transCommandFull(cmd, length, receiveData, baudrate, 3000);
	}

	/**
	 * 发送指令，获取返回值
	 *
	 * @param cmd
	 *            下发指令
	 * @param cmdLen
	 *            下发指令长度
	 * @param receiveData
	 *            设备返回值
	 * @return > 0 接收数据长度 | <= 0 负值表示当前SDK出现异常
	 */
	public static int transCommand3(byte[] cmd, int cmdLen, byte[] receiveData) {
		DebugLog.debug(TAG,
				" call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
		// Passes baud 0 to the check, so only the stored sampleRate is tested; 0 is valid with all
		// three supported rates.
		return BellezoApi.transCommandFull(cmd, cmdLen, receiveData, 0, 3000);
	}

	/**
	 * 获取SDK版本信息
	 *
	 * @return 版本号信息
	 */
	public static String getVersion() {
		return "V3.00.00.R3430";
	}

	/**
	 * 注册文件工具类
	 *
	 * @param cls
	 *            文件工具类
	 */
	public static void registerFileUtils3(Class cls) {
		DebugLog.debug(TAG, " call registerFileUtils(" + cls + ")");

		FileUtilsReflect.registerFileUtils(cls);
	}

	/** The minimum amplitude a sample needs to count (setMinAvailableAmplitude3). */
	public static int getMinAvailableAmplitude() {
		return Config2.minAvailableAmplitude;
	}

	/** Whether the recorder is marked as recording. */
	public static void setRecordFlag(boolean isRecord) {
		AudioUtils.recordingActive = isRecord;
	}

	/** The start of the command in hand, from which its timeout counts. */
	public static void setStartTime(long time) {
		AudioUtils.startTime = time;
	}

}
