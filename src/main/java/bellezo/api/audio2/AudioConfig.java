/*
 * Holds the playback and recording parameters that AudioUtils reads when it builds an AudioTrack
 * and an AudioRecord. The constructor copies one sample rate to both sides. createTrack and
 * createRecord write the computed buffer sizes back into this object. The fields are public and
 * changed in place, and AudioUtils.prepare hands the same instance to both the track and the
 * record wrapper.
 */
package bellezo.api.audio2;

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
	 * Starts at 0. createTrack overwrites it with the platform minimum buffer size, or sets it
	 * back to 0 when that query returns an error code.
	 */
	public int trackBufferSize = 0;

	public int recordSampleRate = 44100;
	public int recordChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public int recordAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
	public int audioSource = MediaRecorder.AudioSource.MIC;
	public int recordBufferSize = 0;
	
	public AudioConfig(int sampleRate) {
		super();
		
		this.sampleRate = sampleRate;
		this.recordSampleRate = sampleRate;
	}

	public int getSampleRate(){
		return this.sampleRate;
	}

	public int getRecordSampleRate(){
		return this.recordSampleRate;
	}

	/**
	 * Any recordBufferSize given here is replaced by createRecord, which recomputes it from the
	 * other three record fields.
	 */
	public void setRecordConfig(int recordSampleRate, int recordChannelConfig, int recordAudioFormat, int audioSource, int recordBufferSize){
		this.recordSampleRate = recordSampleRate;
		this.recordChannelConfig = recordChannelConfig;
		this.recordAudioFormat = recordAudioFormat;
		this.audioSource = audioSource;
		this.recordBufferSize = recordBufferSize;
	}

	public void setTrackConfig(int streamType, int sampleRate,
			int channelConfig, int audioFormat, final int trackBufSize, int mode, int trackBufferSize) {
		this.streamType = streamType;
		this.sampleRate = sampleRate;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
		this.mode = mode;
		this.trackBufferSize = trackBufferSize;
	}
}
