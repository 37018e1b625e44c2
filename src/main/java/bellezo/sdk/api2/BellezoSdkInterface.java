/*
 * Wraps BellezoApi calls in static methods and keeps the shared device state (baudrate index,
 * sample rate, detection and busy flags) in static fields. Most setters catch exceptions, log
 * through SdkLogger and report success as a boolean. Loading the class runs initBellezoSdk, which
 * sets 14700 and 44100 before any caller can act. Device detection starts in handleHeadSet4, which
 * submits an AutoCheckTask to a one-thread executor. That task calls autoCheck4, which switches
 * baudrate with changeBaudrateChecked, applies the config for that index through autoConfig and
 * probes the device with a fixed five-byte command. transCommand sends commands and joins
 * responses that arrive in several chunks into one buffer.
 */
package bellezo.sdk.api2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.II.BellezoConfig;

import bellezo.sdk.lib.config.model.ConfigRecord;
import bellezo.sdk7.BellezoApi;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Static facade over BellezoApi. All state is held in public static fields, so every caller shares
 * one device session, one baud rate and one sample rate.
 */
public class BellezoSdkInterface {
	/**
	 * Log tag.
	 */
	public static final String TAG = "BellezoSDKInterface";

	/**
	 * 当前Dovila设备所需波特率索引值。
	 */
	public static int baudrateIndex = 3; // 默认当前波特率为14700

	/**
	 * 当前SDK所使用的采样率。
	 */
	public static int sampleRate = 44100;

	/**
	 * Bellezo SDK是否已经初始化。
	 */
	public static boolean initialized = false;

	/**
	 * 类加载时开启Log并初始化SDK。
	 */
	static {
		// The static block sets up logging first, so the debug output of initBellezoSdk below is
		// already switched on.
		setLogEnabled(true);
		// Keep this block below baudrateIndex, sampleRate and initialized: static initializers run
		// in text order, and a field initializer placed after this block would overwrite what
		// initBellezoSdk sets, for example putting initialized back to false.
		initBellezoSdk();
	}

	/**
	 * 接收音频信号的广播Action。当Dovila设备插入的时候，就会收到该Action。
	 */
	public static final String AUTO_CHECK_ACTION = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";

	/**
	 * 从Intent中获取目前Dovila设备插入状态的key值。
	 */
	public static final String DEVICE_STATE_KEY = "Bellezo State";

	/**
	 * 从Intent中获取耳机是否插入状态的key值。
	 */
	public static final String HEADSET_STATE_KEY = "Headset Plug State";

	/** 波特率3675对应的索引值。 */
	public static final int BAUD_INDEX_3675 = 0;

	/** 波特率14700对应的索引值。 */
	public static final int BAUD_INDEX_14700 = 3;

	/**
	 * These are the only three rates changeSampleRateChecked accepts; changeSampleRate passes any
	 * value through.
	 */
	public static final int SAMPLE_RATE_44100 = 44100;
	public static final int SAMPLE_RATE_22050 = 22050;
	public static final int SAMPLE_RATE_11025 = 11025;

	public static int lastStatus = 0;

	/** autoCheck功能功能关闭 */
	public static final int STATUS_DISABLED = 1000;

	/** autoCheck()执行失败 */
	public static final int STATUS_FAILED = 1001;

	/** autoCheck()执行成功 */
	public static final int STATUS_SUCCESS = 1002;

	/** 是否检测到Dovila设备的标志。 */
	public static boolean deviceDetected = false;

	/** autoCheck功能是否开启的标志。 */
	public static boolean autoCheckEnabled = true;

	/** autoConfig功能是否开启的标志。 */
	public static boolean autoConfigEnabled = true;

	/** 一个单线程线程池，用于执行autoCheck()任务。 */
	public static ExecutorService executor = Executors.newFixedThreadPool(1);

