/*
 * Holds the process-wide audio devices as static state: one AudioConfig, one AudioTrackOutput and
 * one AudioRecordInput, plus the recordingActive flag and the startTime that BellezoApi sets and
 * backdates. prepare tears down the old pair and builds both for a sample rate. stopAudio releases
 * the platform objects inside the wrappers, and startAudio has the wrappers recreate them from the
 * same config. createAudioTrack and createAudioRecord are the factories the wrappers call, and
 * each keeps the last object it built in audioTrack or audioRecord.
 */
package bellezo.api.audio;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import app.audio.util.Config2;
import app.audio.util.DebugLog;

public class AudioUtils {

	public static String TAG = "AudioUtils";

	/**
	 * The shift multiplies by 1024, e.g. 4 gives 4096 bytes; this is computed at class load and
	 * again in createAudioRecord, so a later setInitBufferArgs3 takes effect.
	 */
	public static int minRecordBufferSize = Config2.initBufferArgs << 10;
	public static int minTrackBufferSize;

	public static AudioTrack audioTrack = null;

	// 是否正在记录
	public static boolean recordingActive = false;

	public static AudioRecord audioRecord = null;

	public static AudioOutput audioOutput = null;

	public static AudioInput audioInput = null;

	public static AudioConfig audioConfig = null;

	public static Object inputLock = new Object();
	public static Object outputLock = new Object();
	public static long startTime;

	public static synchronized int prepare(int sampleRate) {

		DebugLog.debug(TAG, "AudioUtils prepare " + sampleRate);
		// Tears down any existing devices first, so prepare can run again for a new rate.
		stopAudio();

		audioConfig = new AudioConfig(sampleRate);

		try {
			audioOutput = new AudioTrackOutput(audioConfig);
			audioInput = new AudioRecordInput(audioConfig);

			// The input constructor has already started recording; this second start and the
			// 2-second busy wait confirm the state. Any exception, including the one
			// startRecording raises for a null recorder, gives -6, a timeout gives -5 and success
			// gives 1.
			audioInput.startRecording();
			long startRecordTime = SystemClock.elapsedRealtime();
			while (audioInput.getState() != AudioRecord.RECORDSTATE_RECORDING) {
				if ((SystemClock.elapsedRealtime() - startRecordTime) > 2 * 1000) {
					DebugLog.debug(TAG, "wait for startRecordState too long!");
					return -5;
				}
			}

			DebugLog.debug(TAG, "AudioUtils create Track AND Record Objects!");
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.error(TAG, "create AudioTrack or AudioRecord err! samplerates:" + sampleRate);
			return -6;
		}
		return 1;
	}

	public static AudioTrack createAudioTrack(AudioConfig config) {

		// 配置的时候buffersize配置为最小值
		config.bufferSize = AudioTrack.getMinBufferSize(config.sampleRate,
				config.channelConfig, config.audioFormat);
		// The track buffer is the minimum size times Config2.initTrackBufferArgs; e.g. 3528 bytes with a
		// factor of 2 gives 7056.
		minTrackBufferSize = config.bufferSize;

		// On a platform error code the buffer size is zeroed and no track is built.
		if (config.bufferSize == AudioTrack.ERROR
				|| config.bufferSize == AudioTrack.ERROR_BAD_VALUE) {
			config.bufferSize = 0;
			return null;
		}

		try {
			audioTrack = new AudioTrack(config.streamType, config.sampleRate,
					config.channelConfig, config.audioFormat, minTrackBufferSize
					* Config2.initTrackBufferArgs, config.mode);
		} catch (IllegalArgumentException e) {
			audioTrack = null;
		}

		// A track that was constructed but did not initialize is released, and null is returned.
		if (audioTrack != null && audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {

			if (audioTrack != null) {
				audioTrack.release();
				audioTrack = null;
			}
		}
		return audioTrack;
	}

	/**
	 * 设置录制状态
	 * 
	 * @param active
	 *            是否正在录制
	 */
	public static void setRecordingActive(boolean active) {
		recordingActive = active;
	}

	/**
	 * 获得录制状态
	 * 
	 * @return 是否正在录制
	 */
	public static boolean isRecordingActive() {
		return recordingActive;
	}

	public static int getMinTrackBufferSize() {
		return minTrackBufferSize;
	}

	public static AudioRecord createAudioRecord(AudioConfig config) {

		minRecordBufferSize = Config2.initBufferArgs << 10;

		config.recordBufferSize = AudioRecord.getMinBufferSize(
				config.recordSampleRate, config.recordChannelConfig,
				config.recordAudioFormat);

		// The platform minimum is raised to at least minRecordBufferSize, e.g. a 3584-byte minimum
		// becomes 4096 when initBufferArgs is 4.
		if (config.recordBufferSize < minRecordBufferSize) {
			config.recordBufferSize = minRecordBufferSize;
		}

		if (config.recordBufferSize == AudioRecord.ERROR
				|| config.recordBufferSize == AudioRecord.ERROR_BAD_VALUE) {
			return null;
		}

		try {
			audioRecord = new AudioRecord(config.recordSource,
					config.recordSampleRate, config.recordChannelConfig,
					config.recordAudioFormat, config.recordBufferSize);

			// A record that did not initialize gives null to the caller.
			if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
				return null;
			}
		} catch (IllegalArgumentException e) {
			audioRecord = null;

		}
		return audioRecord;
	}

	/**
	 * 获得audioOutput实体类
	 * 
	 * @return audioOutput
	 */
	public synchronized static AudioOutput getAudioOutput() {
		return audioOutput;
	}

	/**
	 * 获得audioInput实体类
	 * 
	 * @return audioInput
	 */
	public static AudioInput getAudioInput() {
		return audioInput;
	}

	/**
	 * 记录当前时间为起始时间
	 */
	public static void markStartTime() {
		startTime = SystemClock.elapsedRealtime();
	}

	/**
	 * 开始数据收发
	 * 
	 * @return 是否成功
	 */
	public synchronized static boolean startAudio() {
		try {

			if (audioOutput != null) {
				// Each wrapper's start does nothing while its device exists, so calling startAudio
				// twice builds no duplicates.
				audioOutput.start();
			}

			if (audioInput != null) {
				audioInput.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 停止数据收发
	 * 
	 * @return 是否成功
	 */
	public synchronized static boolean stopAudio() {
		try {

			if (audioOutput != null) {
				// release stops and frees the track, and stop does the same for the recorder; both
				// leave the wrappers reusable by startAudio.
				audioOutput.release();
			}

			if (audioInput != null) {
				audioInput.stop();
			}

			DebugLog.debug(TAG, "mAudioTrackAccess:" + audioOutput);
			DebugLog.debug(TAG, "mAudioRecordAccess:" + audioInput);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}



	public static AudioInput rebuildAudioInput() {

		if (audioInput != null) {
			audioInput.stop();

		}

		// When prepare never set audioConfig, any old input is stopped and null is returned.
		if (audioConfig != null) {
			// Stores the new input in audioInput and gives it to the caller.
			audioInput = new AudioRecordInput(audioConfig);
			return audioInput;
		}

		return null;
	}

}
