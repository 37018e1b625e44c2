/*
 * Holds the settings for one playback track and one recorder as two separate groups of public
 * fields. AudioUtils reads these fields when it creates the AudioTrack and AudioRecord, and writes
 * back the buffer sizes it computed. Both groups start at 44100 Hz mono 16-bit PCM, and the
 * constructor then puts its one rate into both.
 */
package bellezo.sdk.audio2;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaRecorder;

public class AudioConfig
{

        public int streamType=AudioManager.STREAM_MUSIC;//设置audioTrack流格式
        public int sampleRate=44100;
        public int channelConfig= AudioFormat.CHANNEL_CONFIGURATION_MONO;//设置audioTrack声道
        public int audioFormat=AudioFormat.ENCODING_PCM_16BIT;//设置audioTrack采样位数
        public int trackMode=AudioTrack.MODE_STREAM;//设置audioTrack流模式，有流模式和静态模式。
        /**
         * AudioUtils.createAudioTrack fills this with the queried minimum buffer size, or resets
         * it to 0 when that query returns an error.
         */
        public int trackBufferSize=0;

        public int recordSampleRate = 44100;
        public int recordChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        public int recordAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
        public int audioSource = MediaRecorder.AudioSource.MIC;
        /**
         * AudioUtils.createAudioRecord overwrites this with the larger of the platform minimum and
         * Config2.retryCount shifted left by 10.
         */
        public int recordBufferSize = 0;

    public AudioConfig(int sampleRate) {
        this.sampleRate = sampleRate;
        this.recordSampleRate = sampleRate;
    }

    public int getRecordSampleRate() {
        return recordSampleRate;
    }

    public void setRecordConfig(int sampleRateInHz, int channelConfig, int audioFormat, int audioSource, int bufferSizeInBytes  )
        {

            recordSampleRate=sampleRateInHz;
            recordChannelConfig=channelConfig;
            recordAudioFormat=audioFormat;
            this.audioSource=audioSource;
            recordBufferSize=bufferSizeInBytes;
        }

        /**
         * Changes only the playback group; an AudioTrack that already exists keeps its settings
         * until AudioUtils.createAudioTrack runs again.
         */
        public void setTrackConfig(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, int mode, int trackBufferSize)
        {
            this.streamType=streamType;
            this.sampleRate=sampleRateInHz;
            this.channelConfig=channelConfig;
            this.audioFormat=audioFormat;
            trackMode=mode;
            this.trackBufferSize=trackBufferSize;
        }

        public int getSampleRate() {
                return sampleRate;
        }

    }
