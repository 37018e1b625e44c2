package app.audio.io;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaRecorder;

/**
 * 音频播放与录制的参数配置
 */
public class AudioConfig {

    public int audioSource = AudioManager.STREAM_MUSIC;
    public int sampleRate = 44100;
    public int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public int transferMode = AudioTrack.MODE_STREAM;

    public int recordSampleRate = 44100;
    public int recordChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    public int recordAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public int recordSource = MediaRecorder.AudioSource.MIC;

    public int bufferSize = 0;
    public int recordBufferSize = 0;

    /**
     * One rate is used for both playback and recording.
     */
    public AudioConfig(int sampleRate) {
        this.sampleRate = sampleRate;
        this.recordSampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getRecordSampleRate() {
        return recordSampleRate;
    }

    /**
     * transFmt is not used.
     */
    public void setTrackParams(int audioSource, int sampleRate,
                               int channelConfig, int audioFormat,
                               int transFmt, int transMode, int buffSize) {
        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
        this.transferMode = transMode;
        this.bufferSize = buffSize;
    }

    public void setRecordParams(int samplerate, int channelCfg,
                                int audioFmt, int recordSrc, int buffersize) {
        recordSampleRate = samplerate;
        recordChannelConfig = channelCfg;
        recordAudioFormat = audioFmt;
        recordSource = recordSrc;
        recordBufferSize = buffersize;
    }


}
