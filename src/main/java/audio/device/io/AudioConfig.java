/*
 * Plain holder for the playback and recording parameters that AudioUtils hands to AudioTrack and
 * AudioRecord. One instance is shared by a player and recorder pair, so the buffer sizes written
 * by createTrack and createRecord land in it.
 */
package audio.device.io;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioConfig {

    public int streamType = AudioManager.STREAM_MUSIC;
    public int sampleRate = 44100;
    public int channelConfig = 2;
    public int encoding = AudioFormat.ENCODING_PCM_16BIT;
    public int trackMode = AudioTrack.MODE_STREAM;
    /**
     * Stays 0 until AudioUtils.createTrack stores the minimum buffer size it queried, and is set
     * back to 0 if that query fails.
     */
    public int bufferSize = 0;

    public int recordSampleRate = 44100;
    public int recordChannelConfig = 2;
    public int recordEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public int audioSource = MediaRecorder.AudioSource.MIC;
    public int recordBufferSize = 0;

    public int getRecordSampleRate() {
        return recordSampleRate;
    }

    /**
     * Both directions start at the same rate; the setters can split them afterwards.
     */
    public AudioConfig(int sampleRate) {
        this.sampleRate = sampleRate;
        this.recordSampleRate = sampleRate;
    }

    public void setRecordParams(int recordSampleRate, int recordChannelConfig,
                                int recordEncoding, int audioSource, int recordBufferSize) {
        this.recordSampleRate = recordSampleRate;
        this.recordChannelConfig = recordChannelConfig;
        this.recordEncoding = recordEncoding;
        this.audioSource = audioSource;
        this.recordBufferSize = recordBufferSize;
    }

    public void setTrackParams(int streamType, int sampleRate, int channelConfig,
                               int encoding, int suggestSize, int trackMode, int bufferSize) {
        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.trackMode = trackMode;
        this.bufferSize = bufferSize;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
