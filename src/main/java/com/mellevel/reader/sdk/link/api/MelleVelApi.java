/*
 * Static entry point over a single DecodeSession and the AudioUtils layer, with all state held in
 * static fields. Setters copy tuning values into Config2 and FrameSettings; the frame-size setters
 * scale by the current baudrate, so it must be set first. The expected order is an initSDK
 * variant, which stores session.init's code in status, then initAudio, which starts audio and sets
 * status to 1. transCommand runs only while status is 1, and uninitAudio sets it to -4.
 */
package com.mellevel.reader.sdk.link.api;

import android.os.SystemClock;

import bellezo.api.audio3.AudioUtils;
import app.decode.thread.DecodeSession;
import app.decode.thread.FrameSettings;
import app.audio.input2.AudioSource;
import app.audio.reflect.FileUtilsReflector;
import app.audio.util2.AudioCodec;
import app.audio.util2.Config2;
import app.audio.util2.Logger;

public class MelleVelApi {
	public static final String TAG = "MelleVelApi";

	public static boolean initialized = false;
	/**
	 * -9 until an init attempt stores session.init's result; isReady treats only 1 as ready.
	 */
	public static int status = -9;
	public static int baudrate = 0;
	public static int sampleRate = 44100;
	public static DecodeSession session=null;
	public static boolean initStarted = false;
	
	public static void setFileSaveMode(int mode){
		Logger.debug(TAG, " call setFileSaveMode("+mode+")");
		Config2.bufferState = mode;
	}

	public static boolean isReady(){
		if(status==1) return true;
		return false;
	}
	
	/**
	 * Accepts baudrate 0 with 44100, 22050 or 11025 Hz, and baudrate 3 only with 44100: (22050, 3)
	 * fails and (22050, 0) passes.
	 */
	public static boolean isValidConfig(int sampleRate,int baudrate){
		if(baudrate!=3 && baudrate!=0){
			return false;
		}
		if(sampleRate!=44100 && sampleRate!=22050 && sampleRate!=11025){
			return false;
		}
		if(sampleRate!=44100 && baudrate==3){
			return false;
		}
		return true;
	}
	
	
	public static String getVersion() {
		return "V3.00.00.R3430";
	}

	public static void setTimeOut(int timeOut) {
		Logger.debug(TAG, " call setTimeOut("+timeOut+")");
		Config2.findTimeoutMax = timeOut;
	}

	public static void setPreLength(int preframe_length) {
		Logger.debug(TAG, " call setPreLength("+preframe_length+") ");
		FrameSettings.preLength = preframe_length;
		// preLength 50 gives 92 at baudrate 0 and 367 at baudrate 3. Any other baudrate leaves
		// preFrameSize unchanged.
		if(baudrate==0){
			FrameSettings.preFrameSize = FrameSettings.preLength * 184 / 100;
		}else if(baudrate==3){
			FrameSettings.preFrameSize = FrameSettings.preLength * 735 / 100;
		}

	}
	public static void setEncodePreLength(int preframe_length) {
		Logger.debug(TAG, " call setEncodePreLength("+preframe_length+") ");
		// Recomputes both frame sizes from the stored lengths under the current baudrate, so
		// callers assign baudrate before calling it.
		setPreLength(FrameSettings.preLength);
		setEndLength(FrameSettings.endLength);
	}
	
	public static void initFrameOffsets(int preLength, int baudrate) {
		if(baudrate==0){
			// preLength 40 gives preOffset 184 - 20 + 18 = 182 and endOffset 182 * 4 = 728, since
			// 14700 / 3675 is exactly 4.
			FrameSettings.preOffset = (184-preLength/2+18);
			FrameSettings.endOffset = FrameSettings.preOffset*14700/3675;
			
			FrameSettings.preFrameSize = FrameSettings.preOffset;
			FrameSettings.endFrameSize = 184;
		}else if(baudrate==3){
			// preLength 40 gives endOffset 735 - 20 + 73 = 788 and preOffset 788 / 4 = 197.
			FrameSettings.endOffset = (735-preLength/2+73);
			FrameSettings.preOffset = FrameSettings.endOffset*3675/14700;
			
			FrameSettings.preFrameSize = FrameSettings.endOffset;
			FrameSettings.endFrameSize = 735;
		}
	}

	public static void setCmdPrefix(boolean usePre) {
		Logger.debug(TAG, " call setCmdPrefix("+usePre+") ");
		Config2.streamEnabled = usePre;
	}
	public static void setDebugModel(boolean openLog, boolean recordObj, boolean buffer) {
		Logger.debug(TAG, " call debugModel("+openLog+","+recordObj+","+buffer+") ");
		
		Config2.debugEnabled = openLog;
		// Both flags select modeStream, either flag alone selects its own mode, and neither flag
		// leaves bufferState unchanged.
		if(recordObj && buffer){
			Config2.bufferState = Config2.modeStream;
		}else if(recordObj){
			Config2.bufferState = Config2.modeRecord;
		}else if (buffer) {
			Config2.bufferState = Config2.modeFile;
		}
		
	}
	
