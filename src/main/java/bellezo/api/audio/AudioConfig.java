/*
 * Mutable set of AudioTrack and AudioRecord parameters shared by one output and one input; the
 * constructor gives both the same sample rate. AudioUtils.createAudioTrack and createAudioRecord
 * read these fields and write the computed buffer sizes back into bufferSize and recordBufferSize.
 */
package bellezo.api.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioConfig {

	public int streamType = AudioManager.STREAM_MUSIC;

	public int sampleRate = 44100;

	public int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;

	public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

	public int mode = AudioTrack.MODE_STREAM;

	/**
	 * Zero until createAudioTrack stores the platform minimum, and reset to 0 when that query
	 * returns an error code.
	 */
	public int bufferSize = 0;

	public int recordSampleRate = 44100;
	
	public int recordChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;

	public int recordAudioFormat = AudioFormat.ENCODING_PCM_16BIT;

	public int recordSource = MediaRecorder.AudioSource.MIC;

	public int recordBufferSize = 0;

	//输出采样率和输入采样率统一
	public AudioConfig(int sampleRate) {
		this.sampleRate = sampleRate;
		recordSampleRate = sampleRate;
	}

	public int getRecordSampleRate() {
		return recordSampleRate;
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public void setRecordConfig(int recordSampleRate, int recordChannelConfig,
			int recordAudioFormat, int recordSource, int recordBufferSize) {
		this.recordSampleRate = recordSampleRate;
		this.recordChannelConfig = recordChannelConfig;
		this.recordAudioFormat = recordAudioFormat;
		this.recordSource = recordSource;
		this.recordBufferSize = recordBufferSize;
	}

	public void setPlayConfig(int streamType, int sampleRate,
			int channelConfig, int audioFormat, int bufferSizeInBytes,
			int mode, int bufferSize) {
		// bufferSizeInBytes is not stored; bufferSize takes the last argument, and
		// createAudioTrack replaces it with the platform minimum.
		this.streamType = streamType;
		this.sampleRate = sampleRate;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
		this.mode = mode;
		this.bufferSize = bufferSize;
	}

}
