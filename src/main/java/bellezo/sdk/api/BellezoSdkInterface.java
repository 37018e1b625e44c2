/*
 * Wraps BellezoApi audio-channel calls in static helpers that switch baudrate and sample rate,
 * apply audio configs, probe the device and exchange command packets. The static block initialises
 * the device as soon as the class loads. Each auto-check sends a fixed five-byte command and
 * treats a reply ending -112, 0 as success, recording the outcome in shared static flags.
 * handleHeadSet3 runs AutoCheckTask on a one-thread executor when a headset is plugged in and
 * tears audio down when it is unplugged. transCommand loops over chained replies to gather a
 * multi-block response into one buffer.
 */
package bellezo.sdk.api;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.I.BellezoConfig;

import bellezo.api.BellezoApi;
import bellezo.sdk.lib.config.model.BellezoConfigInfo;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Static facade over BellezoApi; all state is held in static fields, so every caller shares one
 * baudrate, sample rate and auto-check status.
 */
public class BellezoSdkInterface
{
	/**
	 * Baudrate selectors passed to BellezoApi.changeBaudrate3. changeBaudrate accepts only these
	 * two, and the auto-check log text pairs 3 with 14700 and 0 with 3675.
	 */
	public static final int BAUDRATE_HIGH = 3;
	public static final int BAUDRATE_LOW = 0;
	
	/**
	 * transCommand returns ERR_CMD_NULL, ERR_RES_NULL or ERR_LEN_INVALID for bad arguments.
	 * Otherwise it returns a byte count, or the non-positive value from BellezoApi.transCommand3.
	 */
	public static final int ERR_CMD_NULL = -11;
	public static final int ERR_LEN_INVALID = -13;
	public static final int ERR_RES_NULL = -12;
	public static final int ERR_STATE_INVALID = -14;
	public static final int ERR_TIMEOUT = -15;
	
	public static final String HEADSET_STATE_TITLE = "Headset Plug State";
	
	/**
	 * Outcome codes of autoCheck3, autoCheckByConfig and verifyResponse; AutoCheckTask maps only
	 * RESULT_SUCCESS to true.
	 */
	public static final int RESULT_DISABLED = 1000;
	public static final int RESULT_FAILED = 1001;
	public static final int RESULT_SUCCESS = 1002;
	
	/**
	 * These are the only rates changeSampleRate accepts; initDevice starts at SAMPLE_RATE_HIGH.
	 */
	public static final int SAMPLE_RATE_HIGH = 44100;
	public static final int SAMPLE_RATE_LOW = 11025;
	public static final int SAMPLE_RATE_MID = 22050;
	
	public static final String STATE_TITLE = "Bellezo State";
	
	public static final String ACTION_AUTO_CHECK = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";
	public static final String TAG = "BellezoSDKInterface";
	
	/**
	 * Written by initDevice and by successful baudrate changes, and read through getBaudrate.
	 */
	public static int baudrate = BAUDRATE_HIGH;
	
	/**
	 * When autoCheckEnabled is false, both auto-check methods return RESULT_DISABLED at once.
	 * autoCheckRunning and autoCheckPassed record the progress and outcome of the latest probe.
	 * When autoConfigEnabled is false, autoConfig does nothing.
	 */
	public static boolean autoCheckEnabled;
	public static boolean autoCheckPassed;
	public static boolean autoCheckRunning;
	public static boolean autoConfigEnabled;
	public static int initBufferSize;
	public static boolean sdkInitialized;
	public static int sampleRate = SAMPLE_RATE_HIGH;
	
	/**
	 * A single worker thread runs AutoCheckTask, so probes queue one at a time. handleHeadSet3
	 * shuts it down on unplug and replaces it on the next plug-in.
	 */
	public static ExecutorService executor = Executors.newFixedThreadPool(1);
	
	/**
	 * Static initialisers run in textual order, so baudrate, sampleRate and executor are already
	 * set when this block runs. Logging is switched on before initDevice so that its debug lines
	 * are printed.
	 */
	static
	{
		autoCheckEnabled = true;
		autoConfigEnabled = true;
		setLogEnabled(true);
		initDevice();
	}
	
