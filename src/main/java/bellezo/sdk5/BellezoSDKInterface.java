/*
 * Static facade over the native BellezoApi, where most setters forward one value, catch any
 * exception, log it and report the outcome as a boolean. The class keeps its own copy of the
 * active baudrate and sample rate, and these change only when a native switch reports success. It
 * also keeps flags describing the most recent link check. Loading the class runs the static block,
 * which enables logging and initialises the native layer at BAUDRATE_HIGH and 44100. transCommand
 * keeps exchanging packets until a multi-part reply is complete, and handleHeadSet runs autoCheck
 * on a worker thread through HeadSetTask when a headset is plugged in.
 */
package bellezo.sdk5;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Log;

import com.cylalix.audio.config.VI.BellezoConfig;

import bellezo.lib.audio.config.model.BellezoDeviceConfig;
import bellezo.api3.BellezoApi;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

//Interface of the Software Development Kit
public class BellezoSDKInterface {

//######################SDK Command Return Error Code###########################################
    public static final int ERR_CMD_NULL = -11;
    /**
     * These codes come from transCommand: -11 for a null cmd or one shorter than 5 bytes, -12 for
     * a null res or one shorter than 250 bytes, and -13 for a cmdLen outside 1..cmd.length. Any
     * other non-positive result is the native call's own value, passed through unchanged.
     */
    public static final int ERR_RES_NULL = -12;
    public static final int ERR_LEN_INVALID = -13;
    public static final int ERR_RESERVED_14 = -14;
    public static final int ERR_RESERVED_15 = -15;

//######################SDK Defined Constants###################################################
    public static final int BAUDRATE_LOW = 0;
    /**
     * changeBaudrateValidated accepts only BAUDRATE_LOW and BAUDRATE_HIGH, and
     * changeSampleRateValidated accepts only the three sample rates below.
     */
    public static final int BAUDRATE_HIGH = 3;
    public static final int SAMPLE_RATE_44100 = 44100;
    public static final int SAMPLE_RATE_22050 = 22050;
    public static final int SAMPLE_RATE_11025 = 11025;
    /**
     * These are the outcome codes of autoCheck and autoCheckFromConfig. They are positive, so they
     * never collide with the negative transCommand errors.
     */
    public static final int RESULT_DISABLED = 1000;
    public static final int RESULT_FAILED = 1001;
    public static final int RESULT_SUCCESS = 1002;


//######################SDK Variables###########################################################
	public static boolean sdkInitialized;						//标记SDK是否已经初始化
	public static boolean autoCheckSuccess;					//标记最近一次autoCheck()是否成功
	public static boolean autoCheckRunning;					//标记是否正在运行AutoCheck
	public static int errorCode;
	/**
	 * This field changes only after a successful native switch. After a failed check it holds the
	 * last rate switched to, which is not necessarily a rate that worked.
	 */
	public static int currentBaudrate = BAUDRATE_HIGH;			//当前波特率
	public static int currentSampleRate = SAMPLE_RATE_44100;	//当前采样率
	public static boolean autoConfigEnabled = true;			//标记是否允许使用默认Config
	/**
	 * A single-thread pool, so headset checks run one at a time in submission order. handleHeadSet
	 * shuts it down on unplug and creates a new one on the next plug.
	 */
	public static ExecutorService headsetExecutor =			//用来运行开关插孔的线程池
	Executors.newFixedThreadPool(1);
	public static boolean autoCheckEnabled = true;				//标记是否允许AutoCheck			

	public static final String BELLEZO_STATE_KEY = "Bellezo State";
	public static final String HEADSET_PLUG_STATE_KEY = "Headset Plug State";
	public static final String AUTO_CHECK_ACTION = "cn.com.whty.BellezoSDKLib.AUTO_CHECK";

	public static final String TAG = "BellezoSDKInterface";
		

//######################Static Initiation#######################################################
	static{
        // The field initialisers above run before this block. initBellezoSDK then writes the same
        // defaults to currentBaudrate and currentSampleRate again, and the block runs once, on
        // first use of the class.
        BellezoSDKInterface.setDebugMode(true); // true => show log , false => hide log
        BellezoSDKInterface.initBellezoSDK();
	}
    
//######################SDK Interface Methods###########################################################
    