	/**
	 * 设置命令前缀功能，默认开启。
	 */
	public static boolean setCmdPrefix(boolean isOpen) {
		// The setters in this group share one pattern: an exception from BellezoApi is printed,
		// logged as an error and turned into false, and the verbose success log runs only when the
		// call returned normally.
		try {
			// AutoCheckTask turns the prefix off during a check and back on afterwards, so a false
			// set here does not survive a check run through that task.
			BellezoApi.setCmdPrefix4(isOpen);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: Set CmdPrefix to " + String.valueOf(isOpen));
		return true;
	}

	/**
	 * 后续高位延时，判断结束波形。
	 */
	public static boolean setEndLength(int times) {
		try {
			BellezoApi.setEndLength4(times);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set setEndLength to " + String.valueOf(times));
		return true;
	}

	/**
	 * 设置文件保存模式。
	 */
	public static boolean setFileSaveMode(int saveMode) {
		try {
			// initBellezoSdk sets save mode 0 at class load, and a call here replaces that value.
			BellezoApi.setFileSaveMode4(saveMode);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set FileSaveMode to " + String.valueOf(saveMode));
		return true;
	}

	/**
	 * 设置初始化的时候多少数据丢弃。
	 */
	public static boolean setInitBufferArgs(int initCount) {
		try {
			BellezoApi.setInitBufferArgs4(initCount);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG, "Success: setInitBuffer ");
		return true;
	}

	/**
	 * 放音设置初始化的时候多少数据丢弃。
	 */
	public static boolean setInitTrackBufferArgs(int initCount) {
		try {
			BellezoApi.setInitTrackBufferArgs4(initCount);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG, "Success: setInitTrackBuffer ");
		return true;
	}

	/**
	 * 设置是否允许输出Log。
	 * 
	 * @param shouldLog
	 *            是否输出Log。
	 */
	public static void setLogEnabled(boolean shouldLog) {
		// Native debug output and SdkLogger are switched together, so both log or both stay quiet.
		if (shouldLog) {
			BellezoApi.setDebugOutput(true);
			SdkLogger.enableLog();
		} else {
			BellezoApi.setDebugOutput(false);
			SdkLogger.disableLog();
		}
	}

	/**
	 * 设置最大振幅。
	 */
	public static boolean setMaxAmplitude(int amplitude) {
		try {
			BellezoApi.setMaxAmplitude4(amplitude);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set MaxAmplitude to " + String.valueOf(amplitude));
		return true;
	}

	/**
	 * 设置最小可用振幅。
	 */
	public static boolean setMinAvailableAmplitude(int amplitude) {
		try {
			BellezoApi.setMinAvailableAmplitude4(amplitude);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set MinAvailableAmplitude to "
						+ String.valueOf(amplitude));
		return true;
	}

	/**
	 * 设置数据采集和放音之间相隔时间
	 */
	public static boolean setPlayDelay(int delayAmplitude) {
		try {
			// The delay is handed to setBufferOffset as it is, with no conversion here.
			BellezoApi.setBufferOffset(delayAmplitude);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set PlayDelay to " + String.valueOf(delayAmplitude));
		return true;
	}

	/**
	 * 前序低位延时至少多长时间
	 */
	public static boolean setPreLength(int times) {
		try {
			BellezoApi.setPreLength4(times);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set setPreLength to " + String.valueOf(times));
		return true;
	}

	/**
	 * 设置超时时间。
	 */
	public static boolean setTimeOut(int timeOut) {
		try {
			// autoCheck4 and autoCheckWithConfigs set 1000 on their own, and AutoCheckTask sets
			// 3000 after its check, so a value set here is replaced by any check run through that
			// task.
			BellezoApi.setTimeOut4(timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set Timeout to " + String.valueOf(timeOut));
		return true;
	}

	/**
	 * These are the negative codes that transCommand's argument checks return before any device
	 * I/O.
	 */
	public static final int ERR_CMD_INVALID = -11;
	public static final int ERR_RES_INVALID = -12;
	public static final int ERR_LENGTH_INVALID = -13;
	public static final int ERR_RESERVED_14 = -14;
	public static final int ERR_RESERVED_15 = -15;

	/**
	 * 用于发送APDU格式的命令并接收响应。
	 * 
	 * @param command
	 *            待发送的命令。
	 * @param commandLength
	 *            待发送的命令的实际长度。
	 * @param response
	 *            用于存放响应数据的缓冲区。
	 * @return 执行过程中的返回状态。若返回负值，则执行失败。
	 */
	public static int transCommand(byte[] command, int commandLength,
			byte[] response) {
		SdkLogger.logDebug(TAG,
				"Call BellezoSDKInterface.transCommand(byte[], int, byte[])");
		int error;
		// The command must have at least 5 bytes, the response buffer at least 250, and
		// commandLength must lie in 1..command.length. Each failure returns its own code.
		if (command == null || command.length < 5) {
			SdkLogger.logError(TAG, "cmd is null, or too short.");
			return ERR_CMD_INVALID;
		}

		if (response == null || response.length < 250) {
			SdkLogger.logError(TAG, "res is null, or too short.");
			return ERR_RES_INVALID;
		}

		if (commandLength <= 0 || commandLength > command.length) {
			SdkLogger.logError(TAG,
					"cmdLen is less than 0, or larger than length of cmd.");
			return ERR_LENGTH_INVALID;
		}

		// currentLen counts the bytes already copied into response across loop passes. Each pass
		// reads into a fresh 300-byte buffer.
		int currentLen = 0;
		while (true) {
			byte buffer[] = new byte[300];

			// A positive result is taken as the number of bytes in buffer. Zero or a negative
			// value is returned to the caller unchanged.
			error = BellezoApi.transCommand4(command, commandLength, buffer);
			Log.d(TAG, "complete Bellezo Api transCommand...");

			if (error > 0) {
				// A chunk ending in 0x88 0x81 has two bytes before that trailer that hold the
				// count still to fetch. All four of these bytes are dropped, so only error - 4
				// bytes are data.
				if (buffer[error - 2] == (byte) 0x88
						&& buffer[error - 1] == (byte) 0x81) { // buffer[len - 2,
																// len - 1] ==
																// 88 81
					int i = (buffer[error - 4] << 8)
							| (buffer[error - 3] & 0x00FF);
					// Example: a 100-byte chunk ending 00 20 88 81 gives i = 32. Its 96 data bytes
					// are copied, and the next pass sends F0 80 00 00 20 to fetch the rest. Only
					// the low byte of i goes into that command.
					if (i > 0) { // 后面还有响应，需要继续发命令要接下来的数据
						// The whole chunk is copied only when it leaves room to spare. For
						// example, with a 250-byte response, currentLen 196 and 96 new bytes, the
						// check gives 42 >= 0, so only 54 bytes fit and the method returns 250,
						// dropping the rest of the chunk.
						if (currentLen + error - 4 - response.length < 0) { // 判断是否有空间可以继续拷贝
							System.arraycopy(buffer, 0, response, currentLen,
									error - 4);
							currentLen += error - 4;
							command = new byte[] { (byte) 0xF0, (byte) 0x80,
									0, 0, (byte) i }; // 下一次发送的命令
							commandLength = 5;
							continue;
						} else { // 空间不够，拷贝结束
							int tempLen = response.length - currentLen;
							System.arraycopy(buffer, 0, response, currentLen,
									tempLen);
							return tempLen + currentLen;
						}
					} else if (i == 0) { // 响应已经结束
						if (currentLen + error - 4 - response.length < 0) { // 判断是否有空间可以继续拷贝
							System.arraycopy(buffer, 0, response, currentLen,
									error - 4);
							currentLen += error - 4;
							return currentLen;
						} else { // 空间不够，拷贝结束
							int tempLen = response.length - currentLen;
							System.arraycopy(buffer, 0, response, currentLen,
									tempLen);
							return tempLen + currentLen;
						}
					} else {
						continue;
					}
				} else { // 最后两位信息并非88 81，也就是这已经是全部的返回信息
					// With no 88 81 trailer, the whole chunk is copied, including any status word.
					// The copy is cut to the space left in response.
					int copyLen = Math.min(error, response.length - currentLen);
					System.arraycopy(buffer, 0, response, currentLen, copyLen);
					error = copyLen + currentLen;
					return error;
				}
			} else { // 执行错误 Error <= 0
				return error;
			}
		}
	}

	/**
	 * 用于关闭功能和释放资源。
	 */
	public static void reset() {
		// This only uninitializes audio; stopSession is the call that runs initAudio4 again, so
		// AutoCheckTask calls reset and then stopSession to restart audio.
		BellezoApi.uninitAudio4();
	}

	/**
	 * 用于获得当前的波特率索引。
	 * 
	 * @return BAUD_INDEX_3675 （0x00）或者 BAUD_INDEX_14700 （0x03）。
	 */
	public static int getBaudrateIndex() {
		return baudrateIndex;
	}

	/**
	 * Set true while autoCheck4 runs and cleared before each status it returns after that point;
	 * setAutoCheckEnabled(false) also forces it true.
	 */
	public static boolean checkBusy = false;

	/**
	 * 检测当前的Dovila设备是否与SDK匹配。
	 * 
	 * @return 当前执行的状态，有STATUS_SUCCESS，STATUS_FAILED，STATUS_DISABLED三种。
	 */
	public static int autoCheck4(Context context) throws IOException,
			ParserConfigurationException, SAXException {
		// When auto check is off, the method returns before touching the device or checkBusy.
		if (!autoCheckEnabled) {
			return STATUS_DISABLED;
		}
		SdkLogger.logDebug(TAG, "Call BellezoSDKInterface.autoCheck().");
		checkBusy = true;
		// The search for correct baudrate.
		byte baudrateChange[] = new byte[] { (byte) 0xF0, (byte) 0xC3, 0x00,
				0x00, 0x00 };
		byte baudrateRsp[] = new byte[260];
		// The 3675 attempt is made if switching to 14700 fails or the probe gets no valid reply.
		if (changeBaudrateChecked(BAUD_INDEX_14700)) {
			autoConfig(BAUD_INDEX_14700, context);
			// Change time out time to 1000.
			BellezoApi.setTimeOut4(1000);
			// The reply counts as a match only if at least two bytes came back and the last two
			// are 0x90 then 0x00. The 1000 timeout set just before stays in force after this
			// method returns.
			int len = BellezoApi.transCommand4(baudrateChange, 5, baudrateRsp);
			// Check if the response is matching.
			if (len >= 2 && baudrateRsp[len - 1] == (byte) 0x00
					&& baudrateRsp[len - 2] == (byte) 0x90) {
				SdkLogger
						.logDebug(TAG,
								"autoCheck() success. Current baudrate = 14700.");
				checkBusy = false;
				deviceDetected = true;
				baudrateIndex = BAUD_INDEX_14700;
				return STATUS_SUCCESS;
			}
		}
				// Reached when switching to 14700 failed or when its probe reply did not match.
				// The 3675 config is applied before the same probe is sent.
				if (changeBaudrateChecked(BAUD_INDEX_3675)) {
					autoConfig(BAUD_INDEX_3675, context);
					BellezoApi.setTimeOut4(1000);
					int len2 = BellezoApi
							.transCommand4(baudrateChange, 5, baudrateRsp);
					if (len2 >= 2
							&& baudrateRsp[len2 - 1] == (byte) 0x00
							&& baudrateRsp[len2 - 2] == (byte) 0x90) {
						SdkLogger
								.logDebug(TAG,
										"autoCheck() success. Current baudrate = 3675.");
						checkBusy = false;
						deviceDetected = true;
						baudrateIndex = BAUD_INDEX_3675;
						return STATUS_SUCCESS;
					} else {
						SdkLogger
								.logError(TAG,
										"autoCheck() failed. Current baudrate = 3675.");
						checkBusy = false;
						deviceDetected = false;
						return STATUS_FAILED;
					}
				} else {
					checkBusy = false;
					deviceDetected = false;
					return STATUS_FAILED;
				}
	}

	/**
	 * Runs the same probe test as autoCheck4 on buffers the caller supplies: it sends all of
	 * checkSW1, reads into checkSW2 and logs msg only on a 0x90 0x00 ending. Either way it clears
	 * checkBusy and sets deviceDetected from the result.
	 */
	public static int checkResponse(byte[] checkSW1, byte[] checkSW2,
			String msg) {
		int len;
		len = BellezoApi.transCommand4(checkSW1, checkSW1.length, checkSW2);
		if (len >= 2 && checkSW2[len - 1] == (byte) 0x00
				&& checkSW2[len - 2] == (byte) 0x90) {
			SdkLogger.logDebug(TAG, msg);
			checkBusy = false;
			deviceDetected = true;
			return STATUS_SUCCESS;
		}
		checkBusy = false;
		deviceDetected = false;
		return STATUS_FAILED;
	}

	/**
	 * 根据给定设备识别出的波特率索引值，在SDK内部加载配置文件。
	 */
	public static void autoConfig(final int baudrate, final Context context)
			throws IOException, ParserConfigurationException, SAXException {
		// With autoConfig off, autoCheck4 still switches baudrate and probes, but loads no
		// per-baudrate config.
		if (!autoConfigEnabled) {
			return;
		}
		SdkLogger.logDebug(TAG, "Call BellezoSDKInterface.autoConfig(int).");
		BellezoConfig.applyFullConfigByType(baudrate, context);
	}

	public static void applyConfig(String configString, int type,
			Context context) throws IOException, ParserConfigurationException,
			SAXException {
		// Loads config text directly, without checking autoConfigEnabled.
		BellezoConfig.loadConfigFromString(configString, type, context);
	}

	/**
	 * 开启SDK autoConfig功能。
	 * 
	 * @param onOff
	 *            若onOff为true，则开启autoConfig功能，否则关闭该功能。
	 */
	public static void setAutoConfigEnabled(final boolean onOff) {
		if (onOff) {
			autoConfigEnabled = true;
			SdkLogger.logDebug(TAG, "openAutoConfig");
		} else {
			autoConfigEnabled = false;
			SdkLogger.logDebug(TAG, "closeAutoConfig");
		}
	}

	/**
	 * 开启SDK autoCheck功能。
	 * 
	 * @param onOff
	 *            若onOff为true，则开启autoCheck功能，否则关闭该功能。
	 */
	public static void setAutoCheckEnabled(final boolean onOff) {
		if (onOff) {
			autoCheckEnabled = true;
			checkBusy = false;
			SdkLogger.logDebug(TAG, "openAutoCheck");
		} else {
			autoCheckEnabled = false;
			// Turning auto check off marks the check busy, and turning it on clears that flag, so
			// checkBusy also follows this switch.
			checkBusy = true;
			SdkLogger.logDebug(TAG, "closeAutoCheck");
		}
	}

	/**
	 * 设置AudioTrack的Buffer大小。
	 * 
	 * @param bufferSize
	 *            Buffer的大小，单位为Byte。
	 * @return 若成功，则返回true，否则返回false。
	 */
	public static boolean setAudioTrackBuffer(final int bufferSize) {
		try {
			// The size is stored first, then audio is uninitialized and initialized again;
			// setAudioRecordBuffer follows the same order with setInitBufferArgs4.
			BellezoApi.setInitTrackBufferArgs4(bufferSize);
			BellezoApi.uninitAudio4();
			BellezoApi.initAudio4();
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success: set AudioTrackBuffer to " + String.valueOf(bufferSize));
		return true;
	}

	/**
	 * 获取当前的采样率。
	 */
	public static int getSampleRate() {
		return sampleRate;
	}

	/**
	 * 自动加载配置文件检测设备的波特率和采样率。
	 * 
	 * @param context
	 *            上下文。
	 * @return 当前执行的状态。有STATUS_SUCCESS,STATUS_FAILED,STATUS_DISABLED三中情况。
	 * @throws ParserConfigurationException
	 *             XML文件解析过程中的异常抛出。
	 * @throws IOException
	 *             输入输出错误。
	 * @throws SAXException
	 *             SAX异常。
	 */
	public static int autoCheckWithConfigs(final Context context)
			throws IOException, ParserConfigurationException, SAXException {
		if (!autoCheckEnabled) {
			return STATUS_DISABLED;
		}
		// Both records are loaded only to see which one exists. A 14700 record wins even when a
		// 3675 record also exists, and a failed switch returns STATUS_FAILED without trying the
		// other rate.
		final ConfigRecord record_3675 = BellezoConfig.loadConfig(
				BAUD_INDEX_3675, context);
		final ConfigRecord record_14700 = BellezoConfig.loadConfig(
				BAUD_INDEX_14700, context);
		if (record_3675 == null && record_14700 == null) {
			return STATUS_FAILED;
		} else {
			// 默认波特率为14700，需要重新加载正确的波特率。
			if (record_14700 != null) {
				if (changeBaudrateChecked(BAUD_INDEX_14700)) {
					baudrateIndex = BAUD_INDEX_14700;
				} else {
					checkBusy = false;
					deviceDetected = false;
					return STATUS_FAILED;
				}
			} else if (record_3675 != null) {
				if (changeBaudrateChecked(BAUD_INDEX_3675)) {
					baudrateIndex = BAUD_INDEX_3675;
				} else {
					checkBusy = false;
					deviceDetected = false;
					return STATUS_FAILED;
				}
			}
		}
		// Unlike autoCheck4, no autoConfig call is made here; only the probe follows the switch,
		// and the timeout stays at 1000 afterwards.
		checkBusy = true;
		// The search for correct baudrate.
		byte baudrateChange[] = new byte[] {
				// Change baud rate
				(byte) 0xF0, (byte) 0xC3, 0x00, 0x00, 0x00
		};
		byte baudrateRsp[] = new byte[260];
		BellezoApi.setTimeOut4(1000);
		int len = BellezoApi.transCommand4(baudrateChange, 5, baudrateRsp);
		// Check if the response is matching.
		if (len >= 2 && baudrateRsp[len - 1] == (byte) 0x00
				&& baudrateRsp[len - 2] == (byte) 0x90) {
			if (baudrateIndex == BAUD_INDEX_3675) {
				SdkLogger.logDebug(TAG,
						"autoCheck() success. Current baudrate = 3675.");
			} else if (baudrateIndex == BAUD_INDEX_14700) {
				SdkLogger.logDebug(TAG,
						"autoCheck() success. Current baudrate = 14700.");
			}
			checkBusy = false;
			deviceDetected = true;
			return STATUS_SUCCESS;
		} else {
			return STATUS_FAILED;
		}
	}

	/**
	 * 设置AudioRecord的Buffer大小。
	 * 
	 * @param bufferSize
	 *            存储区的大小，单位为Byte。
	 * @return 若成功，则返回true，否则返回false。
	 */
	public static boolean setAudioRecordBuffer(final int bufferSize) {
		try {
			BellezoApi.setInitBufferArgs4(bufferSize);
			BellezoApi.uninitAudio4();
			BellezoApi.initAudio4();
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG, "Success: set AudioRecordBuffer to "
				+ String.valueOf(bufferSize));
		return true;
	}

	/**
	 * 读取SDK当前已加载的配置信息。
	 */

	public static String getDeviceConfig(Context context) throws IOException,
			ParserConfigurationException, SAXException {
		// Returns only the version string that BellezoConfig reads for this context.
		String version = BellezoConfig.readConfigVersion(context);
		return version;
	}

	/**
	 * 以更加健壮的方式将设备的波特率设置为给定值。
	 * 
	 * @param index
	 *            给定的波特率索引。
	 * @return 若设备的波特率设置为给定值，则返回true，否则返回false。
	 */
	public static boolean changeBaudrateChecked(final int index) {
		SdkLogger.logDebug(TAG, "Call BellezoSDKInterface.changeBaudrate(int)");
		// Only indexes 0 and 3 reach the device, and baudrateIndex changes only when
		// changeBaudrate4 reports success. Exceptions from changeBaudrate4 are not caught here,
		// unlike in changeBaudrate.
		if (index == BAUD_INDEX_3675 || index == BAUD_INDEX_14700) {
			boolean success = BellezoApi.changeBaudrate4(index);
			if (success) {
				SdkLogger.logDebug(TAG, "Change baudrate success.");
				baudrateIndex = index;
				return true;
			} else {
				SdkLogger.logError(TAG, "Change baudrate failed.");
				return false;
			}
		} else {
			SdkLogger.logError(TAG, "Wrong baudrate.");
			return false;
		}
	}

	/**
	 * 以更加高效的方式将SDK的波特率设置为给定值。
	 * 
	 * @param index
	 *            目标波特率在波特率数组中的索引值。
	 * @return 切换成功且未抛出异常时返回true，否则返回false。
	 */
	public static boolean changeBaudrate(final int index) {
		// Unlike changeBaudrateChecked, the index is not validated. A failed switch or a thrown
		// exception gives false.
		try {
			if (BellezoApi.changeBaudrate4(index)) {
				baudrateIndex = index;
			} else {
				SdkLogger
						.logError(
								TAG,
								"Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG, "Success:change baudrate to "
				+ String.valueOf(index));
		return true;
	}

	/**
	 * 以更加高效的方式将SDK的采样率设置为给定值。
	 * 
	 * @param rate
	 *            目标采样率。
	 * @return 切换成功且未抛出异常时返回true，否则返回false。
	 */
	public static boolean changeSampleRate(final int rate) {
		// Returns false when the native switch reports failure. In that case sampleRate keeps its
		// old value.
		try {
			if (BellezoApi.changeSampleRate4(rate)) {
				sampleRate = rate;
			} else {
				SdkLogger
						.logError(TAG,
								"Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
			return false;
		}
		SdkLogger.logVerbose(TAG,
				"Success:change samplerate to " + String.valueOf(rate));
		return true;
	}

	public static boolean changeSampleRateChecked(final int rate) {
		SdkLogger.logDebug(TAG,
				"Call BellezoSDKInterface.changeSamplerate(int)");
		// Only the three SAMPLE_RATE values reach the device, and sampleRate changes only on
		// success. Exceptions from changeSampleRate4 are not caught here.
		if (rate == SAMPLE_RATE_44100 || rate == SAMPLE_RATE_22050
				|| rate == SAMPLE_RATE_11025) {
			boolean success = BellezoApi.changeSampleRate4(rate);
			if (success) {
				SdkLogger.logDebug(TAG, "Change samplerate success.");
				sampleRate = rate;
				return true;
			} else {
				SdkLogger.logError(TAG, "Change samplerate failed.");
				return false;
			}
		} else {
			SdkLogger.logError(TAG, "Wrong samplerate.");
			return false;
		}
	}

	/**
	 * Passes the log and save flags and savePath to setDebugModeWithLog. The method returns
	 * nothing, and a thrown exception is only printed.
	 */
	public static void startSession(boolean enableLog, boolean saveRecv,
			boolean saveSend, boolean saveAudio, String savePath) {
		try {
			BellezoApi.setDebugModeWithLog(enableLog, saveRecv, saveSend,
					saveAudio, savePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNativeFlag(boolean enableFlag) {
		try {
			BellezoApi.setDebugOutput(enableFlag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The three flags go to setDebugMode in the same order; any exception is printed and dropped.
	 */
	public static void configureNative(boolean f1, boolean f2, boolean f3) {
		try {
			BellezoApi.setDebugMode(f1, f2, f3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false only when setFixWave throws.
	 */
	public static boolean setNativeCmdPrefix(boolean f1) {
		try {
			BellezoApi.setFixWave(f1);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Returns an empty string when getVersion throws.
	 */
	public static String getSdkVersion() {
		String verStr = "";
		try {
			verStr = BellezoApi.getVersion();
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(TAG,
							"Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
			verStr = "";
		}
		return verStr;
	}

	/**
	 * Deals with the events which are about the plugged-in headset.
	 * 
	 * @param which
	 *            Intent中HEADSET_STATE_KEY的值。
	 * @param context
	 *            上下文
	 */
	public static boolean handleHeadSet4(Context context, boolean which)
			throws InterruptedException, ExecutionException {
		SdkLogger.logDebug(TAG, "handleHeadSet to " + which);
		// On plug-in, music volume goes to the stream maximum, the executor is recreated if an
		// earlier unplug shut it down, and the check runs on the executor's single thread.
		if (which) {
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
					0);
			SdkLogger.logDebug(TAG, "Set music volumn to max.");

			if (executor.isShutdown()) {
				executor = Executors.newFixedThreadPool(1);
			}

			// Prepares a Looper on the calling thread only when it has none, since Looper.prepare
			// throws if called twice on one thread.
			if (Looper.myLooper() == null)
				Looper.prepare();

			Future<Boolean> result = executor
					.submit(new AutoCheckTask(context));

			// get blocks the calling thread until the task ends, and an exception thrown inside
			// the task comes out here as ExecutionException. Both outcomes are logged at error
			// level.
			if (result.get()) {
				SdkLogger.logError(TAG, "handleHeadSet() success.");
				return true;
			} else {
				SdkLogger.logError(TAG, "handleHeadSet() failed.");
				return false;
			}
		} else {
			// On unplug, shutdownNow interrupts a running check, for example during its 1500 ms
			// sleep. Audio is then uninitialized and the method returns true in every case.
			executor.shutdownNow();
			BellezoApi.uninitAudio4();
			return true;
		}
	}

	/**
	 * This only calls initAudio4, and AutoCheckTask calls it right after reset to bring audio back
	 * up.
	 */
	public static void stopSession() {
		BellezoApi.initAudio4();
	}

	/**
	 * 初始化SDK中的部分功能。
	 */
	public static void initBellezoSdk() {
		SdkLogger.logDebug(TAG, "Call BellezoSDKInterface.initBellezoSDK().");
		// Init the param and variables.
		baudrateIndex = BAUD_INDEX_14700;
		sampleRate = SAMPLE_RATE_44100;
		// InitSDK with initial params.
		BellezoApi.initSdkWithSampleRate(baudrateIndex, sampleRate);
		BellezoApi.setCmdPrefix4(true);
		BellezoApi.setDebugOutput(true);
		BellezoApi.setFileSaveMode4(0);
		SdkLogger.logDebug(TAG, "initBellezoSDK() finished.");
		initialized = true;
	}

	/**
	 * 初始化SDK。
	 * 
	 * @param baudrateIndex
	 *            初始化波特率的索引值。
	 * @param samplerate
	 *            初始化采样率。
	 * @return 若初始化成功，则返回true，否则返回false。
	 */
	public static boolean initSdk(int baudrateIndex, int samplerate) {
		// Unlike initBellezoSdk, the static baudrateIndex and sampleRate fields are not updated
		// here.
		try {
			BellezoApi.initSdkWithSampleRate(baudrateIndex, samplerate);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger.logError(TAG,
					"Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
			return false;
		}
		SdkLogger
				.logVerbose(
						TAG,
						"Success: InitSDK Success, baudrate = "
								+ String.valueOf(baudrateIndex)
								+ ", samplerate = " + String.valueOf(samplerate));
		return true;
	}

	/**
	 * 注册自定义的文件处理类。
	 * 
	 * @param object
	 *            自定义的类。
	 * @return 如果注册成功，则返回true，否则返回false。
	 */
	public static boolean registerFileUtils(Class object) {
		try {
			// The Class object is passed on unchanged, and false comes only from an exception in
			// registerFileUtils4.
			BellezoApi.registerFileUtils4(object);
		} catch (Exception e) {
			e.printStackTrace();
			SdkLogger
					.logError(
							TAG,
							"Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
			return false;
		}
		SdkLogger.logVerbose(TAG, "Success: RegisterFileUtils Success");
		return true;
	}

	public static void setNativeMode(boolean mode) {
		try {
			// Any exception from setAbsZero4 is printed and dropped.
			BellezoApi.setAbsZero4(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
