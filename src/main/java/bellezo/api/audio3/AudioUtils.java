/*
 * Static registry of the shared AudioConfig, TrackAccess and RecordAccess, plus the factories that
 * the access classes call to build device objects. prepare must run first: it closes any previous
 * pair, builds a new config and both accesses, then waits for capture to start. startAudio and
 * stopAudio reopen or close the stored pair without replacing it.
 */
package bellezo.api.audio3;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import app.audio.util2.Config2;
import app.audio.util2.Logger;

public class AudioUtils {
	public static String TAG = "AudioUtils";
	/**
	 * Floor for the capture buffer, analyseCount times 1024. createAudioRecord recomputes it, so
	 * later setInitBufferArgs calls take effect.
	 */
	public static int bufferSize = Config2.analyseCount << 10;
	public static int minBufferSize;
	public static TrackAccess trackAccess = null;
	public static AudioTrack track = null;
	public static boolean enabled = false;
	public static long lastStartTime = 0L;
	public static Object trackLock = new Object();
	public static Object recordLock = new Object();
	
	public static AudioConfig config=null;

	public static RecordAccess recordAccess = null;
	public static AudioRecord recorder = null;

	public static synchronized int prepare(int sampleRate) {
		Logger.debug(TAG,"AudioUtils prepare "+sampleRate);
		// Closing the old pair first frees the device before new AudioTrack and AudioRecord
		// objects are built.
		stopAudio();
		config = new AudioConfig(sampleRate);
		try {
			trackAccess = new AudioTrackAccess(config);
			recordAccess = new AudioRecordAccess(config);
			// If createAudioRecord failed, the access holds no recorder, this call throws, and
			// prepare returns -6.
			recordAccess.startRecording();
			// Returns -5 if capture has not reached RECORDSTATE_RECORDING within 2000 ms of
			// polling.
			long startTime=SystemClock.elapsedRealtime();
			while (recordAccess.getState() != AudioRecord.RECORDSTATE_RECORDING){
				if(SystemClock.elapsedRealtime()-startTime > 2000) {
					Logger.debug(TAG,"wait for startRecordState too long!");
					return -5;
				}
			}
			Logger.debug(TAG,"AudioUtils create Track AND Record Objects!");
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error(TAG, "create AudioTrack or AudioRecord err! samplerates:" + sampleRate);
			return -6;
		}
		return 1;
	}
	public static AudioTrack createAudioTrack(AudioConfig config) {
		// trackBufferSize records the minimum, not the allocated size, which is the minimum times
		// readCount: a 4096-byte minimum with readCount 3 gives 12288 bytes.
		minBufferSize = AudioTrack.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
		config.trackBufferSize = minBufferSize;

		if (minBufferSize == -1 || minBufferSize == -2) {
			// 音频参数设备不能支持
			config.trackBufferSize=0;
			return null;
		}
		
		try {
			track = new AudioTrack(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat,
					minBufferSize * Config2.readCount, AudioTrack.MODE_STREAM);
		} catch (IllegalArgumentException e) {
			track = null;
		}

		// A track that is constructed but fails to initialise is released here, so callers get
		// either an initialised track or null.
		if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
			if (track != null) {
				track.release();
				track = null;
			}
		}

		return track;
	}

	public static void setEnabled(boolean enabled) {
		AudioUtils.enabled = enabled;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static int getMinBufferSize() {
		return minBufferSize;
	}

	public static AudioRecord createAudioRecord(AudioConfig config) {
		bufferSize = Config2.analyseCount << 10;
		// The requested size is the larger of the device minimum and bufferSize: analyseCount 8
		// gives 8192, which wins over any smaller minimum.
		config.recordBufferSize = AudioRecord.getMinBufferSize(config.recordSampleRate, config.recordChannelConfig, config.recordAudioFormat);
		if (config.recordBufferSize < bufferSize) {
			config.recordBufferSize = bufferSize;
		}

		if (config.recordBufferSize == -1 || config.recordBufferSize == -2) {
			// 音频参数设备不能支持
			return null;
		}

		try {
			recorder = new AudioRecord(config.recordSource, config.recordSampleRate, config.recordChannelConfig, config.recordAudioFormat,
					config.recordBufferSize);
			if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
				return null;
			}
		} catch (IllegalArgumentException e) {
			recorder = null;
		}
		return recorder;
	}

	public static synchronized TrackAccess getTrackAccess() {
		return trackAccess;
	}

	public static RecordAccess getRecordAccess() {
		return recordAccess;
	}

	public static void markStartTime() {
		lastStartTime = SystemClock.elapsedRealtime();
	}

	public static synchronized boolean startAudio() {

		try {
			// open on each access rebuilds only objects that are closed. False is returned only
			// when an exception escapes.
			if (trackAccess != null) {
				trackAccess.open();
			}
			if (recordAccess != null) {
				recordAccess.open();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	public static synchronized boolean stopAudio() {
		
		try {
			// The access objects stay stored after closing, so startAudio can reopen them.
			if (trackAccess != null) {
				trackAccess.close();
			}
			if (recordAccess != null) {
				recordAccess.close();
			}
			Logger.debug(TAG, "mAudioTrackAccess:" + (trackAccess));
			Logger.debug(TAG, "mAudioRecordAccess:" + (recordAccess));
			return true;
		}catch (Exception e) {
                        e.printStackTrace();
			return false;
                }
	}

	/**
	 * The new access object is stored in recordAccess and returned.
	 */
	public static RecordAccess reopenRecordAccess() {
		if (recordAccess != null) {
			recordAccess.close();
		}
		// Without a prior prepare there is no config, so null is returned and recordAccess keeps
		// the closed object.
		if (config != null) {
			recordAccess = new AudioRecordAccess(config);
			return recordAccess;
		}
		return null;
	}
	

}
