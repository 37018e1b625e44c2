/*
 * Static facade that sends commands through a DecodeSink. The init methods record the baud factor
 * and sample rate, create one DecodeSink and store the result of its init in lastResult, which
 * must equal 1 before transCommandTimed sends anything. uninitAudio2 and initAudio2 stop and
 * restart the AudioUtils pipeline and move lastResult between -4 and 1, leaving initialized set.
 * The other setters write tuning values into Settings2 and FrameParams, several of them scaled by
 * the current baud factor.
 */
package com.telladex.card.reader.sdk.api;

import android.os.SystemClock;

import bellezo.sdk.audio.AudioUtils;
import reflect.bridge.FileUtilsBridge;
import device.link.base.bridge.hardware.audio.decode.DecodeSink;
import device.link.base.bridge.hardware.audio.decode.FrameParams;
import audio.input.AudioReader;
import app.util2.ByteUtils2;
import app.util2.Logger;
import app.util2.Settings2;

public class TelladexSdk {
	public static final String TAG = "TelladexApi";
	public static boolean initialized = false;
	/**
	 * Holds -9 until an init runs. 1 means ready, -4 follows uninitAudio2 or a failed sample-rate
	 * change, and other values come from DecodeSink.init.
	 */
	public static int lastResult = -9;
	/**
	 * Baud factor; isValidConfig accepts only 0 or 3. It selects the 184 or 735 scale for frame
	 * lengths.
	 */
	public static int baudrate = 0;
	public static int sampleRate = 44100;
	public static boolean paramsApplied = false;
	public static  DecodeSink device;
	/*
	 * set the signal's max amplitude; the negative peak mirrors the positive one.
	 */
	public static void setMaxAmplitude2(int n6) {
		Logger.debug(TAG, " call setMaxAmplitude(" + n6 + ") ");
		// Both peaks are cast to short, so values beyond 32767 wrap; for example, 12000 sets
		// +12000 and -12000.
		FrameParams.setPositiveAmplitude((short) n6);
		FrameParams.setNegativeAmplitude((short) -n6);
	}
	/*
	 * set the min signal's amplitude that can be received.
	 */

	public static void setMinAvailableAmplitude2(int n) {
		Logger.debug(TAG, " call setMinAvailableAmplitude(" + n + ") ");
		Settings2.sendTimeoutMs = n;
	}

	public static void setBufferSize(int paramInt) {
		Settings2.sessionCount = paramInt;
	}

	/*
	 * set pre-signal's wave length, scaled for the current baudrate
	 */
	public static void setPreLength2(int n) {
		Logger.debug(TAG, " call setPreLength(" + n + ") ");
		FrameParams.preLength = n;
		// Scales by 184 per 100 for factor 0 and by 735 per 100 for factor 3, with integer
		// division: n = 50 gives 92 or 367. Any other baudrate leaves preLengthScaled unchanged.
		if (baudrate == 0) {
			FrameParams.preLengthScaled = n * 184 / 100;
		} else if (baudrate == 3) {
			FrameParams.preLengthScaled = n * 735 / 100;
		}
	}

	/*
	 * set the application's max waiting time
	 */
	public static void setTimeOut2(int n) {
		Logger.debug(TAG, " call setTimeOut(" + n + ")");
		Settings2.findTimeoutMs = n;
	}

