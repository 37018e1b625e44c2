/*
 * Holds the playback and recording parameters for one AudioTrack and one AudioRecord. The
 * constructor gives both the same sample rate. AudioUtils reads these fields when it builds either
 * object and writes the computed buffer sizes back into trackBufferFactor and recordBufferSize.
 */
package bellezo.sdk.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRecorder;

/**
 * 音频配置类
 *
 */
public class AudioConfig {
	public int audioSource = AudioManager.STREAM_MUSIC;
	public int sampleRate = 44100;
	public int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	public int streamType = AudioManager.STREAM_SYSTEM;
	/**
	 * Overwritten by AudioUtils.createAudioTrack with the track's minimum buffer size, or reset to
	 * 0 when that query fails.
	 */
	public int trackBufferFactor = 0;

	public int recordSampleRate = 44100;
	public int recordChannel = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public int recordFormat = AudioFormat.ENCODING_PCM_16BIT;
	public int recordSource = MediaRecorder.AudioSource.MIC;
	/**
	 * Overwritten on each recorder creation with the larger of the platform minimum buffer size
	 * and Settings2.maxRetries * 1024.
	 */
	public int recordBufferSize = 0;

	public AudioConfig(int sampleRate) {
		super();
		this.sampleRate = sampleRate;
		this.recordSampleRate = sampleRate;

	}

	public int getRecordSampleRate() {
		return recordSampleRate;
	}

	public void setRecordConfig(int recordSampleRate, int recordChannel,
			int recordFormat, int recordSource, int recordBufferSize) {
		this.recordSampleRate = recordSampleRate;
		this.recordChannel = recordChannel;
		this.recordFormat = recordFormat;
		this.recordSource = recordSource;
		this.recordBufferSize = recordBufferSize;
	}

	public void setTrackConfig(int audioSource, int sampleRate,
			int channelConfig, int audioFormat,
			int bufferSizeInBytes, int streamType, int trackBufferFactor) {
		this.audioSource = audioSource;
		this.sampleRate = sampleRate;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
		this.streamType = streamType;
		this.trackBufferFactor = trackBufferFactor;
	}

	public int getSampleRate() {
		return sampleRate;
	}

}
