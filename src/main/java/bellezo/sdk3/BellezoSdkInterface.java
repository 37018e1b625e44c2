package bellezo.sdk3;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import audio.device.AudioApi;

import com.cylalix.audio.config.IV.BellezoConfig;

import bellezo.sdk.audio.config.model.ConfigInfo;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Bellezo SDK main interface.
 * 
 * 接口错误码说明：
 * 命令为空或过短返回-11；
 * 返回缓冲为空或过短返回-12；
 * 命令长度小于等于0或超过命令数组长度返回-13，如：cmd=new byte[5], cmdLen=6，报错。
 */
public class BellezoSdkInterface {
	public final static String LOG_TAG = "BellezoSDKInterface";
	
	public final static String ACTION_AUTO_CHECK = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";
	public final static String ACTION_BELLEZO_STATE ="Bellezo State";
	public final static String ACTION_HEADSET_PLUG_STATE = "Headset Plug State";
	
	/*error code*/
	/**命令为空*/
	public final static int ERR_CMD_NULL = -11;
	/**返回为空*/
	public final static int ERR_RES_NULL = -12;
	/**命令长度错误*/
	public final static int ERR_CMD_LEN = -13;
	/**预留码*/
	public final static int ERR_RESERVED_14 = -14;
	/**预留码*/
	public final static int ERR_RESERVED_15 = -15;
	
	// Bellezo baudrate, call the SDK constructor with it.
	/** 3675 baudrate*/
	public final static int BAUDRATE_3675 = 0x00;
	/** 14700 baudrate */
	public final static int BAUDRATE_14700 = 0x03;
	
	/**
	 * Bellezo samplerate, used to call the SDK constructor with it.
	 */
	public final static int SAMPLE_RATE_44100 = 44100;
	public final static int SAMPLE_RATE_22050 = 22050;
	public final static int SAMPLE_RATE_11025 = 11025;
	
	// synchronization result code.
	/** Auto-check is disabled.*/
	public final static int RESULT_TIMEOUT = 1000;
	/** Check failed.*/
	public final static int RESULT_FAILED = 1001;
	/**Device connected and respond.*/
	public final static int RESULT_SUCCESS = 1002;
	
	
	/** Current baudrate. */
	public static int baudrate = BAUDRATE_14700;
	/**sampling rate*/
	public static int sampleRate = SAMPLE_RATE_44100;
	/** Auto-config switch. If false, the Config module will be disabled. */
	public static boolean autoConfigEnabled = true;
	/** Auto-check switch. If false, auto-checking will be disabled. */
	public static boolean autoCheckEnabled = true;
	
	public static int initState = 0;
	/** Is sdk initialized. */
	public static boolean sdkInitialized = false;
	/**检测结果*/
	public static boolean connect;
	/**检测是否进行中*/
	public static boolean acHecking;
	public static ExecutorService exe = Executors.newFixedThreadPool(1);

	/** 打开 Log 输出并初始化 SDK */
	static{
		setLogEnabled(true);
		initBellezoSdk();
	}
	