	public static void setDebugModelWithLog(boolean openLog, boolean recordObj, boolean buffer,boolean stream,String sdkVersion) {
		Logger.debug(TAG, " call debugModel("+openLog+","+recordObj+","+buffer+","+stream+","+sdkVersion+") ");
		
		Config2.debugEnabled = openLog;
		if(recordObj && buffer){
			Config2.bufferState = Config2.modeStream;
		}else if(recordObj){
			Config2.bufferState = Config2.modeRecord;
		}else if (buffer) {
			Config2.bufferState = Config2.modeFile;
		}
		AudioCodec.sdkVersion = sdkVersion;
	}
	public static void setDebugOutput(boolean openLog) {
		Config2.debugEnabled = openLog;
	}
	public static void initAudio() {
		Logger.debug(TAG, " call initAudio()");
		// Acts only after a successful init, and sets status to 1 regardless of what startAudio
		// returns. uninitAudio leaves initialized true, so this can restart audio.
		if(initialized){
			Logger.debug(TAG, "Do initSDK!");
			AudioUtils.startAudio();
			status = 1;
		}
	}
	public static void initSDK(int baudrate) {
		Logger.debug(TAG, " call initSDK("+baudrate+") ");
		
		if(!initialized){
			MelleVelApi.baudrate = baudrate;
			setEncodePreLength(baudrate);
			if(session==null){
				session = new DecodeSession(sampleRate);
			}
			// initialized is set only on a result of 1, so a failed init can be retried by calling
			// again.
			status = session.init(baudrate,sampleRate);
			if(status==1){
				initialized=true;
			}
			Logger.debug(TAG, "init:"+initialized);
		}else{
			// After init, a call can only switch baudrate, subject to the session's check in
			// changeBaudrate.
			if (MelleVelApi.baudrate != baudrate) {
				changeBaudrate(baudrate);
			}
		}
	}
	