	/*
	 * send a command and wait for the response
	 * 
	 * byte abyte0[]: the command
	 * 
	 * int command length; byte abyte1[]: the response buffer to hold response
	 * 
	 * return: the response's length
	 */
	public static int transCommand2(byte[] abyte0, int i, byte abyte1[]) {
		Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen, byte[] resBuf)");
		// Passes baud factor 0, which is used only for the isValidConfig check, and a 3000 ms
		// timeout.
		int l = transCommandTimed(abyte0, i, abyte1, 0, 3000);
		return l;
	}

	public static int transCommandWithBaud(byte[] abyte0, int i, byte abyte1[], int baudrate) {
		int l = transCommandTimed(abyte0, i, abyte1, baudrate, 3000);
		return l;
	}

	public synchronized static int transCommandTimed(byte abyte0[], int i, byte abyte1[], int baudrate, long timeout) {
		Logger.debug(TAG, " call transCommand(byte[] cmd, int cmdLen,byte[] resBuf, int baudrate, long timeout)");
		// When the SDK is not ready, returns the stored lastResult rather than a fresh code, for
		// example -4 after uninitAudio2.
		if (!isReady())
			return lastResult;
		// The baudrate argument is only validated here. decode below receives the stored
		// TelladexSdk.baudrate and a fixed 3000, and the timeout argument is not read.
		if (!isValidConfig(sampleRate, baudrate))
			return -5;
		Logger.debug(TAG, "send->" + ByteUtils2.bytesToHex(abyte0, abyte0.length));
		int k = device.decode(abyte0, i, abyte1, TelladexSdk.baudrate, 3000);
		Logger.debug(TAG, "receive->" + ByteUtils2.bytesToHex(abyte1, k));
		return k;
 
	}
	/*
	 * Android Specific.
	 * Stop the internal audio record/play
	 */
	public static void uninitAudio2() {
		Logger.debug(TAG, " call uninitAudio()");
		if (initialized) { 
			Logger.debug(TAG, "Do uninitSDK!");
			AudioUtils.stopAudio();
			device.mode = 0;
			// Moving lastStartTime findTimeoutMs into the past makes the last start appear as old
			// as the timeout.
			AudioUtils.lastStartTime = SystemClock.elapsedRealtime() - Settings2.findTimeoutMs;
			// initialized stays true, so initAudio2 can restart audio; until then isReady is false
			// and commands return -4.
			lastResult = -4;
		}
	}

	public static int getMinAvailableAmplitude() {
		return Settings2.sendTimeoutMs;
	}

	public static void setEncodePreLength2(int n) {
		Logger.debug(TAG, " call setEncodePreLength(" + n + ") ");
		// The argument is not used. The stored preLength and endLength are rescaled for the
		// current baudrate, so baudrate must be assigned before this call.
		setPreLength2(FrameParams.preLength);
		setEndLength2(FrameParams.endLength);
	}

	/*
	 * derive the frame sizes from the encode time for the given baud factor
	 */
	public static void setFrameSizes(int rate, int baudfactor) {
		int i = 0, j = 0;
		// Factor 0 example with rate 40: encodeTime 20, frameSizeA = 184 - 20 + 18 = 182,
		// frameSizeB = 182 * 14700 / 3675 = 728, preLengthScaled 182, endLengthScaled 184.
		if (baudfactor == 0) {
			int encodeTime = rate / 2;
			FrameParams.frameSizeA = 184 - encodeTime + 184 / 10;
			FrameParams.frameSizeB = FrameParams.frameSizeA * 14700 / 3675;
			j = FrameParams.frameSizeA;
			i = 184;
		} else if (baudfactor == 3) {
			// Factor 3 example with rate 40: frameSizeB = 735 - 20 + 73 = 788, frameSizeA = 788 *
			// 3675 / 14700 = 197, preLengthScaled 788, endLengthScaled 735.
			int encodeTime = rate / 2;
			FrameParams.frameSizeB = 735 - encodeTime + 735 / 10;
			FrameParams.frameSizeA = FrameParams.frameSizeB * 3675 / 14700;
			j = FrameParams.frameSizeB;
			i = 735;
		} else {
			return;
		}
		FrameParams.preLengthScaled = j;
		FrameParams.endLengthScaled = i;
	}

	public static void setStartTime(long paramLong) {
		Settings2.readTimeoutMs = paramLong;
	}

	public static void setRecordFlag(boolean paramBoolean) {
		Settings2.enabled = paramBoolean;
	}

	public static boolean isReady() {
		return lastResult == 1;
	}

	public static boolean isValidConfig(int rates, int factor) {
		// Accepts factor 0 at 44100, 22050 or 11025 Hz, and factor 3 only at 44100; for example,
		// (22050, 3) and (48000, 0) are rejected.
		if (factor != 3 && factor != 0)
			return false;
		if (rates != 44100 && rates != 22050 && rates != 11025)
			return false;
		if (rates != 44100 && factor == 3)
			return false;
		return true;
	}

	public synchronized static boolean changeBaudrate2(int baudrate) {
		Logger.debug(TAG, " call changeBaudrate(" + baudrate + ")");
		int n = -10;
		boolean bContinue = false;
		if (device != null) {
			// The device decides whether the baud factor works with the current sample rate. Only
			// on success is the stored factor changed and the lengths rescaled.
			bContinue = device.changeBaudrate(baudrate, sampleRate);
		} else {
			bContinue = false;
		}
		if (bContinue) {
			TelladexSdk.baudrate = baudrate;
			setEncodePreLength2(baudrate);
			n = 1;
		} else
			n = -6;
		return (n == 1);
	}
 
	public synchronized static boolean changeSampleRate2(int rate) {
		Logger.debug(TAG, " call changeSampleRate(" + rate + ")");
		int n = -10;
		// Audio is stopped first and, if initialized, lastResult drops to -4. If device is null,
		// the method returns false with audio still stopped.
		uninitAudio2();
		if (device != null) {
			// sampleRate is assigned before the device call, so it keeps the new value even when
			// the change fails and lastResult is set to -4.
			sampleRate = rate;
			n = device.changeSampleRate(baudrate, sampleRate);
		} else {
			return false;
		}
		if (n == 1)
			lastResult = 1;
		else
			lastResult = -4;
		return (n == 1);
	}

	public static void enableDebugModelWithLog(boolean paramBoolean1,
			boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4,
			String logPath) {
		Logger.debug(TAG, " call debugModel(" + paramBoolean1 + ","
				+ paramBoolean2 + "," + paramBoolean3 + "," + paramBoolean4
				+ "," + logPath + ") ");
		Settings2.debugEnabled = paramBoolean1;
		// Both flags select FORMAT_ALAW, only the second selects FORMAT_PCM, and only the third
		// selects FORMAT_ADPCM; with neither, frameIndex keeps its value.
		if (paramBoolean2 && paramBoolean3) {
			Settings2.frameIndex = Settings2.FORMAT_ALAW;
		} else if (paramBoolean2) {
			Settings2.frameIndex = Settings2.FORMAT_PCM;
		} else if (paramBoolean3){
			Settings2.frameIndex = Settings2.FORMAT_ADPCM;
		}
		ByteUtils2.info = logPath;
	}
	
	public static void setDebugOutput(boolean paramBoolean) {
		Settings2.debugEnabled = paramBoolean;
	}
	
	
	public static void setDebugModel(boolean paramBoolean1,
			boolean paramBoolean2, boolean paramBoolean3) {
		Logger.debug(TAG, " call debugModel(" + paramBoolean1 + ","
				+ paramBoolean2 + "," + paramBoolean3 + ") ");
		Settings2.debugEnabled = paramBoolean1;
		if (paramBoolean2 && paramBoolean3) {
			Settings2.frameIndex = Settings2.FORMAT_ALAW;
		} else if (paramBoolean2) {
			Settings2.frameIndex = Settings2.FORMAT_PCM;
		} else if (paramBoolean3){
			Settings2.frameIndex = Settings2.FORMAT_ADPCM;
		}
	} 

	public static int transCommandWithName(String fileName, byte[] abyte1) {
		// Sends a one-byte zero command while AudioReader runs in mode 1 on the opened file, then
		// returns the reader to mode 0.
		byte[] abyte0 = { 0 };
		int i = 1;
		boolean prefix = false;
		if (Settings2.keepAlive) {
			// The prefix setting is cleared for this call and restored afterwards.
			Settings2.keepAlive = false;
			prefix = true;
		}
		AudioReader.openFile(fileName);
		AudioReader.setMode(1);
		i = transCommand2(abyte0, abyte0.length, abyte1);
		if (prefix)
			Settings2.keepAlive = true;
		AudioReader.setMode(0);
		return i;
	}

	public static void setFixWave(boolean paramBoolean) {
		Logger.debug(TAG, " call fixWave(" + paramBoolean + ") ");
		Settings2.recording = paramBoolean;
	}
	
	/* 
	 * Android Specific.
	 * register the class used for file access
	 */	 
	public static void registerFileUtils2(Class<?> clazz) {
		Logger.debug(TAG, " call registerFileUtils(" + clazz + ")");
		FileUtilsBridge.register(clazz);
	}

	public static void setAbsZero2(boolean paramBoolean) {
		Logger.debug(TAG, " call setAbsZero(" + paramBoolean + ") ");
		Settings2.running = paramBoolean;
	}

	public static void setCmdPrefix2(boolean paramBoolean) {
		Logger.debug(TAG, " call setCmdPrefix(" + paramBoolean + ") ");
		Settings2.keepAlive = paramBoolean;
	}

	/*
	 * set post-signal's wave length, scaled for the current baudrate
	 */
	public static void setEndLength2(int recMs) {
		Logger.debug(TAG, " call setEndLength(" + recMs + ") ");
		FrameParams.endLength = recMs;
		if (baudrate == 0) {
			FrameParams.endLengthScaled = recMs * 184 / 100;
		} else if (baudrate == 3) {
			FrameParams.endLengthScaled = recMs * 735 / 100;
		}
	}

	public static void setFileSaveMode2(int paramInt) {
		Logger.debug(TAG, " call setFileSaveMode(" + paramInt + ")");
		Settings2.frameIndex = paramInt;
	}
	

	
	/*
	 * set the record buffer size factor (in units of 1024)
	 */
	 
	public static void setInitBufferArgs2(int n) {
		Logger.debug(TAG, " call setInitBufferArgs(" + n + ") ");
		// Read by AudioUtils.createAudioRecord as a floor of n * 1024 bytes on the next recorder
		// creation; for example, 8 gives 8192.
		Settings2.maxRetries = n;
	}

	/*
	 * set the multiplier applied to the track's min buffer size
	 */
	public static void setInitTrackBufferArgs2(int n) {
		Logger.debug(TAG, " call setInitTrackBufferArgs(" + n + ") ");
		// Multiplies the track's minimum buffer size on the next AudioUtils.createAudioTrack call;
		// for example, 2 doubles it.
		Settings2.channelCount = n;
	}

	public static String getVersion() {
		return "V3.00.00.R3430";
	}

	/*
	 * 
	 * init device's audio track and audio record
	 */
	public static void initAudio2() {
		Logger.debug(TAG, " call initAudio()");
		// Acts only after a successful init; lastResult becomes 1 whatever startAudio returns.
		if (initialized) {
			Logger.debug(TAG, "Do initSDK!");
			AudioUtils.startAudio();
			lastResult = 1;
		} 
	}
	
	
	public static void initSdkWithBaud(int baudrate) {
		Logger.debug(TAG, " call initSDK(" + baudrate + ") ");
		// The first call stores the baud factor, rescales the lengths, creates the DecodeSink once
		// with the current sampleRate, and sets initialized only when init returns 1. Later calls
		// switch the baud factor only when it differs.
		if(!initialized){
			TelladexSdk.baudrate = baudrate;
			setEncodePreLength2(baudrate);
			if(device == null){
				device = new DecodeSink(sampleRate);
			} 
			lastResult = device.init(baudrate, sampleRate);
			if(lastResult==1)
				initialized = true;
			Logger.debug(TAG, "init:" + initialized);
		}else{ 
			if (TelladexSdk.baudrate!=baudrate){
				changeBaudrate2(baudrate);
			} 
		}
	}

	public static void initSdkWithBaudAndRate(int baudrate, int sampleRate) {
		Logger.debug(TAG, " call initSDK(" + baudrate + "," + sampleRate + ") ");
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if(!initialized){
			TelladexSdk.baudrate = baudrate;
			setEncodePreLength2(baudrate);
			TelladexSdk.sampleRate = sampleRate;
			if(device == null){
				device = new DecodeSink(TelladexSdk.sampleRate);
			} 
			lastResult = device.init(baudrate, sampleRate);
			if(lastResult==1)
			initialized = true;
			Logger.debug(TAG, "init:" + initialized);
		}else{
			// When already initialized, the baud factor is changed before the sample rate, and
			// changeSampleRate2 stops audio and leaves lastResult at 1 or -4.
			if (TelladexSdk.baudrate!=baudrate){
				changeBaudrate2(baudrate);
			}
			if (TelladexSdk.sampleRate!=sampleRate){
				changeSampleRate2(sampleRate);
			}
		}
	}
	

	public static void initSdkWithParams(int sampleRate, int rate, int baudfactor) {
		Logger.debug(TAG, " call initSDK(" + sampleRate + "," + rate + ", " + baudfactor + ") ");
		if(!initialized){
			// Cleared again when the init fails, so a later call can retry.
			if(paramsApplied==false){
				paramsApplied = true;
				TelladexSdk.baudrate = baudfactor;
				TelladexSdk.sampleRate = sampleRate;
				if(device == null){
					device = new DecodeSink(TelladexSdk.sampleRate);
				} 
				// Here the frame sizes, rather than setEncodePreLength2, set the scaled pre and
				// end lengths.
				setFrameSizes(rate,baudfactor);
				lastResult = device.init(baudfactor, sampleRate);
				if(lastResult==1)
				initialized = true;
				else
				paramsApplied = false;
				Logger.debug(TAG, "init:" + initialized);
			}
			
		}else{
			if (TelladexSdk.baudrate!=baudfactor){
				changeBaudrate2(baudfactor);
			} 
		}
	}
}
