/*
 * Mutable holder for playback and capture parameters. One instance is shared by reference between
 * AudioUtils and both access classes. The AudioUtils factories write the buffer sizes they derive
 * back into it, so those fields mean something only after an open.
 */
package bellezo.api.audio3;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRecorder;

public class AudioConfig {
	/**
	 * Passed as the stream-type argument when AudioUtils builds the AudioTrack.
	 */
	public int audioSource = AudioManager.STREAM_MUSIC;
	public int sampleRate = 44100;
	public int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	public int channelCount=1;

	/**
	 * Zero until createAudioTrack stores the device minimum here, and reset to zero when the
	 * device rejects the parameters.
	 */
	public int trackBufferSize;
	public int recordSampleRate = 44100;
	public int recordChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public int recordAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
	public int recordSource = MediaRecorder.AudioSource.MIC;
	public int recordBufferSize;

	/**
	 * Sets the playback and capture rates together; every other field keeps its default.
	 */
	public AudioConfig(int sampleRate) {
		this.sampleRate = sampleRate;
		this.recordSampleRate = sampleRate;
	}

	public int getRecordSampleRate() {
		return recordSampleRate;
	}
	
	public void setRecordConfig(int recordSampleRate, int recordChannelConfig, int recordAudioFormat, int recordSource, int recordBufferSize) {
		this.recordSampleRate = recordSampleRate;
		this.recordChannelConfig = recordChannelConfig;
		this.recordAudioFormat = recordAudioFormat;
		this.recordSource = recordSource;
		this.recordBufferSize = recordBufferSize;
	}

	public void setTrackConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat,
							   int bufferSize,int channelCount ,int trackBufferSize) {
		this.audioSource = audioSource;
		this.sampleRate = sampleRate;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
		this.channelCount = channelCount;
		this.trackBufferSize = trackBufferSize;
	}

	public int getSampleRate(){
		return sampleRate;
	}
}