	/*
	 * Open / Close autoCheck()
	 */
	public static void setAutoCheckEnabled(boolean enabled){

		// Disabling makes both check methods return RESULT_DISABLED at once and also leaves
		// autoCheckRunning set to true. Enabling sets autoCheckRunning back to false.
		if(enabled)
		{
			SdkLog.debug(TAG, "openAutoCheck");
			autoCheckEnabled = true;
			autoCheckRunning = false;
		}
		else
		{
			SdkLog.debug(TAG, "closeAutoCheck");
			autoCheckEnabled = false;
			autoCheckRunning = true;
		}	
	}
	
	/*
	 * Api setCmdPrefix
	 */
	public static boolean setCmdPrefix(boolean enabled){
        // This pattern repeats in the setters below: any exception from the native call is
        // printed, logged and turned into false, so callers see only the boolean.
        try{
            BellezoApi.setCmdPrefix(enabled);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setCmdPrefix! ==> BellezoSDKInterface.setCmdPrefix(...)");
            return false;
        }

		SdkLog.verbose(TAG, "Success: Set CmdPrefix to "+String.valueOf(enabled));
		return true;
	}
	
	/*
	 * Api setEndLength
	 */
	public static boolean setEndLength(int endLength){
        try{
            BellezoApi.setEndLength(endLength);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setEndLength! ==> BellezoSDKInterface.setEndLength(...)");
            return false;
        }

		SdkLog.verbose(TAG, "Success: set setEndLength to "+String.valueOf(endLength));
		return true;
	}
	
	
	/*
	 * Api setFileSaveMode
	 */
	public static boolean setFileSaveMode(int mode){
	    try{
	        BellezoApi.setFileSaveMode(mode);
	    }catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to setFileSaveMode! ==> BellezoSDKInterface.setFileSaveMode(...)");
	        return false;
	    }