	/**
	 * 发送命令并接收返回。返回值小于等于0为异常，向上层返回代码；否则返回 responder 中的数据长度。
	 * 若返回包以 0x88 0x81 结尾，则自动发送取下一包命令，
	 * responder 中为各包返回值（去掉尾部四字节）的拼接。
	 */
	public static int transCommand(byte[] command, int cmdLen, byte[] responder)
	{
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.transCommand(byte[], int, byte[])");
		int sdkRet = 0, apiRet = 0;

		// Checks run in this order, so a null command reports -11 even when responder is also
		// null.
		if(command == null || command.length < 5){
			SdkLog.error(LOG_TAG, "cmd is null, or too short.");
			return ERR_CMD_NULL;
		}else if(responder == null || responder.length < 250){
			SdkLog.error(LOG_TAG, "res is null, or too short.");
			return ERR_RES_NULL;
		}else if(cmdLen <= 0 || cmdLen > command.length){
			SdkLog.error(LOG_TAG, "cmdLen is less than 0, or larger than length of cmd.");
			return ERR_CMD_LEN;
		}
		
		byte [] tempRes;
		int pos = 0;
		while(true)
		{
			tempRes = new byte[300];
			// Each pass gets a fresh 300-byte buffer, so a longer reply than that cannot be read
			// in one packet.
			apiRet = AudioApi.transCommand7(command, cmdLen, tempRes);
			Log.d(LOG_TAG, "complete Bellezo Api transCommand...");
			if(apiRet <= 0)
			{
				sdkRet = apiRet;
				break;
			}
			else if(tempRes[apiRet - 2] == (byte)0x88 && 
					tempRes[apiRet - 1] == (byte)0x81)
			{
				// The two bytes before the 0x88 0x81 trailer give the remaining length, high byte
				// first. For example, 0x01 0x05 gives 261 and 0x00 0x20 gives 32.
				int len = (tempRes[apiRet-4]<<8) | (tempRes[apiRet-3]&0xff);
				if(len > 0)//获取下一包数据
				{
					// The packet is appended only while it fits strictly inside responder. Once it
					// would reach or pass the end, the remaining space is filled and the loop
					// stops with the full buffer length.
					if(pos + (apiRet - 4) - responder.length < 0)
					{
						// The last four bytes (length plus trailer) are dropped before appending,
						// so responder holds only the payload bytes of each packet.
						System.arraycopy(tempRes, 0, responder, pos, apiRet-4);
						pos += apiRet - 4;
					}
					else
					{
						System.arraycopy(tempRes, 0, responder, pos, responder.length-pos);
						sdkRet = responder.length;
						break;
					}
					// The follow-up command puts the low byte of len in its last byte. Any len
					// above 255 is therefore truncated in the request.
					byte [] tempCmd = new byte[5];
					tempCmd[0] = (byte) 0xf0;
					tempCmd[1] = (byte) 0x80;
					tempCmd[2] = 0x00;
					tempCmd[3] = 0x00;
					tempCmd[4] = (byte) (len);
					// Later passes of the loop resend this fetch command instead of the caller's
					// command.
					command = tempCmd; 
					cmdLen = tempCmd.length;
				}
				else if(len == 0)
				{
					// A length of 0 marks the last packet. The result is the total of all payloads
					// collected so far.
					if(pos + (apiRet-4) - responder.length < 0)
					{
						System.arraycopy(tempRes, 0, responder, pos, apiRet-4);
						sdkRet = pos + apiRet - 4;
						break;
					}
					else
					{
						System.arraycopy(tempRes, 0, responder, pos, responder.length-pos);
						sdkRet = responder.length;
						break;
					}
				}
			}
			else
			{
				// A reply without the trailer is copied at pos, up to the end of responder. The
				// returned value is pos plus the bytes copied.
				int copyLen = Math.min(apiRet, responder.length - pos);
				System.arraycopy(tempRes, 0, responder, pos, copyLen);
				sdkRet = pos + copyLen;
				break;
			}
		}
		return sdkRet;
	}
	
