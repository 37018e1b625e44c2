/*
 * Static holder for the process-wide audio pipeline. prepareAudio builds a fresh AudioConfig, an
 * AudioTrackAccess and an AudioRecordAccess, then waits for recording to start. startAudio,
 * stopAudio and recreateRecordAccess create or release the underlying objects through those access
 * instances. The two factory methods derive buffer sizes from the platform minimums and Settings2,
 * write them back into the config, and are what the access classes call to build their AudioTrack
 * and AudioRecord.
 */
package bellezo.sdk.audio;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import app.util2.Logger;
import app.util2.Settings2;

public class AudioUtils {

	public static boolean flagEnabled = false;

	public static PlayAccess playAccess = null;

	/**
	 * Settings2.maxRetries shifted left by 10, which multiplies it by 1024; for example, 8 gives
	 * 8192. The value is recomputed on every createAudioRecord call.
	 */
	public static int recordBufferSize = (Settings2.maxRetries << 10);

	public static RecordAccess recordAccess = null;
	public static long lastStartTime;

	public static AudioRecord recorder = null;

	public static AudioConfig config = null;

	public static AudioTrack track = null;

	public static int trackBufferSize;
	// 全局同步控制锁
	public static Object trackLock = new Object();
	public static Object recordLock = new Object();

	public static String TAG = "AudioUtils";
	
	public static synchronized int prepareAudio(int sampleRate){
		Logger.debug(TAG, "AudioUtils prepare "+sampleRate); 
		// Releases any track and recorder from a previous prepare before the config and access
		// objects are replaced.
		stopAudio();
		config = new AudioConfig(sampleRate);  
        try { 
        	playAccess = new AudioTrackAccess(config);
        	recordAccess = new AudioRecordAccess(config);
        	// AudioRecordAccess already started recording in its constructor. This second start
        	// throws if that recorder is null or uninitialized, which lands in the catch and
        	// returns -6.
        	recordAccess.startRecording();
            long startTime = SystemClock.elapsedRealtime(); 
            // Polls without sleeping; returns 1 once the recorder is recording, or -5 after more
            // than 2000 ms.
            while(true){
            	if(recordAccess.getRecordingState()==AudioRecord.RECORDSTATE_RECORDING){
            		Logger.debug(TAG, "AudioUtils create Track AND Record Objects!");
            		return 1;
            	} 
            	if (SystemClock.elapsedRealtime() - startTime > 2000) {//2000毫秒超时
                	Logger.debug(TAG, "wait for startRecordState too long!");
            		return -5; 
            	}   	 
            } 
         } catch (Exception e) {
        	 e.printStackTrace();
        	 Logger.error(TAG, "create AudioTrack or AudioRecord err! samplerates:"+sampleRate); 
        	 return -6;
		 } 
	}
	 

	public static AudioTrack createAudioTrack(AudioConfig config) {  
		// The minimum buffer size is stored in both trackBufferSize and the config. The track
		// itself gets that size times Settings2.channelCount; for example, a minimum of 3528 with
		// channelCount 2 gives 7056 bytes.
		trackBufferSize = config.trackBufferFactor = AudioTrack.getMinBufferSize(config.sampleRate,
				config.channelConfig, config.audioFormat);

		if (trackBufferSize == AudioTrack.ERROR
				|| trackBufferSize == AudioTrack.ERROR_BAD_VALUE) {
			config.trackBufferFactor = 0;
			return null;
		} 
		try {
			 track = new AudioTrack(config.audioSource, config.sampleRate,
					config.channelConfig, config.audioFormat, trackBufferSize * Settings2.channelCount,
					config.streamType); 
		} catch (IllegalArgumentException e) {
			track = null;
		}

		// A track that was constructed but did not reach STATE_INITIALIZED is released, so only a
		// usable track or null is returned.
		if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
			if (track != null) {
				track.release();
				track = null;
			}
		} 
		return track;
	}

	public static void setFlag(boolean flag) {
		flagEnabled = flag;
	}

	public static boolean isFlag() {
		return flagEnabled;
	}

	public static int getTrackBufferSize() {
		return trackBufferSize;
	}

	public static AudioRecord createAudioRecord(AudioConfig config) {
		recordBufferSize = (Settings2.maxRetries << 10);
		int bufferFactor = config.recordBufferSize = AudioRecord.getMinBufferSize(config.recordSampleRate,
				config.recordChannel, config.recordFormat);
		// Raises the platform minimum to the maxRetries * 1024 floor; for example, a minimum of
		// 3584 with maxRetries 8 becomes 8192, which is stored in the config and passed to the
		// constructor.
		if (bufferFactor < recordBufferSize){
			bufferFactor = config.recordBufferSize = recordBufferSize;
		}
		if (bufferFactor == AudioRecord.ERROR_BAD_VALUE
				|| bufferFactor == AudioRecord.ERROR) {
			return null;
		}
		try {
			recorder = new AudioRecord(config.recordSource,
					config.recordSampleRate, config.recordChannel,
					config.recordFormat, config.recordBufferSize);

			if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
				return null;
			}
		} catch (IllegalArgumentException e) {
			recorder = null;
		}
		return recorder;
	}

	public synchronized static PlayAccess getPlayAccess() {
		return playAccess;
	}

	public static RecordAccess getRecordAccess() {
		return recordAccess;
	}

	public static void markStartTime() {
		lastStartTime = SystemClock.elapsedRealtime();
	}
	
	public static synchronized boolean startAudio(){
		try {
			if(playAccess!=null){
				playAccess.createTrack();
			}
			if(recordAccess!=null){
				recordAccess.createRecorder();
			}
		} catch (Exception e) {
			 e.printStackTrace();
			 return false;
		} 
		return true;
	}
	
	public static synchronized boolean stopAudio(){
		try {
			if(playAccess!=null){
				playAccess.releaseTrack();
			}
			if(recordAccess!=null){
				recordAccess.releaseRecorder();
			}
			Logger.debug(TAG, "mAudioTrackAccess:" + playAccess); 
			Logger.debug(TAG, "mAudioRecordAccess:" + recordAccess); 
		} catch (Exception e) {
			 e.printStackTrace();
			 return false;
		} 
		return true;
	}
	
	/**
	 * Releases the current recorder, then builds a new AudioRecordAccess from the config of the
	 * last prepareAudio, which creates and starts its recorder. Returns null if prepareAudio never
	 * ran.
	 */
	public static RecordAccess recreateRecordAccess(){
		if(recordAccess!=null){
			recordAccess.releaseRecorder();
		}
		if(config!=null){
			// The new instance is stored in recordAccess and returned.
			recordAccess = new AudioRecordAccess(config);
			return recordAccess;
		}
		return null;
	}
}