	public static void initSDKWithSampleRate(int baudrate,int sampleRate) {
		Logger.debug(TAG, " call initSDK("+baudrate+","+sampleRate+") ");
		try {
			Thread.sleep(100L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(!initialized){
			
			MelleVelApi.baudrate = baudrate;
			setEncodePreLength(baudrate);
			MelleVelApi.sampleRate = sampleRate;
			// An existing session keeps the rate it was built with; only init receives the new
			// rate.
			if(session==null){
				session = new DecodeSession(MelleVelApi.sampleRate);
			}
			status = session.init(baudrate,sampleRate);
			if(status==1){
				initialized=true;
			}
			Logger.debug(TAG, "init:"+initialized);
		}else{
			if (MelleVelApi.baudrate != baudrate) {
				changeBaudrate(baudrate);
			}
			if (MelleVelApi.sampleRate != sampleRate) {
                                changeSampleRate(sampleRate);
                        }

		}
	}
	
	/**
	 * initStarted is set before init and cleared again when the attempt fails, so a later call can
	 * retry. Here buffersCount feeds the frame offsets.
	 */
	public static void initSDKWithBuffers(int sampleRate,int baudrate,int buffersCount){
		Logger.debug(TAG, " call initSDK("+sampleRate+","+baudrate+", "+buffersCount+") ");
		if(!initialized){
			if(!initStarted){
				initStarted = true;
				MelleVelApi.baudrate = baudrate;
				MelleVelApi.sampleRate = sampleRate;
				if(session==null){
					session = new DecodeSession(MelleVelApi.sampleRate);
				}
				// Unlike the other init variants, this sets frame sizes through initFrameOffsets
				// rather than setEncodePreLength.
				initFrameOffsets(buffersCount, baudrate);
				status = session.init(baudrate,sampleRate);
				if(status==1){
					initialized=true;
				}else{
					initStarted = false;
				}
				Logger.debug(TAG, "init:"+initialized);
			}
		}else{
			if (MelleVelApi.baudrate != baudrate) {
				changeBaudrate(baudrate);
			}
		}
	}
	
	public static int transCommand(byte[] cmd, int cmdLen,byte[] res) {
		Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
		// Passes 0 in the slot that isValidConfig checks as a baudrate, which is valid with any of
		// the three supported rates.
		return transCommand(cmd,cmdLen,res,0,3000L);
	}
	public static int transCommand(byte[] cmd, int cmdLen,byte[] res,int _tmout) {
		return transCommand(cmd,cmdLen,res,_tmout,3000L);
	}
	public static synchronized int transCommand(byte[] cmd, int cmdLen,byte[] res,int tmout,long initTry) {
		Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");
		
		// When not ready, the current status is returned, for example -9 before any init or -4
		// after uninitAudio. -5 means the rate and tmout pair failed isValidConfig.
		if(!isReady())return status;
		if (isValidConfig(sampleRate,tmout)) {
			Logger.debug(TAG, "send->" + AudioCodec.toHexString(cmd, cmd.length));
			
			// The class-level lock is shared with changeBaudrate and changeSampleRate, so neither
			// can run in the middle of an exchange.
			int len = session.decode(cmd, cmdLen, res, MelleVelApi.baudrate,3000);
			Logger.debug(TAG, "receive->" + AudioCodec.toHexString(res, len));

			return len;
		}else{
			return -5;
		}
	}
	
	

	public static synchronized boolean changeBaudrate(int baudrate) {
		Logger.debug(TAG, " call changeBaudrate("+baudrate+")");
		
		// A null session, or a rate that the session rejects, leaves the baudrate and frame sizes
		// unchanged.
		if(session!=null && session.isValidBaudrate(baudrate, sampleRate)){
			MelleVelApi.baudrate = baudrate;
			setEncodePreLength(baudrate);
			return true;
		}else{
			return false;
		}
		
	}

	public static synchronized boolean changeSampleRate(int sampleRate) {
		Logger.debug(TAG, " call changeSampleRate("+sampleRate+")");
		
		// uninitAudio runs first. Status then follows the session's answer: 1 on success and -4
		// otherwise.
		MelleVelApi.uninitAudio();

		if(session!=null){
			MelleVelApi.sampleRate = sampleRate;
			if(session.changeSampleRate(MelleVelApi.baudrate,sampleRate)==1){
				status=1;
				return true;
			}else{
				status=-4;
				return false;
			}
		}else{
			return false;
		}
	}
	
	public static void uninitAudio() {
		Logger.debug(TAG, " call uninitAudio()");
		
		if(initialized){
			Logger.debug(TAG, "Do uninitSDK!");
			AudioUtils.stopAudio();
			session.status = 0;
			// Backdating lastStartTime by findTimeoutMax makes the time elapsed since the last
			// start already equal to that limit.
			AudioUtils.lastStartTime = SystemClock.elapsedRealtime() - Config2.findTimeoutMax;
			status = -4;
		}
	}
	public static void registerFileUtils(Class<?> fileUtils) {
		Logger.debug(TAG, " call registerFileUtils("+fileUtils+")");
		
		FileUtilsReflector.register(fileUtils);
	}
	public static void setFixWave(boolean fixWave) {
		Logger.debug(TAG, " call fixWave("+fixWave+") ");
		
		Config2.fixWave = fixWave;
	}
	public static void setAbsZero(boolean absZero) {
		Logger.debug(TAG, " call setAbsZero("+absZero+") ");
		
		Config2.absZero = absZero;
	}
	public static int sendFileCommand(String url, byte[] res) {
		byte[] cmd=new byte[1];
		boolean pre=false;
		// streamEnabled is cleared for the file exchange and restored only if it was set before.
		if(Config2.streamEnabled){
			Config2.streamEnabled=false;
			pre=true;
		}
		AudioSource.openFile(url);
		AudioSource.setMode(1);
		// transCommand runs while AudioSource is in mode 1 with the file opened; mode 0 is
		// restored afterwards.
		int len=transCommand(cmd, 1, res);
		if(pre)
			Config2.streamEnabled=true;
		AudioSource.setMode(0);
		return len;
	}
	
	public static void setInitBufferArgs(int count){
		Logger.debug(TAG, " call setInitBufferArgs(" + count + ") ");
		// createAudioRecord uses analyseCount times 1024 as its minimum capture buffer and
		// recomputes it on each open.
		Config2.analyseCount = count;
	}
	public static void setMinAvailableAmplitude(int minAvailableAmplitude){
		Logger.debug(TAG, " call setMinAvailableAmplitude("+minAvailableAmplitude+") ");
		Config2.findTimeout = minAvailableAmplitude;
	}
	public static void setMaxAmplitude(int maxAmplitude){
		Logger.debug(TAG, " call setMaxAmplitude("+maxAmplitude+") ");
		
		// Values outside the short range wrap: 40000 becomes a maximum of -25536 and a minimum of
		// 25536.
		FrameSettings.setMaxValue((short) maxAmplitude);
		FrameSettings.setMinValue((short) -maxAmplitude);
	}
	public static void setInitTrackBufferArgs(int count){
		Logger.debug(TAG, " call setInitTrackBufferArgs("+count+") ");
		// createAudioTrack allocates the device minimum buffer multiplied by this count.
		Config2.readCount = count;
	}
	public static void setEndLength(int endframe_length) {
		Logger.debug(TAG, " call setEndLength("+endframe_length+") ");
		
		FrameSettings.endLength = endframe_length;
		if(baudrate==0){
			// endLength 100 gives 184 at baudrate 0 and 735 at baudrate 3; other baudrates leave
			// endFrameSize unchanged.
			FrameSettings.endFrameSize = FrameSettings.endLength * 184 / 100;
		}else if(baudrate==3){
			FrameSettings.endFrameSize = FrameSettings.endLength * 735 / 100;
		}
		
	}
	public static void setTrackLimit(int count) {
		Config2.frameCount = count;
	}
	
	
	
	
}