	/**
	 * 设置CMDPreFix.
	 * @param flag
	 * @return true:success; false: failed.
	 */
	public static boolean setCmdPrefix(boolean flag){
		boolean successful = false;
		try{
			AudioApi.setCmdPrefix6(flag);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: Set CmdPrefix to "
					+String.valueOf(flag));
		}
		return successful;
	}
	
	/**
	 * 释放资源。
	 */
	public static void releaseResources(){
		AudioApi.uninitAudio6();
	}
	
	/**
	 * 获取当前采样率。
	 * @see #changeSampleRate(int), #changeSampleRateSilently(int).
	 * @return sampleRate.
	 */
	public static int getSampleRate(){
		return sampleRate;
	}
	
	/**
	 * 获取当前通讯波特率，默认使用14700波特率。
	 * @return baudrate. 3675: 0x00, 14700: 0x03.
	 */
	public static int getBaudrate(){
		return baudrate;
	}
	
	/**
	 * 设置初始缓冲参数。
	 */
	public static boolean setInitBuffer(int limit){
		boolean successful = false;
		try{
			AudioApi.setInitBufferArgs6(limit);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: setInitBuffer ");
		}
		return successful;
	}
	
	/**
	 * 设置 AudioTrack 初始缓冲参数。
	 */
	public static boolean setInitTrackBuffer(int limit){
		boolean successful = false;
		try{
			AudioApi.setInitTrackBufferArgs6(limit);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: setInitTrackBuffer ");
		}
		return successful;	
	}
	
	/**
	 * 开关Log接口，默认打开。
	 * @param flag true:出Log; false:不出Log。
	 */
	public static void setLogEnabled(boolean flag){
		if(flag){
			AudioApi.setDebug(true);
			SdkLog.enable();
		}
		else{
			AudioApi.setDebug(false);
			SdkLog.disable();
		}
	}
	
	/**
	 * 设置录音波型最大幅值。
	 * @param amp 波型幅值
	 * @return false, fail.
	 */
	public static boolean setMaxAmplitude(int amp){
		boolean successful = false;
		try{
			AudioApi.setMaxAmplitude6(amp);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set MaxAmplitude to "
					+String.valueOf(amp));
		}
		return successful;
	}
	
	/**
	 * 设置音频文件保存模式，默认为0。
	 * @param flag 保存模式
	 * @return Status
	 */
	public static boolean setFileSaveMode(int flag){
		boolean successful = false;
		try{
			AudioApi.setFileSaveMode6(flag);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set FileSaveMode to "
					+String.valueOf(flag));
		}
		return successful;
	}
	
	/**
	 * 设置最小可用幅值。
	 */
	public static boolean setMinAvailableAmplitude(int amp){
		boolean successful = false;
		try{
			AudioApi.setMinAvailableAmplitude6(amp);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set MinAvailableAmplitude to "
					+String.valueOf(amp));
		}
		return successful;
	}
	
	/**
	 * 设置播放延时时间。
	 */
	public static boolean setPlayDelay(int timeUs){
		boolean successful = false;
		try{
			AudioApi.setThreshold(timeUs);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set PlayDelay to "
					+String.valueOf(timeUs));
		}
		return successful;
	}
	
	/**
	 * 设置超时时间。
	 */
	public static boolean setTimeOut(int timeOut){
		boolean successful = false;
		try{
			AudioApi.setTimeOut6(timeOut);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set Timeout to "
					+String.valueOf(timeOut));
		}
		return successful;
	}
	
	/**
	 * 设置录音分析前导长度。
	 */
	public static boolean setPreLength(int limit){
		boolean successful = false;
		try{
			AudioApi.setPreLength6(limit);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set setPreLength to "
					+String.valueOf(limit));
		}
		return successful;
	}
	
	/**
	 * 设置录音结束长度。
	 */
	public static boolean setEndLength(int limit){
		boolean successful = false;
		try{
			AudioApi.setEndLength6(limit);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set setEndLength to "
					+String.valueOf(limit));
		}
		return successful;
	}
	
	/**
	 * 设置 AudioTrack 缓冲并重启音频流程。
	 * @param audioTrackBuffer limit set to the AudioTrack play buffer.
	 */
	public static boolean setAudioTrackBuffer(int audioTrackBuffer){
		boolean successful = false;
		try{
			AudioApi.setInitTrackBufferArgs6(audioTrackBuffer);
			// 每次更改后都要重启整个流程。
			AudioApi.uninitAudio6();
			AudioApi.initAudio6();
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set AudioTrackBuffer to "
					+String.valueOf(audioTrackBuffer));
		}
		return successful;
	}
	
	/**
	 * 设置 AudioRecord 缓冲并重启音频流程。
	 * @param sampleLimit
	 * @return true: success; false: failed.
	 */
	public static boolean setAudioRecordBuffer(int sampleLimit){
		boolean successful = false;
		try{
			AudioApi.setInitBufferArgs6(sampleLimit);
			// 每次更改后都要重启整个流程。
			AudioApi.uninitAudio6();
			AudioApi.initAudio6();
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to setAudioRecordBuffer! "
					 + "==> BellezoSDKInterface.setAudioRecordBuffer(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: set AudioRecordBuffer to "
					+String.valueOf(sampleLimit));
		}
		return successful;
	}
	
	/**
	 * Get configuration details of the SDK.
	 * @param ctx Context.
	 * @return configuration details.
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * @throws SAXException 
	 */
	public static String getConfigInfo(Context ctx) throws IOException, ParserConfigurationException, SAXException{
		return BellezoConfig.getConfigSummary(ctx);
	}
	
	/**
	 * 根据配置文件选择波特率（优先14700）并检测设备。
	 * 若两种波特率的配置文件都不存在，返回失败。
	 * @param ctx Context.
	 * @return RESULT_SUCCESS, RESULT_FAILED or RESULT_TIMEOUT.
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * @throws SAXException 
	 */
	public static int detectBaudrate(Context ctx) throws IOException, ParserConfigurationException, SAXException{
		// When auto-check is disabled the method returns the code named RESULT_TIMEOUT, without
		// touching the device.
		if(!autoCheckEnabled){
			return RESULT_TIMEOUT;
		}

		// load config for baudrate 0 and 3.
		ConfigInfo ci0 = BellezoConfig.loadConfigFromAssets(0, ctx);
		ConfigInfo ci3 = BellezoConfig.loadConfigFromAssets(3, ctx);
		if(ci0 == null && ci3 == null)
		{
			return RESULT_FAILED;
		}
		// The 14700 config is tried first. The 3675 config is used only when no 14700 config
		// loaded.
		if(ci3 != null)
		{
			if(changeBaudrate(3) == false)
			{
				acHecking = false;
				connect = false;
				return RESULT_FAILED;
			}
			else
			{
				baudrate = 3;
			}
		}
		else if(ci0 != null)
		{
			if(changeBaudrate(0) == false)
			{
				acHecking = false;
				connect = false;
				return RESULT_FAILED;
			}
			else
			{
				baudrate = 0;
			}
		}
		acHecking = true;
		byte[] cmd = new byte[]{(byte)0xf0, (byte)0xc3, 0x00, 0x00, 0x00};
		byte[] res = new byte[260];
		
		// The 1000 timeout set here stays in place after this method returns.
		AudioApi.setTimeOut6(1000);

		// send check command
		int len = 0;
		len = AudioApi.transCommand7(cmd, cmd.length, res);
		
		// Success means the reply ends with the status word 0x90 0x00. On a failed check,
		// acHecking is left true and connect is left unchanged.
		if(len >= 2 && res[len-1] == 0 && res[len-2] == (byte)0x90)
		{
			if(baudrate == 0)
			{
				SdkLog.debug(LOG_TAG, "autoCheck() success. Current baudrate = 3675.");
			}
			else if(baudrate == 3)
			{
				SdkLog.debug(LOG_TAG, "autoCheck() success. Current baudrate = 14700.");
			}
			acHecking = false;
			connect = true;
			return RESULT_SUCCESS;
		}

		return RESULT_FAILED;
	}
	
	/**
	 * 依次以14700、3675波特率自动配置并检测设备。
	 * @param ctx Context.
	 * @return RESULT_SUCCESS, RESULT_FAILED or RESULT_TIMEOUT.
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * @throws SAXException 
	 */
	public static int autoCheck6(Context ctx) throws IOException, ParserConfigurationException, SAXException{
		if(!autoCheckEnabled){
			return RESULT_TIMEOUT;
		}
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.autoCheck().");
		acHecking = true;
		
		byte[] cmd = new byte[]{(byte)0xf0, (byte)0xc3, 0x00, 0x00, 0x00};
		byte[] res = new byte[260];
		int len = 0;
		// detect baudrate 14700...
		if(changeBaudrate(BAUDRATE_14700)){
			// The config for the rate is applied before the check command is sent, so the check
			// runs with that rate's settings.
			autoConfig(BAUDRATE_14700, ctx);
			AudioApi.setTimeOut6(1000);
			len = AudioApi.transCommand7(cmd, cmd.length, res);
			if(len >= 2 && res[len-1] == 0 && res[len-2] == (byte)0x90){
				SdkLog.debug(LOG_TAG, "autoCheck() success. Current baudrate = 14700.");
				acHecking = false;
				connect = true;
				baudrate = BAUDRATE_14700;
				return RESULT_SUCCESS;
			}
		}
			if(changeBaudrate(BAUDRATE_3675)){
				autoConfig(BAUDRATE_3675, ctx);
				AudioApi.setTimeOut6(1000);
				len = AudioApi.transCommand7(cmd, cmd.length, res);
				if(len >= 2 && res[len-1] == 0 && res[len-2] == (byte)0x90){
					SdkLog.debug(LOG_TAG, "autoCheck() success. Current baudrate = 3675.");
					acHecking = false;
					connect = true;
					baudrate = BAUDRATE_3675;
					return RESULT_SUCCESS;
				}else{
					SdkLog.error(LOG_TAG, "autoCheck() failed. Current baudrate = 3675.");
				}
			}
		acHecking = false;
		connect = false;
		return RESULT_FAILED;
	}
	
	/**
	 * 发送检测命令，返回状态码为 0x90 0x00 时记录成功信息。
	 * @return RESULT_SUCCESS or RESULT_FAILED.
	 */
	public static int checkCommand(byte[] cmd, byte[] res, String successMsg){
		int len = AudioApi.transCommand7(cmd, cmd.length, res);
		if(len >= 2 && res[len-1] == 0 && res[len-2] == (byte)0x90){
			SdkLog.debug(LOG_TAG, successMsg);
			acHecking = false;
			connect = true;
			return RESULT_SUCCESS;
		}
		acHecking = false;
		connect = false;
		return RESULT_FAILED;
	}
	
	public static void autoConfig(int baudrate6, Context ctx) throws IOException, ParserConfigurationException, SAXException{
		if(!autoConfigEnabled){
			return;
		}
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.autoConfig(int).");
		BellezoConfig.autoConfigure(baudrate6, ctx);
	}
	
	/**
	 * 从配置文件生成的字符串中读取配置信息并完成配置。
	 * @param configString
	 * @param baudrate6 for check.
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * @throws SAXException 
	 */
	public static void applyConfigFile(String configString, int baudrate6, Context ctx) throws IOException, ParserConfigurationException, SAXException{
		BellezoConfig.loadConfigFromString(configString, baudrate6, ctx);
	}
	
	/**
	 * 调用底层 setFixWave。
	 * @param set
	 * @return true: success; false: failed.
	 */
	public static boolean setCmdPrefixNative(boolean set){
		boolean successful = false;

		try{
			AudioApi.setFixWave(set);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
		}
		return successful;
	}
	
	/**
	 * Set the log printing of the native layer.
	 * @param enabled. default: true;
	 */
	public static void setLogNative(boolean enabled){
		try{
			AudioApi.setDebug(enabled);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * 自动检测模块开关，默认打开。
	 * @param flag
	 */
	public static void setAutoCheck(boolean flag){
		if(flag){
			SdkLog.debug(LOG_TAG, "openAutoCheck");
			autoCheckEnabled = true;
			// acHecking is set opposite to the switch: true while auto-check is off, and false
			// when it is turned on.
			acHecking = false;
		}else{
			SdkLog.debug(LOG_TAG, "closeAutoCheck");
			autoCheckEnabled = false;
			acHecking = true;
		}
	}
	
	/**
	 * 自动配置开关，默认打开。关闭后不再按配置文件进行配置。
	 * @param flag
	 */
	public static void setAutoConfig(boolean flag){// default open(true)
		if(flag){
			SdkLog.debug(LOG_TAG, "openAutoConfig");
			autoConfigEnabled = true;
		}else{
			SdkLog.debug(LOG_TAG, "closeAutoConfig");
			autoConfigEnabled = false;
		}
	}
	
	/**
	 * Debug 可能会用到的接口
	 */
	public static void configureDevice(boolean threshold, boolean minLen, boolean time,
											boolean gapSize, String str){
		try{
			AudioApi.debugModel3(threshold, minLen, time, gapSize, str);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 处理耳机插拔。插入时将音量调到最大并在后台线程中自动检测；拔出时停止检测并释放资源。
	 * @param ctx
	 * @param attached flag to indicate the headphone has been plugged in or not. 
	 * true: something attached; false: nothing.
	 * @throws ExecutionException 
	 * @throws InterruptedException 
	 */
	public static boolean handleHeadSet6(Context ctx, boolean attached)
									throws InterruptedException, ExecutionException{
		boolean success = true;
		SdkLog.debug(LOG_TAG, "handleHeadSet to "+String.valueOf(attached));
		
		if(attached){
			AudioManager audioMgr = (AudioManager)ctx.getSystemService(Context.AUDIO_SERVICE);
			audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, 
					audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
			SdkLog.debug(LOG_TAG, "Set music volumn to max.");
			// A detach shuts the pool down, so a new single-thread pool is created on the next
			// attach.
			if(exe.isShutdown())
				exe = Executors.newFixedThreadPool(1);
			// A looper is prepared on the calling thread before it blocks on the task.
			if(Looper.myLooper() ==null)
				Looper.prepare();
			// This blocks the caller until the auto-check task ends, which takes at least its 1.5
			// s sleep plus the check timeouts.
			success = (Boolean) exe.submit(new AutoCheckTask(ctx)).get();
			if(success){
				SdkLog.error(LOG_TAG, "handleHeadSet() success.");
			}
			else{
				SdkLog.error(LOG_TAG, "handleHeadSet() failed.");
			}
		}else{
			// shutdownNow interrupts a running check. Its get() in the attaching thread then
			// throws instead of returning.
			exe.shutdownNow();
			AudioApi.uninitAudio6();
			success = true;
		}
		return success;
	}
	
	/**
	 * 调用底层 initAudio6。
	 */
	public static void stopPlayback(){
		// Despite the method name, this only re-initialises the native audio.
		AudioApi.initAudio6();
	}
	
	/**
	 * Get current version of the Bellezo SDK
	 * @return the version string, or an empty string on failure.
	 */
	public static String getSdkVersion(){
		// Whatever getVersion returns is passed through unchanged. The empty string is used only
		// when it throws.
		String  sdkVer = null;
		try{
			sdkVer = AudioApi.getVersion();
		}catch(Exception ex){
			ex.printStackTrace();
			SdkLog.error(LOG_TAG, "Fail: Fail to get SDK version!"
					+ " ==> BellezoSDKInterface.getSdkVersion()");
			sdkVer = "";
		}
		return sdkVer;
	}
	
	/**
	 * 调用底层 debugModel2 调试接口。
	 */
	public static void setOptionsNative(boolean wave, boolean amp, boolean playDelay){
		try{
			AudioApi.debugModel2(wave, amp, playDelay);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void setBufferedMode(boolean bufferedMode){
		try{
			AudioApi.setBufferedMode(bufferedMode);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * initialize the SDK, using predefined baudrate and samplerate.
	 */
	public static void initBellezoSdk()
	{
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.initBellezoSDK().");
		baudrate = BAUDRATE_14700;
		sampleRate = SAMPLE_RATE_44100;
		// initialize the Bellezo device.
		AudioApi.initWithSampleRate(BAUDRATE_14700, SAMPLE_RATE_44100);
		
		// enable cmd prefix.
		AudioApi.setCmdPrefix6(true);
		AudioApi.setDebug(true);
		AudioApi.setFileSaveMode6(0);
		
		SdkLog.debug(LOG_TAG, "initBellezoSDK() finished.");
		sdkInitialized = true;
	}
	
	/**
	 * initialize the SDK: while including baudrate and samplerate parameters.
	 */
	public static boolean initSdk(int baudrate, int samplerate){
		boolean successful = false;
		
		try{
			AudioApi.initWithSampleRate(baudrate, samplerate);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: InitSDK Success, baudrate = "
					+String.valueOf(baudrate)+", samplerate = "
					+String.valueOf(samplerate));
		}
		return successful;
	}
	
	/**
	 * Register the file utility class with the native layer.
	 * @param fileUtilsClass
	 * @return true: success; false: failed.
	 */
	public static boolean registerFileUtils(Class fileUtilsClass){
		boolean successful = false;
		
		try{
			AudioApi.registerFileUtils(fileUtilsClass);
			successful = true;
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success: RegisterFileUtils Success");
		}
		return successful;
	}
	
	/**
	 * change baudrate of the Bellezo device, silently change the internal value.
	 * Update baudrate if the call successes.
	 * @param rate
	 * @return false if the call fails or an exception occurred.
	 */
	public static boolean changeBaudrateSilently(int rate){
		boolean successful = false;
		
		try{
			// A false result from changeBaudrate6 reports failure and leaves baudrate unchanged.
			if(AudioApi.changeBaudrate6(rate)){
				baudrate = rate;
				successful = true;
			}else{
				SdkLog.error(LOG_TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
			}
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success:change baudrate to "
					+String.valueOf(rate));
		}
		return successful;
	}
	
	/**
	 * Change baudrate of the Bellezo device, major interface.
	 * @param rate
	 * @return Returns true if the call success, otherwise false.
	 */
	public static boolean changeBaudrate(int rate){
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.changeBaudrate(int)");
		String errorMsg; 

		// Any value other than 0x00 or 0x03 is rejected without calling the native layer.
		if(rate == BAUDRATE_3675 || rate == BAUDRATE_14700){
			if(AudioApi.changeBaudrate6(rate)){
				SdkLog.debug(LOG_TAG, "Change baudrate success.");
				baudrate = rate;
				return true;
			}
			else{
				errorMsg = "Change baudrate failed.";
			}
		}
		else{
			errorMsg = "Wrong baudrate.";
		}
		SdkLog.error(LOG_TAG, errorMsg);
		return false;
	}
	
	/**
	 * change samplerate of the Bellezo device, only change the internal value.
	 * Update samplerate if the call successes.
	 * @param samplerate.
	 * @return false if the call fails or an exception occurred.
	 */
	public static boolean changeSampleRateSilently(int rate){
		boolean successful = false;
		
		try{
			// A false result from changeSampleRate6 reports failure and leaves sampleRate
			// unchanged.
			if(AudioApi.changeSampleRate6(rate)){
				sampleRate = rate;
				successful = true;
			}else{
				SdkLog.error(LOG_TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
			}
		}catch(Exception ex){
			ex.printStackTrace();
			successful = false;
			SdkLog.error(LOG_TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
		}
		if(successful){
			SdkLog.verbose(LOG_TAG, "Success:change samplerate to "
					+String.valueOf(rate));
		}
		return successful;
	}
	
	/**
	 * Change samplerate of the Bellezo device, the main interface.
	 * @param rate: 44.1, 22.05, 11.025 kHz. 
	 */
	public static boolean changeSampleRate(int rate){
		SdkLog.debug(LOG_TAG, "Call BellezoSDKInterface.changeSamplerate(int)");
		String errorMsg; 
		
		if(rate == SAMPLE_RATE_44100 || rate == SAMPLE_RATE_22050 
				|| rate == SAMPLE_RATE_11025){
			if(AudioApi.changeSampleRate6(rate)){
				SdkLog.debug(LOG_TAG, "Change samplerate success.");
				sampleRate = rate;
				return true;
			}
			else{
				errorMsg = "Change samplerate failed.";
			}
		}
		else{
			errorMsg = "Wrong samplerate.";
		}
		SdkLog.error(LOG_TAG, errorMsg);
		return false;
	}
}