        SdkLog.verbose(TAG, "Success: set FileSaveMode to "+String.valueOf(mode));
        return true;
	}
	
	/*
	 * Api setInitBuffer
	 */
	public static boolean setInitBuffer(int length){
	    try{
	        // Only forwards the size. setAudioRecordBuffer makes the same call and then also runs
	        // uninitAudio and initAudio.
	        BellezoApi.setInitBufferArgs(length);
	    }catch (Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to setInitBufferArgs! ==> BellezoSDKInterface.setInitBufferArgs(...)");
	        return false;
	    }

		SdkLog.verbose(TAG, "Success: setInitBuffer ");
		return true;
	}
	
	/*
	 * Api setInitTrackBuffer
	 */
	public static boolean setInitTrackBuffer(int length){
        try{
            // Only forwards the size. setAudioTrackBuffer makes the same call and then also runs
            // uninitAudio and initAudio.
            BellezoApi.setInitTrackBufferArgs(length);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setInitTrackBufferArgs! ==> BellezoSDKInterface.setInitTrackBufferArgs(...)");
            return false;
        }


        SdkLog.verbose(TAG, "Success: setInitTrackBuffer ");
        return true;
	}
	
	/*
	 * Api setDebugOutputEnabled / disabled
	 */
	public static void setDebugMode(boolean enabled){
		// Switches native debug output and SdkLog together, whereas setNativeDebug changes only
		// the native side.
		if(enabled)
		{
			BellezoApi.setDebugOutput(true);
			SdkLog.enable();
		}
		else
		{
			BellezoApi.setDebugOutput(false);
			SdkLog.disable();
		}
	}
	
	/*
	 * Api setMaxAmplitude
	 */
	public static boolean setMaxAmplitude(int maxAmp){
	    try{
	        BellezoApi.setMaxAmplitude(maxAmp);
	    }catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to setMaxAmplitude! ==> BellezoSDKInterface.setMaxAmplitude(...)");
	        return false;
	    }

		SdkLog.verbose(TAG, "Success: set MaxAmplitude to "+String.valueOf(maxAmp));
		return true;
	}
	
	/*
	 * Api setMinAvailableAmplitude
	 */
	public static boolean setMinAvailableAmplitude(int minAvailableAmp){
        try{
            BellezoApi.setMinAvailableAmplitude(minAvailableAmp);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setMinAvailableAmplitude! ==> BellezoSDKInterface.setMinAvailableAmplitude(...)");
            return false;
        }


        SdkLog.verbose(TAG, "Success: set MinAvailableAmplitude to " + String.valueOf(minAvailableAmp));
        return true;
	}

	/*
	 * Api setPlayDelay
	 */
	public static boolean setPlayDelay(int playDelay){
        try{
            // The value is passed to the native setTrackLimit.
            BellezoApi.setTrackLimit(playDelay);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setPlayDelay! ==> BellezoSDKInterface.setPlayDelay(...)");
            return false;
        }


		SdkLog.verbose(TAG, "Success: set PlayDelay to "+String.valueOf(playDelay));
		return true;
	}

	/*
	 * Api setPreLength
	 */
	public static boolean setPreLength(int mSetPreLength){
        try{
            BellezoApi.setPreLength(mSetPreLength);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setPreLength! ==> BellezoSDKInterface.setPreLength(...)");
            return false;
        }


		SdkLog.verbose(TAG, "Success: set setPreLength to "+String.valueOf(mSetPreLength));
		return true;
	}
	
	/*
	 * Api setTimeOut
	 */
	public static boolean setTimeOut(int timeOut){
        try{
            BellezoApi.setTimeOut(timeOut);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to setTimeOut! ==> BellezoSDKInterface.setTimeOut(...)");
            return false;
        }


        SdkLog.verbose(TAG, "Success: set Timeout to "+String.valueOf(timeOut));
        return true;
	}
	
	/*
	 * Api transCommand
	 */
	public static int transCommand(byte[] cmd, int cmdLen, byte[] res){
		SdkLog.debug(TAG, "Call BellezoSDKInterface.transCommand(byte[], int, byte[])");
		// res must hold at least 250 bytes and cmd at least 5. cmdLen may be smaller than
		// cmd.length, in which case only that prefix is sent.
		if(null == cmd || cmd.length < 5){
			SdkLog.error(TAG, "cmd is null, or too short.");
			return ERR_CMD_NULL;
		}
		if(null == res || res.length < 250){
			SdkLog.error(TAG, "res is null, or too short.");
			return ERR_RES_NULL;
		}
		if(cmdLen <= 0 || cmdLen > cmd.length){
			SdkLog.error(TAG, "cmdLen is less than 0, or larger than length of cmd.");
			return ERR_LEN_INVALID;
		}

		byte[] resp;										//存储一次调用 transCommand 的返回值
		int rlen;											//resp的有效长度
		int currSavedLen = 0;								//res数组已经存储的数据长度
		int dataLen;										//$(data)$中的长度字段值
		int overflow;										//数据超出res剩余空间的长度
		
		// The first round sends the caller's command. Later rounds replace it with a 5-byte
		// follow-up request built from the previous reply.
		byte[] currCmd = cmd;
		int currCmdLen = cmdLen;
		
		// The loop has no round counter and ends only through one of its returns.
		while(true){
			resp = new byte[300];							//创建临时接收数组，每次调用input方法后需要使用，调用完毕之后丢弃
			rlen = BellezoApi.transCommand(currCmd, currCmdLen, resp);
			Log.d(TAG, "complete Bellezo Api transCommand...");
			// A non-positive length ends the exchange immediately, even when earlier rounds have
			// already written part of res.
			if(rlen <= 0){
				//transCommand call is failed , return now
				return rlen;
			}
			// A reply ending in 88 81 is a continuation packet: its last four bytes are a two-byte
			// length followed by this marker, and only the bytes before them are data. Any other
			// reply is final and is copied whole, cut to the space left in res.
			if(resp[rlen-2] != (byte) 0x88 || resp[rlen-1] != (byte) 0x81){
				// resp is not wave request packet -- xxx8881
				System.arraycopy(resp, 0, res, currSavedLen, Math.min(rlen, res.length - currSavedLen));
				// For example, with 240 bytes already saved and a 20-byte final reply, only 10
				// bytes fit, so 250 is returned.
				return currSavedLen + Math.min(rlen, res.length - currSavedLen);
			}
			// the high byte of the length field is not masked, so its sign is kept
			dataLen = (resp[rlen - 4] << 8) | (resp[rlen - 3] & 0xFF);
			// For example, a trailer of 00 20 88 81 gives dataLen 32, while FF 10 88 81 gives (-1
			// << 8) | 0x10 = -240 and takes the resend branch.
			if(dataLen > 0){
				// overflow measures how far the data part would run past the end of res. Only a
				// strictly negative value lets the data be copied whole; an exact fit goes to the
				// truncating copy at the end.
				overflow = currSavedLen + (rlen - 4) - res.length;
				if(overflow < 0){
					//data part is not totally returned, need wave request
					System.arraycopy(resp, 0, res, currSavedLen, rlen - 4);
					//wave request data packet = F0 80 00 00 len(1Byte)
					currCmd = new byte[5];
					currCmd[0] = (byte) 0xF0;
					currCmd[1] = (byte) 0x80;
					currCmd[2] = 0x00;
					currCmd[3] = 0x00;
					// Only the low byte of dataLen is sent, so 32 becomes 0x20, but 300 (0x012C)
					// becomes 0x2C.
					currCmd[4] = (byte) dataLen;
					currCmdLen = 5;
					// Trace with a 250-byte res: a 104-byte reply ending 00 20 88 81 saves 100
					// bytes and sends F0 80 00 00 20. A following 164-byte reply ending 00 00 88
					// 81 gives overflow 100 + 160 - 250 = 10, so 150 bytes are copied and 250 is
					// returned.
					currSavedLen += (rlen - 4);
					continue;
				}
			}
			else if(dataLen == 0){
				// A zero length marks the last packet, so its data is kept and the running total
				// is returned.
				overflow = currSavedLen + (rlen - 4) - res.length;
				if(overflow < 0){
					//resp is not too long for res, dataLen == 0, $(data)$ has ended
					System.arraycopy(resp, 0, res, currSavedLen, rlen - 4);
					currSavedLen += (rlen - 4);
					return currSavedLen;
				}
			}
			else{
				//negative length field, send the current command again
				continue;
			}
			//resp is too long for res
			System.arraycopy(resp, 0, res, currSavedLen, res.length - currSavedLen);
			return res.length;
		}
		
	}
	
	/*
	 * Api flushBuffers
	 */
	public static void flushBuffers(){
	    // Only tears the native audio down. HeadSetTask follows this with resetNative, which calls
	    // initAudio.
	    BellezoApi.uninitAudio();
	}
	
	/*
	* Get current baudrate
	*/
	public static int getBaudrate(){
		return currentBaudrate;
	}
	
	/*
	 * Auto check 
	 */
	public static int autoCheck(Context context) throws IOException, ParserConfigurationException, SAXException{
		
		// When checks are switched off, this returns without changing any flag or the baudrate.
		if(!autoCheckEnabled)
		{
			return RESULT_DISABLED;
		}
			
		
		SdkLog.debug(TAG, "Call BellezoSDKInterface.autoCheck().");
		
		autoCheckRunning = true;
		
		int rlen;
		byte[] resp = new byte[260];
		// This probe is sent at each rate, and a reply ending with the bytes 90 00 counts as a
		// working link.
		byte[] cmd = {(byte) 0xF0, (byte) 0xC3, 0x00, 0x00, 0x00};
		
		// The high rate is tried first. If the switch fails or the probe gets no 90 00, control
		// falls through to the low rate. Each attempt loads the matching config through
		// autoConfig, which does nothing while autoConfigEnabled is false.
		if(changeBaudrateValidated(BAUDRATE_HIGH)){
			
			autoConfig(BAUDRATE_HIGH, context);
			// This timeout of 1000 stays in effect after the method returns. HeadSetTask sets it
			// back to 3000 in its finally block.
			BellezoApi.setTimeOut(1000);
			rlen = BellezoApi.transCommand(cmd, 5, resp);
			
			// rlen >= 2 keeps the two index reads that follow inside the reply.
			if(rlen >= 2 && resp[rlen - 1] == 0x00 && resp[rlen -2] == (byte) 0x90){
				SdkLog.debug(TAG, "autoCheck() success. Current baudrate = 14700.");
				autoCheckRunning = false;
				autoCheckSuccess = true;
				currentBaudrate = BAUDRATE_HIGH;
				
				return RESULT_SUCCESS;
			}
		}
				if(changeBaudrateValidated(BAUDRATE_LOW)){		
					
					autoConfig(BAUDRATE_LOW, context);
					BellezoApi.setTimeOut(1000);
					rlen = BellezoApi.transCommand(cmd, 5, resp);
					
					if(rlen >= 2 && resp[rlen - 1] == 0x00 && resp[rlen -2] == (byte) 0x90){
						SdkLog.debug(TAG, "autoCheck() success. Current baudrate = 3675.");
						
						autoCheckRunning = false;	
						autoCheckSuccess = true;
						currentBaudrate = BAUDRATE_LOW;
						
						return RESULT_SUCCESS;
					}else{
						SdkLog.error(TAG, "autoCheck() failed. Current baudrate = 3675.");
					}
				}
	
		// Reached when both rates fail. currentBaudrate still holds the last rate switched to,
		// which is BAUDRATE_LOW if that switch succeeded.
		autoCheckRunning = false;		
		autoCheckSuccess = false;
		
		return RESULT_FAILED;
	}

	/*
	 * Send a check command and evaluate its status word
	 */
	public static int checkCommand(byte[] cmd, byte[] resp, String successMessage){
		// Sends the whole cmd array and applies the same 90 00 test as autoCheck, clearing
		// autoCheckRunning on both outcomes.
		int rlen = BellezoApi.transCommand(cmd, cmd.length, resp);
		if(rlen >= 2 && resp[rlen - 1] == 0x00 && resp[rlen -2] == (byte) 0x90){
			SdkLog.debug(TAG, successMessage);
			autoCheckRunning = false;
			autoCheckSuccess = true;
			return RESULT_SUCCESS;
		}
		autoCheckRunning = false;
		autoCheckSuccess = false;
		return RESULT_FAILED;
	}

	/*
	 * Api autoConfig (int)
	 */
	public static void autoConfig(int baudrate, Context context) throws IOException, ParserConfigurationException, SAXException{

		// When disabled, the native layer keeps whatever config it already had.
		if(!autoConfigEnabled)
			return;
		
		SdkLog.debug(TAG, "Call BellezoSDKInterface.autoConfig(int).");
		
		BellezoConfig.autoConfigLevel(baudrate, context);
		
	}
	
	/*
	 * Api autoConfig(String,int) 
	 */
	public static void autoConfigFromFile(String path, int baudrate, Context context) throws IOException, ParserConfigurationException, SAXException{
		
		// path is passed on unchanged, and unlike autoConfig this does not check
		// autoConfigEnabled.
		BellezoConfig.loadConfigFromString(path, baudrate, context);
		return;
	}
	
	/*
	 * Open / Close autoConfig()
	 */
	public static void setAutoConfigEnabled(boolean enabled){

		if(enabled)
		{
			SdkLog.debug(TAG, "openAutoConfig");
			autoConfigEnabled = true;
		}
		else
		{
			SdkLog.debug(TAG, "closeAutoConfig");
			autoConfigEnabled = false;
		}	
	}
	
	/*
	 * Api setAudioTrackBuffer
	 */
	public static boolean setAudioTrackBuffer(int sz){
	    try{
	        // The size is stored before audio is torn down and re-created, and an exception from
	        // any of the three calls returns false.
	        BellezoApi.setInitTrackBufferArgs(sz);
	        BellezoApi.uninitAudio();
	        BellezoApi.initAudio();
	    }catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to setAudioTrackBuffer! ==> BellezoSDKInterface.setAudioTrackBuffer(...)");
	        return false;
	    }


        SdkLog.verbose(TAG, "Success: set AudioTrackBuffer to "+String.valueOf(sz));
        return true;
	}
	
	/*
	 * Get current sampling rate
	 */
	public static int getSampleRate(){
		return currentSampleRate;
	}
	
	/*
	 * Auto Check from configfile
	 */
	public static int autoCheckFromConfig(Context context) throws IOException, ParserConfigurationException, SAXException{
		
		if(!autoCheckEnabled)
		{
			return RESULT_DISABLED;
		}
		
		BellezoDeviceConfig configLow = null;
		BellezoDeviceConfig configHigh = null;
	
		// Both configs are loaded only to see which ones exist. When both do, the high rate wins
		// and the low rate is never tried.
		configLow = BellezoConfig.loadConfig(BAUDRATE_LOW, context);
		configHigh = BellezoConfig.loadConfig(BAUDRATE_HIGH, context);
		
		if(configLow == null && configHigh ==null){
			return RESULT_FAILED;
		}
		else if(configHigh != null)
		{
			// On a failed switch the flags are reset and RESULT_FAILED is returned without sending
			// the probe.
			if(!changeBaudrateValidated(BAUDRATE_HIGH)){
				autoCheckRunning = false;		
				autoCheckSuccess = false;
				return RESULT_FAILED;
			}
			else
			{
				currentBaudrate = BAUDRATE_HIGH;
			}			
		}
		else if(configLow != null)
		{			
			if(!changeBaudrateValidated(BAUDRATE_LOW)){
				autoCheckRunning = false;		
				autoCheckSuccess = false;
				return RESULT_FAILED;
			}		
			else
			{
				currentBaudrate = BAUDRATE_LOW;
			}
				
		}
		
		// From here the probe matches autoCheck's, but it runs once, at the chosen rate, and
		// autoConfig is not called.
		autoCheckRunning = true;

		
		int rlen;
		byte[] resp = new byte[260];
		byte[] cmd = {(byte) 0xF0, (byte) 0xC3, 0x00, 0x00, 0x00};
		BellezoApi.setTimeOut(1000);
		rlen = BellezoApi.transCommand(cmd, 5, resp);
		
		if(rlen >= 2 && resp[rlen - 1] == 0x00 && resp[rlen -2] == (byte) 0x90){
			if(currentBaudrate == BAUDRATE_LOW)
				SdkLog.debug(TAG, "autoCheck() success. Current baudrate = 3675.");
			else if(currentBaudrate == BAUDRATE_HIGH)
				SdkLog.debug(TAG, "autoCheck() success. Current baudrate = 14700.");
			
			autoCheckRunning = false;
			autoCheckSuccess = true;
			
			return RESULT_SUCCESS;
		}		
		
		
		return RESULT_FAILED;
	}
		
	/*
	 * Api setAudioRecordBuffer
	 */
	public static boolean setAudioRecordBuffer(int sz){
	    try{
	        BellezoApi.setInitBufferArgs(sz);
	        BellezoApi.uninitAudio();
	        BellezoApi.initAudio();
	    }catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to setAudioRecordBuffer! ==> BellezoSDKInterface.setAudioRecordBuffer(...)");
	        return false;
	    }



        SdkLog.verbose(TAG, "Success: set AudioRecordBuffer to "+String.valueOf(sz));
        return true;
	}
	
	/*
	 * Obtain Config Information
	 */
	public static String getConfigInfo(Context context) throws IOException, ParserConfigurationException, SAXException{
		// Exceptions from reading or parsing the config reach the caller.
		return BellezoConfig.readConfigText(context);
	}
	
	/*
	 * Api changeBaudrate
	 */
	public static boolean changeBaudrateValidated(int baudrate){
		
		SdkLog.debug(TAG, "Call BellezoSDKInterface.changeBaudrate(int)");
		
		// Only 0 and 3 pass this test. Any other value, such as 1, fails before the native layer
		// is called.
		if(baudrate != BAUDRATE_LOW && baudrate != BAUDRATE_HIGH){
			SdkLog.error(TAG, "Wrong baudrate.");
			return false;
		}
		else{
			if(BellezoApi.changeBaudrate(baudrate)){
				SdkLog.debug(TAG, "Change baudrate success.");
				currentBaudrate = baudrate;
				return true;
			}
			else{
				SdkLog.error(TAG, "Change baudrate failed.");
				return false;
			}
		}
	}
	
	/*
	 * Api changeBaudrate
	 */
	public static boolean changeBaudrate(int baudrate){
	    // Unlike changeBaudrateValidated, any value reaches the native layer and exceptions are
	    // caught. currentBaudrate changes only when the native call returns true.
	    try{
	        if(BellezoApi.changeBaudrate(baudrate))
	            currentBaudrate = baudrate;
	        else{
	            SdkLog.error(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
	            return false;
	        }
	    }catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to change baudrate! ==> BellezoSDKinterface.changeBaudrate(...)");
	        return false;
	    }

        SdkLog.verbose(TAG, "Success:change baudrate to " + String.valueOf(baudrate));
        return true;
	}
	
	/*
	 * Api changeSampleRate
	 */
	public static boolean changeSampleRate(int sampleRate){
		try{
	        // Unlike changeSampleRateValidated, any value reaches the native layer.
	        // currentSampleRate changes only when the native call returns true.
	        if(BellezoApi.changeSampleRate(sampleRate)){
	            currentSampleRate = sampleRate;
	    	}else{
	            SdkLog.error(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
	            return false;
	    	}
		}catch(Exception e){
	        e.printStackTrace();
	        SdkLog.error(TAG, "Fail: Fail to change samplerate! ==> BellezoSDKinterface.changeSampleRate(...)");
	        return false;
		}
		
        SdkLog.verbose(TAG, "Success:change samplerate to "+String.valueOf(sampleRate));
        return true;
	}
	
	/*
	 * Api changeSamplerate(int)
	 */
	public static boolean changeSampleRateValidated(int sampleRate){
		
		SdkLog.debug(TAG, "Call BellezoSDKInterface.changeSamplerate(int)");
		
		// Only 44100, 22050 and 11025 pass; anything else fails before the native layer is called.
		if(sampleRate != SAMPLE_RATE_44100 && sampleRate != SAMPLE_RATE_22050 && sampleRate != SAMPLE_RATE_11025){
			SdkLog.error(TAG, "Wrong samplerate.");
			return false;
		}
		else{
			if(BellezoApi.changeSampleRate(sampleRate)){
				SdkLog.debug(TAG, "Change samplerate success.");
				currentSampleRate = sampleRate;
				return true;
			}
			else{
				SdkLog.error(TAG, "Change samplerate failed.");
				return false;
			}
		}
	}
	
	/*
	 * Api setDebugModelWithLog
	 */
	public static void configureNative(boolean printTag, boolean saveAllInput, boolean saveOutput, boolean saveInputWhenFail, String workDir){
		// Exceptions are printed and swallowed, so the caller receives no signal of failure.
		try{
            BellezoApi.setDebugModelWithLog(printTag, saveAllInput, saveOutput, saveInputWhenFail, workDir);
        }catch(Exception e){
            e.printStackTrace();
        }
	}
	
	/*
	 * Api setDebugOutput
	 */
    public static void setNativeDebug(boolean enabled){
        try{
            BellezoApi.setDebugOutput(enabled);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Api setDebugModel
     */
    public static void setNativeOptions(boolean printTag, boolean printStateBeforeTrans, boolean printStateAfterTrans) {
        try{
            BellezoApi.setDebugModel(printTag, printStateBeforeTrans, printStateAfterTrans);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Api setFixWave
     */
    public static boolean applyCmdPrefix(boolean flag)
    {
        try {
            // This calls setFixWave, not setCmdPrefix; the prefix setting has its own method,
            // setCmdPrefix.
            BellezoApi.setFixWave(flag);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Api getVersion
     */
    public static String getSdkVersion(){
        try{
            return BellezoApi.getVersion();
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to get SDK version! ==> BellezoSDKInterface.getSdkVersion()");
        }
        // An empty string means the native call threw.
        return "";
    }
    
	/**
	 * Handle the headset being plugged in or out.
	 */
	public static boolean handleHeadSet(Context context, boolean switchOn) throws InterruptedException, ExecutionException {
        SdkLog.debug(TAG, "handleHeadSet to " + switchOn);
		if(switchOn){
	        // Before the check, the music stream is set to its maximum volume, with no flags.
	        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	        int nMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nMax, 0);
            SdkLog.debug(TAG, "Set music volumn to max.");
			// A previous unplug shuts the pool down, so a new single-thread pool is created for
			// this plug.
			if(headsetExecutor.isShutdown()) {
				headsetExecutor = Executors.newFixedThreadPool(1);
			}
			// Prepares a Looper for the calling thread if it has none; the task itself runs on the
			// pool thread.
			if (Looper.myLooper() == null) {
				Looper.prepare();
			}
			Future<Boolean> f = headsetExecutor.submit(new HeadSetTask(context));
			// Blocks the caller until the check finishes, including the 1500 sleep in HeadSetTask.
			// If the task throws, f.get throws ExecutionException to the caller.
			if (f.get()) {
				SdkLog.error(TAG, "handleHeadSet() success.");
				return true;
			} else {
				SdkLog.error(TAG, "handleHeadSet() failed.");
				return false;
			}
		}else{
			// shutdownNow interrupts a check that is running, so its sleep ends with
			// InterruptedException and a caller waiting in f.get receives an ExecutionException.
			// Audio is then torn down.
			headsetExecutor.shutdownNow();
			BellezoApi.uninitAudio();
			return true;
		}
	}

	/**
	 * Initialise the audio of the native api.
	 */
	public static void resetNative() {

		BellezoApi.initAudio();
	}
	
	/*
	 * Api setAbsZero( boolean )
	 */
	public static void setNativeFlag(boolean flag){
		try{
            BellezoApi.setAbsZero(flag);
        }catch(Exception e){
		    e.printStackTrace();
        }
	}
	/*
	 * InitSDK Procedure
	 */	
	public static void initBellezoSDK()
	{
		// Called from the static block. It initialises the native layer, then turns the prefix and
		// native debug output on, selects file save mode 0, and finally sets sdkInitialized.
		SdkLog.debug(TAG, "Call BellezoSDKInterface.initBellezoSDK().");
			
		currentBaudrate = BAUDRATE_HIGH;
		currentSampleRate = SAMPLE_RATE_44100;
		//如果修改 currentBaudrate 或 BAUDRATE_HIGH 需要同步修改
		BellezoApi.initSDKWithSampleRate(BAUDRATE_HIGH, SAMPLE_RATE_44100);
		
		// The prefix is on by default, and HeadSetTask turns it off only while its check runs.
		BellezoApi.setCmdPrefix(true);
		
		BellezoApi.setDebugOutput(true);
		
		BellezoApi.setFileSaveMode(0);
		SdkLog.debug(TAG, "initBellezoSDK() finished.");

		sdkInitialized = true;
		

	}
	   /**
     * Api initSdk
     */
    public static boolean initSDK(int currentBaudrate, int currentSampleRate) {
        try{
            // The parameters shadow the static fields of the same names, so currentBaudrate and
            // currentSampleRate are not updated here, and getBaudrate and getSampleRate keep
            // returning the old values.
            BellezoApi.initSDKWithSampleRate(currentBaudrate, currentSampleRate);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to init SDK! ==> BellezoSDKInterface.initSDK()");
            return false;
        }

        SdkLog.verbose(TAG, "Success: InitSDK Success"+", baudrate = "+String.valueOf(currentBaudrate)+", samplerate = "+String.valueOf(currentSampleRate));
        return true;
    }
	
    /**
     * Api registerFileUtils
     */
    public static boolean registerFileUtils(Class fileUtilClass){
        try{
            BellezoApi.registerFileUtils(fileUtilClass);
        }catch(Exception e){
            e.printStackTrace();
            SdkLog.error(TAG, "Fail: Fail to registerFileUtils! ==> BellezoSDKInterface.registerFileUtils()");
            return false;
        }

        SdkLog.verbose(TAG, "Success: RegisterFileUtils Success");
        return true;
    }
    
}