	/**根据配置文件 设置Audio参数*/
	public static void applyConfigFile(String configFilePath, int id, Context context)
		throws IOException, ParserConfigurationException, SAXException
	{
		BellezoConfig.loadConfigFromString(configFilePath, id, context);
	}
	
	/**设置 音轨缓冲*/
	public static boolean setAudioTrackBuffer(int factor)
	{
		try
		{
			// Stores the factor, then tears audio down and re-creates it with uninitAudio3 and
			// initAudio3. setInitTrackBufferArgs stores the same value without the restart. Any
			// exception yields false.
			BellezoApi.setInitTrackBufferArgs3(factor);
			BellezoApi.uninitAudio3();
			BellezoApi.initAudio3();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set AudioTrackBuffer to " + String.valueOf(factor));
		return true;
	}
	
	/**设置 录音缓冲*/
	public static boolean setAudioRecordBuffer(int factor)
	{
		try
		{
			// Same restart sequence as setAudioTrackBuffer, for the record buffer;
			// setInitBufferArgs only stores the value.
			BellezoApi.setInitBufferArgs3(factor);
			BellezoApi.uninitAudio3();
			BellezoApi.initAudio3();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set AudioRecordBuffer to " + String.valueOf(factor));
		return true;
	}
	
	/**根据配置自动检测*/
	public static int autoCheckByConfig(Context paramContext)
	throws IOException, ParserConfigurationException, SAXException
	{
		if (!autoCheckEnabled)
		{
			return RESULT_DISABLED;
		}
		
		// Both configs are loaded, but the high one wins whenever it is present and the low one is
		// only the fallback. With neither, the check fails before any device call.
		BellezoConfigInfo lowConfig = BellezoConfig.loadConfig(BAUDRATE_LOW, paramContext);
		BellezoConfigInfo highConfig = BellezoConfig.loadConfig(BAUDRATE_HIGH, paramContext);
		
		if ((lowConfig == null) && (highConfig == null))
		{
			return RESULT_FAILED;
		}
		
		if (highConfig != null)
		{
			if (!changeBaudrate(3))
			{
				autoCheckRunning = false;
				autoCheckPassed = false;
				return RESULT_FAILED;
			}
			baudrate = BAUDRATE_HIGH;
		}
		else if (lowConfig != null)
		{
			if (!changeBaudrate(0))
			{
				autoCheckRunning = false;
				autoCheckPassed = false;
				return RESULT_FAILED;
			}
			baudrate = BAUDRATE_LOW;
		}
		
		autoCheckRunning = true;
		// The fixed probe command and a 260-byte reply buffer, sent once at whichever baudrate was
		// chosen above.
		byte[] cmd = new byte[] { -16, -61, 0, 0, 0 };
		byte[] res = new byte[260];
		BellezoApi.setTimeOut3(1000);
		
		int ret = BellezoApi.transCommand3(cmd, cmd.length, res);
		// Success needs at least two reply bytes, the last two being -112 then 0. For example, ret
		// = 4 checks res[3] == 0 and res[2] == -112. ret < 2 is tested first, so the indexes never
		// go below zero.
		if ((ret < 2) || (res[(ret - 1)] != 0) || (res[(ret - 2)] != -112))
		{
			return RESULT_FAILED;
		}
		
		if (baudrate == BAUDRATE_LOW)
		{
			BellezoLogger.logDebug(TAG, "autoCheck() success. Current baudrate = 3675.");
		}
		else if (baudrate == BAUDRATE_HIGH)
		{
			BellezoLogger.logDebug(TAG, "autoCheck() success. Current baudrate = 14700.");
		}
		autoCheckRunning = false;
		autoCheckPassed = true;
		
		return RESULT_SUCCESS;
	}

	public static boolean changeBaudrate(int paramInt)
	{
		String errMsg;
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.changeBaudrate(int)");
		// Only 0 and 3 reach the device. Any other value logs "Wrong baudrate." and returns false
		// without a device call.
		if ((paramInt == 0) || (paramInt == 3))
		{
			if (BellezoApi.changeBaudrate3(paramInt))
			{
				BellezoLogger.logDebug(TAG, "Change baudrate success.");
				// The shared field changes only after the device accepts the rate, so a failed
				// switch keeps the previous value.
				baudrate = paramInt;
				return true;
			}
			else
			{
				errMsg = "Change baudrate failed.";
			}
		}
		else
		{
			errMsg = "Wrong baudrate.";
		}
		BellezoLogger.logError(TAG, errMsg);
		return false;
	}
	
	public static int autoCheck3(Context paramContext) throws IOException, ParserConfigurationException, SAXException
	{
		if (!autoCheckEnabled)
		{
			return RESULT_DISABLED;
		}
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.autoCheck().");
		// Tries high baudrate first and falls back to low when the switch to high or the high probe
		// fails; each stage applies that baudrate's audio config before probing.
		autoCheckRunning = true;
		byte[] cmd = new byte[] { -16, -61, 0, 0, 0 };
		byte[] res = new byte[260];
		// If the switch to 3 fails, the high probe is skipped and control falls through to the low
		// stage below.
		if (changeBaudrate(3))
		{
			// Exceptions from autoConfig's config loading propagate out of autoCheck3 and skip the
			// low stage.
			autoConfig(3, paramContext);
			BellezoApi.setTimeOut3(1000);
			
			int ret = BellezoApi.transCommand3(cmd, cmd.length, res);
			// For example, a 6-byte reply passes when res[4] == -112 and res[5] == 0; a shorter or
			// different reply falls through to the low stage with the same cmd.
			if ((ret >= 2) && (res[(ret - 1)] == 0) && (res[(ret - 2)] == -112))
			{
				BellezoLogger.logDebug(TAG, "autoCheck() success. Current baudrate = 14700.");
				autoCheckRunning = false;
				autoCheckPassed = true;
				baudrate = BAUDRATE_HIGH;
				return RESULT_SUCCESS;
			}
		}
				if (changeBaudrate(0))
				{
					autoConfig(0, paramContext);
					BellezoApi.setTimeOut3(1000);
					
					int ret = BellezoApi.transCommand3(cmd, cmd.length, res);
					if ((ret >= 2) && (res[(ret - 1)] == 0) && (res[(ret - 2)] == -112))
					{
						BellezoLogger.logDebug(TAG, "autoCheck() success. Current baudrate = 3675.");
						autoCheckRunning = false;
						autoCheckPassed = true;
						baudrate = BAUDRATE_LOW;
						return RESULT_SUCCESS;
					}
					else
					{
						BellezoLogger.logError(TAG, "autoCheck() failed. Current baudrate = 3675.");
					}
				}
		// Reached when either the switch to 0 or the low probe fails. The device stays at whatever
		// baudrate the last successful changeBaudrate set.
		autoCheckRunning = false;
		autoCheckPassed = false;
		return RESULT_FAILED;		
	}

	/**根据波特率 设置Audio参数*/
	public static void autoConfig(int paramInt, Context paramContext)
			throws IOException, ParserConfigurationException, SAXException
	{
		// When auto-config is off, autoCheck3 probes with whatever audio parameters are already in
		// place.
		if (!autoConfigEnabled)
		{
			return;
		}
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.autoConfig(int).");
		BellezoConfig.autoConfig(paramInt, paramContext);
	}
	
	/**设置 波特率*/
	public static boolean changeBaudrateNoCheck(int baudrate)
	{
		try {
			// The value is not range-checked here; the method returns false when the device call
			// returns false.
			if (BellezoApi.changeBaudrate3(baudrate)){
				// The parameter shadows the static field, so the class name is needed to write it.
				// The field is updated only when the device accepts the value.
				BellezoSdkInterface.baudrate = baudrate;
			} else {
				BellezoLogger.logError(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
			return false;
		}
			BellezoLogger.logVerbose(TAG, "Success:change baudrate to " + String.valueOf(baudrate));
		
		return true;
	}
	
	/**设置 采样率*/
	public static boolean changeSampleRateNoCheck(int samplerate)
	{
		try {
			if (BellezoApi.changeSampleRate3(samplerate)){
				// Unlike changeSampleRate, any value is passed to the device. The class-qualified
				// name is needed because the parameter shadows the field.
				BellezoSdkInterface.sampleRate = samplerate;
			} else {
				BellezoLogger.logError(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
			return false;
		}
			BellezoLogger.logVerbose(TAG, "Success:change samplerate to " + String.valueOf(samplerate));

		
		return true;
	}
	
	/**设置 采样率*/
	public static boolean changeSampleRate(int paramInt)
	{
		String errMsg;
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.changeSamplerate(int)");
		// These are the SAMPLE_RATE_HIGH, MID and LOW values. Anything else returns false without
		// a device call.
		if ((paramInt == 44100) || (paramInt == 22050) || (paramInt == 11025))
		{
			if (BellezoApi.changeSampleRate3(paramInt))
			{
				BellezoLogger.logDebug(TAG, "Change samplerate success.");
				sampleRate = paramInt;
				return true;
			}
			else
			{
				errMsg = "Change samplerate failed.";
			}
		}
		else
		{
			errMsg = "Wrong samplerate.";
		}
		BellezoLogger.logError(TAG, errMsg);
		return false;
	}
	
	public static void clearBuffers()
	{
		// Re-runs initAudio3 only. AutoCheckTask calls releaseDevice first, so together the pair
		// tears audio down and builds it again.
		BellezoApi.initAudio3();
	}

	/**设置Debug方式*/
	public static void configureDevice(boolean bellezoOn, boolean noiseOn, boolean integerOn, boolean fftOn, String filePath)
	{
		try {
			// Exceptions are printed and not rethrown, and the method has no return value to
			// report them.
			BellezoApi.debugModelWithLog(bellezoOn, noiseOn, integerOn, fftOn, filePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**处理耳机插拔*/
	public static boolean handleHeadSet3(Context context, boolean plugged) throws InterruptedException, ExecutionException
	{
		BellezoLogger.logDebug(TAG, "handleHeadSet to " + plugged);
		
		if (plugged)
		{
			// "audio" is Context.AUDIO_SERVICE and stream 3 is AudioManager.STREAM_MUSIC. That
			// stream is raised to its maximum with no flags before the probe starts.
			AudioManager localAudioManager = (AudioManager)context.getSystemService("audio");
			int maxVolumn = localAudioManager.getStreamMaxVolume(3);
			localAudioManager.setStreamVolume(3, maxVolumn, 0);
			BellezoLogger.logDebug(TAG, "Set music volumn to max.");
			
			// An unplug calls shutdownNow, so a fresh single-thread pool is created here before
			// submitting.
			if (executor.isShutdown())
			{
				executor = Executors.newFixedThreadPool(1);
			}
			// Looper.prepare throws if a thread already has a Looper, so it runs only when the
			// calling thread has none.
			if (Looper.myLooper() == null)
			{
				Looper.prepare();
			}
			// future.get blocks this caller until the task ends, which takes at least the task's
			// 1.5 s sleep. An exception inside the task surfaces here as ExecutionException.
			Future<Boolean> future = executor.submit(new AutoCheckTask(context));
			boolean plugState = future.get().booleanValue();
			if (plugState)
			{
				BellezoLogger.logError(TAG, "handleHeadSet() success.");
				return true;
			}
			else
			{
				BellezoLogger.logError(TAG, "handleHeadSet() failed.");
				return false;
			}
		}
		else
		{
			// shutdownNow interrupts a running AutoCheckTask. If the task is sleeping, its
			// InterruptedException reaches a waiting plug-in caller wrapped in ExecutionException.
			executor.shutdownNow();
			BellezoApi.uninitAudio3();
			return true;
		}
	}

	public static void initDevice()
	{
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.initBellezoSDK().");
		// The shared fields are set to the same baudrate 3 and 44100 rate passed to
		// initSDKWithSampleRate, so getBaudrate and getSampleRate match the device.
		baudrate = BAUDRATE_HIGH;
		sampleRate = SAMPLE_RATE_HIGH;
		BellezoApi.initSDKWithSampleRate(3, 44100);
		// Prefix on is the state AutoCheckTask restores after its probe.
		BellezoApi.setCmdPrefix3(true);
		BellezoApi.setDebug(true);
		BellezoApi.setFileSaveMode3(0);
		BellezoLogger.logDebug(TAG, "initBellezoSDK() finished.");
		sdkInitialized = true;
	}
	
	/**设置 开启自检*/
	public static void openAutoCheck(boolean openCheck)
	{
		if (openCheck)
		{
			BellezoLogger.logDebug(TAG, "openAutoCheck");
			autoCheckEnabled = true;
			// Both branches also write autoCheckRunning: false when opening and true when closing.
			autoCheckRunning = false;
		}
		else
		{
			BellezoLogger.logDebug(TAG, "closeAutoCheck");
			autoCheckEnabled = false;
			autoCheckRunning = true;
		}
	}
	
	/**设置 自动配置*/
	public static void openAutoConfig(boolean openConfig)
	{
		if (openConfig)
		{
			BellezoLogger.logDebug(TAG, "openAutoConfig");
			autoConfigEnabled = true;
		}
		else
		{
			BellezoLogger.logDebug(TAG, "closeAutoConfig");
			autoConfigEnabled = false;
		}
	}
	
	/**设置 命令前缀参数*/
	public static boolean setCmdPrefix(boolean isTrue)
	{
		try
		{
			BellezoApi.setCmdPrefix3(isTrue);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: Set CmdPrefix to " + String.valueOf(isTrue));
		return true;
	}
	
	/**设置 结束长度*/
	public static boolean setEndLength(int factor)
	{
		try
		{
			BellezoApi.setEndLength3(factor);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set setEndLength to " + String.valueOf(factor));
		return true;
	}
	
	/**设置 文件保存方式*/
	public static boolean setFileSaveMode(int fileMode)
	{
		try
		{
			BellezoApi.setFileSaveMode3(fileMode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set FileSaveMode to " + String.valueOf(fileMode));
		return true;
	}
	
	/**设置 Audio录制缓冲*/
	public static boolean setInitBufferArgs(int length)
	{
		try
		{
			BellezoApi.setInitBufferArgs3(length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: setInitBuffer ");
		return true;
	}
	
	/**设置 Audio播放缓冲*/
	public static boolean setInitTrackBufferArgs(int length)
	{
		try
		{
			BellezoApi.setInitTrackBufferArgs3(length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: setInitTrackBuffer ");
		return true;
	}
	
	/**设置 Debug输出方式*/
	public static void setLogEnabled(boolean logEnabled)
	{
		// Keeps BellezoApi debug output and BellezoLogger in step; setDeviceEnabled toggles only
		// the former.
		if (logEnabled)
		{
			BellezoApi.setDebug(true);
			BellezoLogger.enableLog();
		}
		else
		{
			BellezoApi.setDebug(false);
			BellezoLogger.disableLog();
		}
	}
	
	/**设置 最大音量*/
	public static boolean setMaxAmplitude(int maxAmplitude)
	{
		try
		{
			BellezoApi.setMaxAmplitude3(maxAmplitude);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set MaxAmplitude to " + String.valueOf(maxAmplitude));
		return true;
	}
	
	/**设置 最小音量*/
	public static boolean setMinAvailableAmplitude(int minAmplitude)
	{
		try
		{
			BellezoApi.setMinAvailableAmplitude3(minAmplitude);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set MinAvailableAmplitude to " + String.valueOf(minAmplitude));
		return true;
	}
	
	/**设置 本地参数*/
	public static boolean setNativeFlag(boolean unipolar)
	{
		try
		{
			// Failure is printed but, unlike the neighbouring setters, not logged through
			// BellezoLogger.
			BellezoApi.setFixWave(unipolar);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**设置 Dovila播放延时*/
	public static boolean setPlayDelay(int paramInt)
	{
		try
		{
			BellezoApi.setPlayDelay(paramInt);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set PlayDelay to " + String.valueOf(paramInt));
		return true;
	}
	
	public static boolean setPreLength(int length)
	{
		try
		{
			BellezoApi.setPreLength3(length);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set setPreLength to " + String.valueOf(length));
		return true;
	}
	
	/**设置 超时时间*/
	public static boolean setTimeOut(int timeout)
	{
		try
		{
			BellezoApi.setTimeOut3(timeout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: set Timeout to " + String.valueOf(timeout));
		return true;
	}
	
	// 设置deBug相关
	public static void setDeviceFlags(boolean debugModel, boolean simplyModel, boolean saveFile)
	{
        try 
        {
            BellezoApi.debugModelSimple(debugModel, simplyModel, saveFile);        
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}
	
	/**设置是否debug*/
	public static void setDeviceEnabled(boolean debug)
	{
        try 
        {
            BellezoApi.setDebug(debug);            
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}
	
	public static void releaseDevice(){
		BellezoApi.uninitAudio3();
	}
	
	public static int getBaudrate()
	{
		return baudrate;
	}
	
	/**获取 采样率*/
	public static int getSampleRate(){
		return sampleRate;
	}
	
	/**获取 SDK版本*/
	public static String getSdkVersion(){
		try {
			return BellezoApi.getVersion();
		} catch (Exception e) {
			e.printStackTrace();
	        BellezoLogger.logError(TAG, "Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
			// An empty string marks a failed version read.
			return "";
		}
	}
	
	/**初始化SDK*/
	public static boolean initSdk(int baudrate, int sampleRate)
	{
		try {
			// Values pass straight through. Unlike initDevice, this does not update the shared
			// baudrate and sampleRate fields.
			BellezoApi.initSDKWithSampleRate(baudrate, sampleRate);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
			return false;
		}
			BellezoLogger.logVerbose(TAG, "Success: InitSDK Success, baudrate = " + String.valueOf(baudrate) + ", samplerate = " + String.valueOf(sampleRate));
		return true;
	}
	
	/**注册FileUtils*/
	public static boolean registerFileUtils(Class fileUtil){
		try {
			BellezoApi.registerFileUtils3(fileUtil);
		} catch (Exception e) {
			e.printStackTrace();
			BellezoLogger.logError(TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
			return false;
		}
		BellezoLogger.logVerbose(TAG, "Success: RegisterFileUtils Success");
		return true;
	}
	
	/**开始测试*/
	public static int verifyResponse(byte[] cmd, byte[] res, String msg){
		// Uses the same reply test as the auto-checks. msg is logged only on success, and both
		// outcomes clear autoCheckRunning and set autoCheckPassed.
		int ret = BellezoApi.transCommand3(cmd, cmd.length, res);
		if ((ret >= 2) && (res[ret - 1] == 0) && (res[ret - 2] == -112)){
			BellezoLogger.logDebug(TAG, msg);
			autoCheckRunning = false;
			autoCheckPassed = true;
			return RESULT_SUCCESS; 
		}else{
			autoCheckRunning = false;
			autoCheckPassed = false;
			return RESULT_FAILED;
		}
	}
	
	public static void setStreamEnabled(final boolean isOpen){
		try {
			BellezoApi.setAbsZero3(isOpen);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**读取当前Audio配置文件参数*/
	public static String readConfig(Context paramContext) throws IOException, ParserConfigurationException, SAXException 
	{
		return BellezoConfig.getConfigSummary(paramContext);
	}
	
	/**发送数据包并获取返回的数据值*/
	public static int transCommand(byte[] cmd, int cmdLen, byte[] res)
	{
		BellezoLogger.logDebug(TAG, "Call BellezoSDKInterface.transCommand(byte[], int, byte[])");
		
		// Checks run in this order, so a short cmd reports ERR_CMD_NULL even when res is also bad.
		// res needs at least 250 bytes, and cmdLen must lie between 1 and cmd.length.
		if ((cmd == null) || (cmd.length < 5)) {
			BellezoLogger.logError(TAG, "cmd is null, or too short.");
			return ERR_CMD_NULL;
		} 
		if ((res == null) || (res.length < 250)) {
			BellezoLogger.logError(TAG, "res is null, or too short.");
			return ERR_RES_NULL;
		} 
		if ((cmdLen <= 0) || (cmdLen > cmd.length)) {
			BellezoLogger.logError(TAG, "cmdLen is less than 0, or larger than length of cmd.");
			return ERR_LEN_INVALID;
		}
		int off = 0;
		int blockNum = 0;
		int numOfBlock = 0;
		int dataLength = 0;
		int transCmdRet = 0;
		byte[] dataPacket;
		do{
			// Each exchange gets a fresh 300-byte packet. Its payload is appended to res at off,
			// which grows across chained replies.
			dataPacket = new byte[300];
			transCmdRet = BellezoApi.transCommand3(cmd, cmdLen, dataPacket);
			Log.d(TAG, "complete Bellezo Api transCommand...");
			
			// A zero or negative device result is returned as is, even after earlier blocks were
			// copied into res.
			if (transCmdRet <= 0) 
				return transCmdRet;
			
			// A reply that does not end in -120, -127 is the last response and is copied at the
			// current offset, up to the end of res.
			if ((dataPacket[transCmdRet - 2] != -120) || (dataPacket[transCmdRet - 1] != -127))
			{
				System.arraycopy(dataPacket, 0, res, off, Math.min(transCmdRet, res.length - off));
				return off + Math.min(transCmdRet, res.length - off);
			}
			// Takes the block number from the two bytes before the -120, -127 trailer; & binds
			// tighter than |, so only the low byte is masked. For example, bytes 0, 2 give 2,
			// while a high byte of -1 sign-extends to a negative number.
			blockNum = (dataPacket[transCmdRet - 4] << 8) | dataPacket[transCmdRet - 3] & 0xFF;
			if (blockNum > 0)
			{
				// The payload excludes the block number and trailer; for example, ret = 104 gives
				// 100 bytes.
				numOfBlock = transCmdRet - 4; // subBufferLen
				// A negative value means the payload fits. For example, off = 0, a 100-byte
				// payload and a 260-byte res give -160, so all 100 bytes are copied. Zero or more
				// falls through to the truncating copy at the end.
				dataLength = off + numOfBlock - res.length;
				if (dataLength < 0)
				{
					System.arraycopy(dataPacket, 0, res, off, numOfBlock);
					off += numOfBlock;
					
					// Requests the announced block. The cast keeps only the low 8 bits, so 2 stays
					// 2 and 258 also becomes 2.
					cmd = new byte[] { -16, -128, 0, 0, (byte)blockNum };
					cmdLen = cmd.length;
					continue;
				}				
			}
			else if (blockNum == 0) 
			{
				numOfBlock = transCmdRet - 4;
				dataLength = off + numOfBlock - res.length;
				if (dataLength < 0)
				{
					System.arraycopy(dataPacket, 0, res, off, numOfBlock);
					return off + numOfBlock;
				}	
			}
			else
			{
				// A negative block number repeats the exchange with the unchanged cmd.
				continue;
			}
			
			// When the payload would overflow res, dataLength is the overflow count, not the room
			// left, so only the room left at off is copied.
			System.arraycopy(dataPacket, 0, res, off, res.length - off);
			// res is completely filled here, so its length is returned. For example, off = 200
			// with a 100-byte payload and a 260-byte res copies 60 bytes and returns 260.
			return res.length;
		}while (true);
	}
}
