/*
 * Static front end to BellezoApi: command exchange, baud-rate and sample-rate switching, audio
 * buffer and debug settings, and connection checks. The static block runs at class load and
 * initializes the SDK at BAUDRATE_14700 and 44100 Hz, so any first use of the class does that
 * setup. Most setters forward one value and return false only if the call throws. transCommand
 * collects a reply that arrives in several chunks. autoCheck2 and autoCheckWithConfig probe the
 * device, and they, changeBaudrate and handleHeadSet share the static baudrate, deviceConnected
 * and autoChecking fields. handleHeadSet runs AutoCheckTask on the single-thread executor and
 * blocks until it ends.
 */
package bellezo.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.III.BellezoConfig;

import vendor.audio.core.config.xml.AudioConfig;
import bellezo.api.BellezoApi;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class BellezoSDKInterface {
	
	public static final String TAG = "BellezoSDKInterface";

	public final static String AUTO_CHECK_ACTION = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";
	public final static String STATE_TITLE = "Bellezo State";
	public final static String HEADSET_PLUG_STATE = "Headset Plug State";
	
	public final static int ERROR_CMD_NULL = -11; 
	public final static int ERROR_RES_NULL = -12;
	public final static int ERROR_CMD_LEN = -13;
	public final static int ERROR_CODE_NEG_14 = -14;
	public final static int ERROR_CODE_NEG_15 = -15;
	public final static int RESULT_OK = 0;
	
	public final static int BAUDRATE_14700 = 3;
	
	public final static int SAMPLE_RATE_44100 = 44100;
	public final static int SAMPLE_RATE_22050 = 22050;
	public final static int SAMPLE_RATE_11025 = 11025;

	/**
	 * Set on success by changeBaudrate (0 or BAUDRATE_14700 only) and by applyBaudrate (any value
	 * that changeBaudrate3 accepts); initBellezoSDK resets it to 3.
	 */
	public static int baudrate = BAUDRATE_14700;
	public static int sampleRate = SAMPLE_RATE_44100;
	public static boolean autoConfigEnabled = true;
	public static boolean autoCheckEnabled = true;
	public static int unusedCounter;
	public static boolean initialized;
	public static boolean deviceConnected;
	/**
	 * Set to true while a check is sending its probe and back to false when autoCheck2 or
	 * verifyResponse returns. setAutoCheck(false) also sets it to true.
	 */
	public static boolean autoChecking;
	
	/**
	 * Runs at most one AutoCheckTask at a time; handleHeadSet shuts it down on unplug and replaces
	 * it with a new pool on the next plug-in.
	 */
	public static ExecutorService executor = Executors.newFixedThreadPool(1);
	
	
	// 默认打开日志并初始化SDK
	static {

		// Turns on BellezoApi debug output and BellezoLog before initBellezoSDK runs, so the setup
		// calls are logged.
		setSdkEnabled(true);
		initBellezoSDK();
	}
	
	/***
	 *  setAbsZero 设置是否去零点
	 */
	public static void setNativeAutoCheck(boolean isAutoCheck){
		try {
			BellezoApi.setAbsZero3(isAutoCheck);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * setAutoCheck开启/关闭autocheck功能
	 * */
	public static void setAutoCheck(boolean autocheck) {
		if (autocheck) {
			BellezoLog.logDebug(TAG, "openAutoCheck");
			// Turning auto check off also sets autoChecking to true, and turning it on clears it;
			// autoCheck2 and autoCheckWithConfig read only autoCheckEnabled.
			BellezoSDKInterface.autoCheckEnabled = true;
			autoChecking = false;
		} else {
			BellezoLog.logDebug(TAG, "closeAutoCheck");
			BellezoSDKInterface.autoCheckEnabled = false;
			autoChecking = true;
		}
	}
	
	/***
	 * setCmdPrefix 是否加指令前缀
	 * 
	 * @param value
	 *            true/false
	 */
	public static boolean setCmdPrefix(boolean value) {
		try {
			BellezoApi.setCmdPrefix3(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: Set CmdPrefix to " + value);
		return true;
	}
	

	/**
	 * setNativeFlag 设置录音标志
	 * 
	 * @param isRecord
	 *            true/false
	 */
	public static void setNativeFlag(boolean isRecord) {
		BellezoApi.setRecordFlag(isRecord);
	}
	

	/***
	 * setEndLength 结束长度
	 * @param endLength
	 * @return
	 */
	public static boolean setEndLength(int endLength){
		try {
			BellezoApi.setEndLength3(endLength);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set setEndLength to " + endLength);
		return true;
	}
	
	/***
	 * 是否写入文件
	 * @param saveMode
	 * @return
	 */
	public static boolean setFileSaveMode(int saveMode){
		try {
			BellezoApi.setFileSaveMode3(saveMode);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set FileSaveMode to " + saveMode);
		return true;
	}
	
	/***
	 * setInitBufferArgs
	 * @param initBufferArgs 申请的长度
	 * @return
	 */
	public static boolean setInitBufferArgs(int initBufferArgs){
		try {
			BellezoApi.setInitBufferArgs3(initBufferArgs);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: setInitBuffer ");
		return true;
	}
	
	/**
	 * 
	 * @param initTrackBufferArgs 申请的长度
	 * @return
	 */
	public static boolean setInitTrackBufferArgs(int initTrackBufferArgs){
		try {
			BellezoApi.setInitTrackBufferArgs3(initTrackBufferArgs);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: setInitTrackBuffer ");
		return true;
	}
	
	/**
	 * setSdkEnabled 是否打开so输出和日志
	 * @param idSdkEnabled true打开
	 * */
	public static void setSdkEnabled(boolean idSdkEnabled) {

		if (idSdkEnabled) {
			BellezoApi.setDebug(true);
			BellezoLog.enableLog();
		} else {
			BellezoApi.setDebug(false);
			BellezoLog.disableLog();
		}
	}

	
	/***
	 * 启动时间
	 * @param value
	 */
	public static void setNativeLimit(long value){
		BellezoApi.setStartTime(value);
	}
	
	/**
	 * setMaxAmplitude 设置最大振幅
	 * @param value
	 *            最大振幅
	 * @return
	 */
	public static boolean setMaxAmplitude(int value) {
		try {
			BellezoApi.setMaxAmplitude3(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set MaxAmplitude to " + value);
		return true;
	}

	/**
	 * setMinAvailableAmplitude
	 * 
	 * @param value
	 *            最小可用振幅
	 * @return
	 */
	public static boolean setMinAvailableAmplitude(int value) {
		try {
			BellezoApi.setMinAvailableAmplitude3(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set MinAvailableAmplitude to " + value);
		return true;
	}
	
	/***
	 * setPlayDelay 发指令，播放完了给个延时
	 * @param value
	 */
	public static boolean setPlayDelay(int value){
		try {
			BellezoApi.setPlayDelay(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set PlayDelay to " + value);
		return true;
	}

	/**
	 * setPreLength 设置启动长度
	 * 
	 * @param value
	 *            启动长度
	 * @return
	 */
	public static boolean setPreLength(int value) {
		try {
			BellezoApi.setPreLength3(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set setPreLength to " + value);
		return true;
	}

	/**
	 * setTimeOut : transcommand的时候设置超时时间
	 * 
	 * @param value
	 *            设置超时时间
	 * @return
	 */
	public static boolean setTimeOut(int value) {
		try {
			BellezoApi.setTimeOut(value);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set Timeout to " + value);
		return true;
	}

	/**
	 * transCommand 通传输命令
	 * 
	 * @param cmd
	 *            命令
	 * @param cmdlen
	 *            命令长度
	 * @param resData
	 *            结果
	 * @return int 返回结果长度
	 */
	public static int transCommand(byte[] cmd, int cmdlen, byte[] resData) {
		BellezoLog.logDebug(TAG,
				"Call BellezoSDKInterface.transCommand(byte[], int, byte[])");

		int resultLength = -1;
		// The three checks give different negative codes: command missing or under 5 bytes, reply
		// buffer missing or under 250 bytes, and cmdlen outside 1..cmd.length.
		if (cmd == null || cmd.length < 5) {
			BellezoLog.logError(TAG, "cmd is null, or too short.");
			resultLength = ERROR_CMD_NULL;
			return resultLength;
		}
			
		if (resData == null || resData.length < 250) {
			BellezoLog.logError(TAG, "res is null, or too short.");
			resultLength = ERROR_RES_NULL;
			return resultLength;
		}
		
		if(cmdlen <= 0 || cmdlen > cmd.length) {
			BellezoLog.logError(TAG, "cmdLen is less than 0, or larger than length of cmd.");
			resultLength = ERROR_CMD_LEN;
			return resultLength;
		}
		
		// temp starts as the caller's array and is only read; later rounds point it at a new
		// 5-byte continuation command.
		byte temp[] = cmd;
		byte temp2[] = new byte[300];
		
		int totalLen = 0;
		
		while (true) {
			// A fresh 300-byte buffer each round keeps bytes from an earlier chunk from showing up
			// in a shorter reply.
			temp2 = new byte[300];
			resultLength = BellezoApi.transCommand3(temp, cmdlen, temp2);
			Log.d(TAG, "complete Bellezo Api transCommand...");
			
			// A zero or negative length from transCommand3 is passed straight to the caller, even
			// when earlier chunks were already copied into resData.
			if (resultLength <= 0) {
				return resultLength;
			}
			
			// Keeps the indexing below inside the 300-byte buffer if transCommand3 reports more
			// bytes than it can hold.
			if (resultLength > temp2.length) {
				resultLength = temp2.length;
			}
			
			// 末尾不是0x88 0x81时，本次返回即为结果
			if (resultLength < 4 || temp2[resultLength - 2] != (byte) 0x88 || temp2[resultLength - 1] != (byte) 0x81) {
				break;
			}

			// 去掉末尾4个字节(剩余长度和0x88 0x81)后的数据长度
			int dataLen = resultLength - 4;
			// The two bytes before the 0x88 0x81 marker give the remaining count, high byte first.
			// For a 100-byte chunk ending 00 20 88 81, dataLen is 96 and toRead is 0x20 = 32. A
			// high byte of 0x80 or above is sign-extended and makes toRead negative.
			int toRead = ((int) temp2[resultLength - 4]) << 8
					| (((int) temp2[resultLength - 3]) & 0xFF);
			
			if (toRead < 0) {
				// 重发同一条指令
				continue;
			}
			
			// When this chunk would fill or pass the end of resData, only the room left is copied
			// and the full length is returned. Example: resData of 260, totalLen 200, dataLen 80
			// gives overflow 20, so 60 bytes are copied and 260 is returned.
			int overflow = totalLen + dataLen - resData.length;
			if (overflow >= 0) {
				System.arraycopy(temp2, 0, resData, totalLen, resData.length - totalLen);
				return resData.length;
			}
			System.arraycopy(temp2, 0, resData, totalLen, dataLen);
			totalLen += dataLen;
			
			// A zero count means this marked chunk was the last one, so the bytes gathered so far
			// are the whole reply.
			if (toRead == 0) {
				return totalLen;
			}
			
			// 还有数据，发送获取剩余数据的指令
			temp = new byte[] { (byte) 0xF0, (byte) 0x80, 0x00, 0x00, (byte) toRead };
			cmdlen = 5;
		}

		// The final chunk is written after the earlier ones, and the value returned is totalLen
		// plus the length of this chunk.
		int copyLen = Math.min(resultLength, resData.length - totalLen);
		System.arraycopy(temp2, 0, resData, totalLen, copyLen);
		return totalLen + copyLen;
	}
	
	
	/***
	 * registerFileUtils 注册文件工具类
	 * 
	 * @param fileUtilsClass
	 *            文件工具类
	 * @return
	 */
	public static boolean registerFileUtils(Class fileUtilsClass) {
		try {
			BellezoApi.registerFileUtils3(fileUtilsClass);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: RegisterFileUtils Success");
		return true;
	}
	
	/***
	 * 重置
	 */
	public static void resetSdk(){
		BellezoApi.uninitAudio3();
	}

	/***
	 * 重新初始化音频
	 */
	public static void releaseNative(){
		BellezoApi.initAudio3();
	}

	public static int getSamplerate() {
		return sampleRate;
	}

	/**
	 * 验证连接是否成功
	 * 
	 * @param context
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws SAXException
	 */
	public static int autoCheck2(Context context) throws IOException, ParserConfigurationException, SAXException {
		// Returns at once when checks are off and leaves every shared field as it is.
		if (!autoCheckEnabled) {
			return AUTO_CHECK_DISABLED;
		}
		
		byte[] cmd = null;
		byte[] resData = new byte[260];
		BellezoLog.logDebug(TAG, "Call BellezoSDKInterface.autoCheck().");
		
		autoChecking = true;
		// Nine-byte probe; a reply counts as success when it has at least 2 bytes and ends with
		// 0x90 0x00.
		cmd = new byte[] { (byte) 0xF0, (byte) 0xC3, 0x0, 0x0, 0x4, 0x0, 0x0,
				0x0, 0x0 };
		
		// If switching to BAUDRATE_14700 fails, or 14700 gets no 0x90 0x00 reply, 0 is tried.
		if (changeBaudrate(BAUDRATE_14700)) {

			// Configuration for the chosen baud rate runs before the probe and is skipped when
			// autoConfigEnabled is false. Until the next line runs, the timeout is whatever was
			// last set, which is 300 when called from AutoCheckTask.
			autoConfig(BAUDRATE_14700, context);
			// The probe gets 2000 ms. This value stays in effect after this method returns unless
			// the caller sets another, as runAutoCheck does.
			BellezoApi.setTimeOut(2000);
			int res = BellezoApi.transCommand3(cmd, cmd.length, resData);
			if (res >= 2 && resData[res - 1] == 0 && resData[res - 2] == (byte) 0x90) {
				BellezoLog.logDebug(TAG, "autoCheck() success. Current baudrate = 14700.");
				autoChecking = false;
				deviceConnected = true;
				baudrate = BAUDRATE_14700;
				return AUTO_CHECK_SUCCESS;
			}
		}
		
			// Reached when the switch to BAUDRATE_14700 fails or the probe there gets a bad reply.
			// If switching to 0 also fails, control falls through to the failure return below.
			if(changeBaudrate(0)) {
				autoConfig(0, context);
				BellezoApi.setTimeOut(2000);
				int res = BellezoApi.transCommand3(cmd, cmd.length, resData);
				if (res >= 2 && resData[res - 1] == 0 && resData[res - 2] == (byte) 0x90) {
					BellezoLog.logDebug(TAG, "autoCheck() success. Current baudrate = 3675.");
					autoChecking = false;
					deviceConnected = true;
					baudrate = 0;
					return AUTO_CHECK_SUCCESS;
				} else {
					BellezoLog.logError(TAG, "autoCheck() failed. Current baudrate = 3675.");
					autoChecking = false;
					deviceConnected = false;
					return AUTO_CHECK_FAILED;
				}
			}
		
		// At this point neither baud rate could be switched to and probed with success.
		autoChecking = false;
		deviceConnected = false;
		return AUTO_CHECK_FAILED;
	}
	
	/**
	 * Sends cmd once and applies the same 0x90 0x00 test as autoCheck2, updating autoChecking and
	 * deviceConnected but not baudrate.
	 */
	public static int verifyResponse(byte[] cmd, byte[] resData, String successLog) {
		int res = BellezoApi.transCommand3(cmd, cmd.length, resData);
		if (res >= 2 && resData[res - 1] == 0 && resData[res - 2] == (byte) 0x90) {
			BellezoLog.logDebug(TAG, successLog);
			autoChecking = false;
			deviceConnected = true;
			return AUTO_CHECK_SUCCESS;
		} else {
			autoChecking = false;
			deviceConnected = false;
			return AUTO_CHECK_FAILED;
		}
	}

	/**
	 * 配置设备
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * 
	 * */
	public static void autoConfig(int baudrate, Context context) throws IOException, ParserConfigurationException, SAXException {

		if (!autoConfigEnabled) {
			return;
		}
		
		BellezoLog.logDebug(TAG, "Call BellezoSDKInterface.autoConfig(int).");
		// 带自动校验的配置设备
		BellezoConfig.autoValidateConfig(baudrate, context);
	}
	
	public static void configFromFile(String deviceInfoStr, int baudrate, Context context) throws IOException, ParserConfigurationException, SAXException {
		BellezoConfig.parseConfigString(deviceInfoStr, baudrate, context);
	}

	/**
	 * setAutoConfig打开/关闭autoconfig功能
	 * */
	public static void setAutoConfig(boolean autoconfig) {
		if (autoconfig) {
			BellezoLog.logDebug(TAG, "openAutoConfig");
			BellezoSDKInterface.autoConfigEnabled = true;
		} else {
			BellezoLog.logDebug(TAG, "closeAutoConfig");
			BellezoSDKInterface.autoConfigEnabled = false;
		}
	}
	

	/**
	 * 设置audioTrack缓存
	 * 
	 * @param value
	 */
	public static boolean setAudioTrackBuffer(int value) {
		try {
			// Stores the track buffer size and then calls uninitAudio3 and initAudio3, which
			// setInitTrackBufferArgs does not do.
			BellezoApi.setInitTrackBufferArgs3(value);
			BellezoApi.uninitAudio3();
			BellezoApi.initAudio3();
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set AudioTrackBuffer to " + value);
		return true;
	}

	public static int autoCheckWithConfig(Context context) throws IOException, ParserConfigurationException, SAXException {
		if (!autoCheckEnabled) {
			return AUTO_CHECK_DISABLED;
		}
		
		// Each config is loaded for one baud rate; a null result means none is stored for that
		// rate, and the method fails only when both are null.
		AudioConfig config0 = BellezoConfig.loadConfig(BellezoConfig.LAYER_3675, context);
		AudioConfig config3 = BellezoConfig.loadConfig(BAUDRATE_14700, context);
		
		if(config0 == null && config3 == null) {
			return AUTO_CHECK_FAILED;
		}
		
		byte[] cmd = null;
		byte[] resData = new byte[260];
		
		// A stored config for BAUDRATE_14700 takes priority; the 0 setting is tried only when that
		// config is absent, with no fallback between the two.
		if(config3 != null) {
			
			if(changeBaudrate(BAUDRATE_14700)) {
				baudrate = BAUDRATE_14700;
			} else {
				autoChecking = false;
				deviceConnected = false;
				return AUTO_CHECK_FAILED;
			}
			
		} else if(config0 != null) {
			
			if(changeBaudrate(0)) {
				baudrate = 0;
			} else {
				autoChecking = false;
				deviceConnected = false;
				return AUTO_CHECK_FAILED;
			}
		}
		
		autoChecking = true;
		// Five-byte probe with a 1000 ms timeout; success is judged by the same 0x90 0x00 ending
		// used in autoCheck2.
		cmd = new byte[] { (byte) 0xF0,
				(byte) 0xC3, 0x0, 0x0, 0x0 };
		BellezoApi.setTimeOut(1000);
		int res = BellezoApi.transCommand3(cmd, cmd.length, resData);
		if (res >= 2 && resData[res - 1] == 0 && resData[res - 2] == (byte) 0x90) {
			if(baudrate == 0) {
				BellezoLog.logDebug(TAG, "autoCheck() success. Current baudrate = 3675.");
			} else if(baudrate == BAUDRATE_14700) {
				BellezoLog.logDebug(TAG, "autoCheck() success. Current baudrate = 14700.");
			}
			autoChecking = false;
			deviceConnected = true;
			return AUTO_CHECK_SUCCESS;
		} else {
			// On a bad reply only the failure code is returned, and autoChecking and
			// deviceConnected keep the values they held, so autoChecking is still true.
			return AUTO_CHECK_FAILED;
		}
	}

	/**
	 * 设置audioRecord缓存
	 * 
	 * @param value
	 */
	public static boolean setAudioRecordBuffer(int value) {
		try {
			// Same pattern as setAudioTrackBuffer, for the record buffer: store the size, then
			// uninitAudio3 and initAudio3.
			BellezoApi.setInitBufferArgs3(value);
			BellezoApi.uninitAudio3();
			BellezoApi.initAudio3();
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: set AudioRecordBuffer to " + value);
		return true;
	}

	public static String getDeviceInfo(Context context) throws IOException, ParserConfigurationException, SAXException {
		return BellezoConfig.getConfigSummary(context);
	}

	/**
	 * 
	 * @param baudrate
	 *            波特率(0或BAUDRATE_14700)
	 * @return 是否成功
	 */
	public static boolean changeBaudrate(int baudrate) {
		BellezoLog.logDebug(TAG, "Call BellezoSDKInterface.changeBaudrate(int)");

		// Only 0 and BAUDRATE_14700 are passed to BellezoApi; any other value is refused without
		// calling it.
		if(baudrate == 0 || baudrate == BAUDRATE_14700) {
			boolean result = BellezoApi.changeBaudrate3(baudrate);
			if (result) {
				BellezoLog.logDebug(TAG, "Change baudrate success.");
				BellezoSDKInterface.baudrate = baudrate;
				return true;
			} else {
				BellezoLog.logError(TAG, "Change baudrate failed.");
				return false;
			}
		} else {
			BellezoLog.logError(TAG, "Wrong baudrate.");
			return false;
		}
	}
	/**
	 * change baudrate
	 * @param baudrate
	 * @return
	 */
	public static boolean applyBaudrate(int baudrate) {
		try {
			// Unlike changeBaudrate, any value goes to changeBaudrate3 and is stored in baudrate
			// when accepted, and thrown exceptions become a false return.
			if (BellezoApi.changeBaudrate3(baudrate)) {
				BellezoSDKInterface.baudrate = baudrate;
			} else {
				BellezoLog.logError(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success:change baudrate to " + baudrate);
		return true;
	}
	/**
	 * changesamplerate
	 * @param sampleRate22050 采样率
	 * @return
	 */
	public static boolean applySampleRate(int sampleRate22050) {
		try {
			// Any rate accepted by changeSampleRate3 is stored in sampleRate; changeSampleRate
			// allows only the three SAMPLE_RATE constants.
			if (BellezoApi.changeSampleRate3(sampleRate22050)) {
				BellezoSDKInterface.sampleRate = sampleRate22050;
			} else {
				BellezoLog.logError(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success:change samplerate to " + sampleRate22050);
		return true;
	}
	/**
	 * 
	 * @param sampleRate
	 *            采样率
	 *            (sampleRate为int，可选值SAMPLE_RATE_44100,SAMPLE_RATE_22050,SAMPLE_RATE_11025)
	 * @return 是否成功
	 */
	public static boolean changeSampleRate(int sampleRate) {

		BellezoLog.logDebug(TAG, "Call BellezoSDKInterface.changeSamplerate(int)");

		if (sampleRate == SAMPLE_RATE_44100 || sampleRate == SAMPLE_RATE_22050
				|| sampleRate == SAMPLE_RATE_11025) {
			boolean result = BellezoApi.changeSampleRate3(sampleRate);
			if (result) {
				BellezoLog.logDebug(TAG, "Change samplerate success.");
				BellezoSDKInterface.sampleRate = sampleRate;
				return true;
			} else {
				BellezoLog.logError(TAG, "Change samplerate failed.");
				return false;
			}
		} else {
			BellezoLog.logError(TAG, "Wrong samplerate.");
			return false;
		}

	}

	/***
	 * 
	 * @param isAudioRecord
	 *            audioRecord日志是否拷贝到sd
	 * @param isAudioTrack
	 *            audioTrack日志是否拷贝到sd
	 * @param isLifeLog
	 *            生命周期日志是否拷贝到sd
	 * @param isPlay
	 *            播放日志是否拷贝到sd
	 * @param folderName
	 *            输入文件夹路径
	 */
	public static void setAudioOptions(boolean isAudioRecord,
			boolean isAudioTrack, boolean isLifeLog, boolean isPlay,
			String folderName) {
		try {
			BellezoApi.debugModelWithLog(isAudioRecord, isAudioTrack, isLifeLog, isPlay, folderName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置so输出
	 * 
	 * @param value
	 *            true/false
	 */
	public static void setPowerEnabled(boolean value) {
		try {
			// Only toggles BellezoApi debug output; unlike setSdkEnabled it leaves BellezoLog as
			// it is.
			BellezoApi.setDebug(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 打开关闭调试模式
	 * @param isRecord
	 * @param isPlay
	 * @param isImmerse
	 */
	public static void setFlags(boolean isRecord, boolean isPlay, boolean isImmerse){
		try {
			BellezoApi.debugModelSimple(isRecord, isPlay, isImmerse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	public static boolean setVerbose(boolean value){
		try {
			// Forwards the flag to BellezoApi.setFixWave and reports false only when that call
			// throws.
			BellezoApi.setFixWave(value);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static int getBaudrate() {
		return baudrate;
	}

	/**
	 * getNativeStatus 获取最小可用振幅
	 */
	public static int getNativeStatus() {
		return BellezoApi.getMinAvailableAmplitude();
	}

	/**
	 * 获取SDK库的版本号
	 * 
	 * @return SDK库的版本号，失败时返回空字符串
	 */
	public static String getSdkVersion() {
		try {
			return BellezoApi.getVersion();
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
			return "";
		}
	}

	/**
	 * On plug-in, runs AutoCheckTask and blocks the caller until it finishes (at least its 1500 ms
	 * pause); exceptions thrown by the task arrive wrapped in ExecutionException. On unplug, it
	 * takes audio down, interrupts any running check and returns true.
	 */
	public static boolean handleHeadSet(Context context, boolean isConnected) throws InterruptedException, ExecutionException {
		BellezoLog.logDebug(TAG, "handleHeadSet to " + isConnected);
		if(isConnected) {
			// Before the check, the music stream is raised to its maximum volume with no UI flags.
			AudioManager mgr =  (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			mgr.setStreamVolume(AudioManager.STREAM_MUSIC, mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
			BellezoLog.logDebug(TAG, "Set music volumn to max.");
			
			// shutdownNow on an earlier unplug leaves the pool unusable, so a new single-thread
			// pool is made before submitting.
			if(executor.isShutdown()) {
				executor = Executors.newFixedThreadPool(1);
			}
			
			// Prepares a Looper on the calling thread only if it has none; Looper.prepare throws
			// if called twice on one thread.
			if(Looper.myLooper() == null) {
				Looper.prepare();
			}
			AutoCheckTask task = new  AutoCheckTask(context);
			Future future = executor.submit(task);
			boolean result = ((Boolean) future.get()).booleanValue();
			if(result) {
				BellezoLog.logError(TAG, "handleHeadSet() success.");
				return true;
			} else {
				BellezoLog.logError(TAG, "handleHeadSet() failed.");
				return false;
			}
		} else {
			BellezoApi.uninitAudio3();
			executor.shutdownNow();
			return true;
		}
	}
	
	/**
	 * Called from the static block and safe to call again: after the first complete run,
	 * initialized makes later calls return early. It is set only after all BellezoApi calls, so a
	 * throw leaves the flag false and a later call retries.
	 */
	public static void initBellezoSDK(){
		BellezoLog.logDebug(TAG, "Call BellezoSDKInterface.initBellezoSDK().");
		
		if(initialized) {
			return;
		}
		
		// 3 is BAUDRATE_14700; these fields are reset here whatever earlier setters stored.
		baudrate = 3;
		sampleRate = SAMPLE_RATE_44100;
		
		BellezoApi.initSDKWithSampleRate(baudrate, sampleRate); // 初始化芯片信息
		BellezoApi.setCmdPrefix3(true); // 前面是否加指令前缀
		BellezoApi.setDebug(true);
		BellezoApi.setFileSaveMode3(0); // 文件保存模式
		
		BellezoLog.logDebug(TAG, "initBellezoSDK() finished.");
		initialized = true;
	}
	/**
	 * 初始化SDK
	 * 
	 * @param baudrate
	 *            波特率
	 * @param sampleRate
	 *            采样率
	 */
	public static boolean initSDK(int baudrate, int sampleRate) {
		// Sends the pair to BellezoApi but does not update the static baudrate and sampleRate
		// fields, so getBaudrate and getSamplerate keep their earlier values.
		try {
			BellezoApi.initSDKWithSampleRate(baudrate, sampleRate); // 初始化芯片信息
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLog.logError(TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
			return false;
		}
		BellezoLog.logVerbose(TAG, "Success: InitSDK Success, baudrate = " + baudrate + ", samplerate = " + sampleRate);
		return true;
	}

	/**
	 * Result codes of autoCheck2, autoCheckWithConfig and verifyResponse; AutoCheckTask maps only
	 * AUTO_CHECK_SUCCESS to true.
	 */
	public static final int AUTO_CHECK_DISABLED = 1000; //disabled auto check by flag
	public static final int AUTO_CHECK_FAILED = 1001; //no response
	public static final int AUTO_CHECK_SUCCESS = 1002; //response ok
}
