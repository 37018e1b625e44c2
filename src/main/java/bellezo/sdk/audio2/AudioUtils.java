/*
 * Keeps process-wide audio state in static fields: the AudioConfig, the track and record wrappers,
 * and the last AudioTrack and AudioRecord its factories built. prepareAudio builds a new config
 * and both wrappers, then waits for recording to begin. stopAudio and startAudio release and
 * recreate the underlying objects inside those same wrappers. The factories read the Config2
 * buffer settings on every call and write the sizes they computed back into the config.
 */
package bellezo.sdk.audio2;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import app.common.Config2;
import app.common.Logger;

/**
 * Static holder for the shared audio config, track and recorder used by BellezoApi.
 */
public class AudioUtils {
    static public String TAG = "AudioUtils";

    public static boolean enabled = false;
    /**
     * Computed once at class load and again on every createAudioRecord call, so a later change to
     * Config2.retryCount applies to the next recorder.
     */
    public static int recordBufferSize = (Config2.retryCount << 10);
    public static Object trackLock = new Object();
    public static Object recordLock = new Object();
    public static AudioConfig audioConfig = null;
    public static AudioRecordAccess recordAccess = null;
    /**
     * Set by createAudioRecord; releaseRecord in the wrapper does not clear this field.
     */
    public static AudioRecord recorder = null;
    static public AudioTrackAccess trackAccess = null;
    public static AudioTrack track = null;
    /**
     * Assigned before the error check in createAudioTrack, so after a failed query it holds the
     * error code and getBufferSize returns that code.
     */
    public static int minBufferSize;
    public static long startTime;

    /**
     * BellezoApi.uninitAudio4 also writes startTime, moving it back by Config2.readTimeout.
     */
    public static void markStartTime() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void setEnabled(boolean enabled) {
        AudioUtils.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取输出buffer大小
     */
    public static int getBufferSize() {
        return minBufferSize;
    }

    public static AudioTrack createAudioTrack(AudioConfig audioConfig) {

        //生成minBufferSize
        int bufferSize = AudioTrack.getMinBufferSize(audioConfig.sampleRate, audioConfig.channelConfig, audioConfig.audioFormat);
        audioConfig.trackBufferSize = bufferSize;
        minBufferSize = bufferSize;
        if (bufferSize == AudioTrack.ERROR || bufferSize == AudioTrack.ERROR_BAD_VALUE) {
            audioConfig.trackBufferSize = 0;
            return null;
        }
        //创建AudioTrack
        try {
            // The requested buffer is the platform minimum times Config2.channelCount; for
            // example, a minimum of 4000 bytes with channelCount 2 requests 8000 bytes.
            track = new AudioTrack(audioConfig.streamType, audioConfig.sampleRate, audioConfig.channelConfig, audioConfig.audioFormat, minBufferSize * Config2.channelCount, audioConfig.trackMode);
        } catch (IllegalArgumentException e) {

            track = null;
        }
        //如果创建失败，然后释放AudioTrack
        if (track != null && track.getState() != AudioTrack.STATE_INITIALIZED) {
            // A track that was constructed but is not STATE_INITIALIZED is released here and null
            // is returned, as after an IllegalArgumentException.
            if (track != null) {
                track.release();
                track = null;
            }
        }

        return track;
    }

    public static AudioRecord createAudioRecord(AudioConfig audioConfig) {
        // The floor is retryCount kilobytes: retryCount 4 gives 4 << 10 = 4096 bytes, which is
        // used whenever the platform minimum is smaller.
        recordBufferSize = (Config2.retryCount << 10);
        audioConfig.recordBufferSize = AudioRecord.getMinBufferSize(audioConfig.recordSampleRate, audioConfig.recordChannelConfig, audioConfig.recordAudioFormat);
        if (audioConfig.recordBufferSize < recordBufferSize) {
            audioConfig.recordBufferSize = recordBufferSize;
        }
        if (audioConfig.recordBufferSize == AudioRecord.ERROR || audioConfig.recordBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            return null;
        }
        try {
            recorder = new AudioRecord(audioConfig.audioSource, audioConfig.recordSampleRate, audioConfig.recordChannelConfig,
                    audioConfig.recordAudioFormat, audioConfig.recordBufferSize);

            // An uninitialized recorder yields null, which AudioRecordImpl turns into a failed
            // start.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return null;
            }
        } catch (IllegalArgumentException e) {
            recorder = null;
        }

        return recorder;
    }

    /**
     * Synchronized on the class like startAudio, stopAudio and prepareAudio, so it waits while one
     * of them is replacing or refilling the wrappers.
     */
    static synchronized public AudioTrackAccess getTrackAccess() {
        return trackAccess;
    }

    public static AudioRecordAccess getRecordAccess() {
        return recordAccess;
    }


    /**
     * Recreates the resources inside the existing wrappers after stopAudio; the results of
     * createTrack and initRecord are not checked, so true only means no exception escaped.
     */
    public static synchronized boolean startAudio() {
        try {
            if (trackAccess != null) {
                 trackAccess.createTrack();
            }

            if (recordAccess != null) {
               recordAccess.initRecord();
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Releases only the AudioTrack and AudioRecord; the wrappers stay stored so that startAudio
     * can refill them.
     */
    public static synchronized boolean stopAudio() {
        try {

            if (trackAccess != null) {
                trackAccess.releaseTrack();
            }

            if (recordAccess != null) {
                recordAccess.releaseRecord();
            }

            Logger.debug(TAG, "mAudioTrackAccess:" + trackAccess);
            Logger.debug(TAG, "mAudioRecordAccess:" + recordAccess);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }





    /**
     * Returns 1 once recording is active, -5 if the state does not reach RECORDSTATE_RECORDING
     * within 2000 ms of polling, and -6 if creation throws.
     */
    public static synchronized int prepareAudio(int sampleRate)
    {
        Logger.debug(TAG,"AudioUtils prepare "+sampleRate);
        // Releases the objects held by the old wrappers before those wrappers are replaced by new
        // ones.
        stopAudio();
        audioConfig = new AudioConfig(sampleRate);
        try {

            trackAccess = new AudioTrackImpl(audioConfig);

            recordAccess = new AudioRecordImpl(audioConfig);
            // The constructor has already tried to start recording; this call throws when no
            // recorder was created, which leads to -6.
            recordAccess.startRecording();

            long startTime=SystemClock.elapsedRealtime();
            while (true) {
                if(recordAccess.getRecordState()==AudioRecord.RECORDSTATE_RECORDING)
                {
                    Logger.debug(TAG, "AudioUtils create Track AND Record Objects!");
                    return 1;
                }
                if(SystemClock.elapsedRealtime()-startTime>2000)
                {
                    Logger.debug(TAG,"wait for startRecordState too long!");
                    return -5;
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
            Logger.error(TAG,"create AudioTrack or AudioRecord err! samplerates:"+sampleRate);
            return -6;

        }

    }

    // Releases the current record access and stores and returns a newly created one
    static public AudioRecordAccess rebuildRecordAccess() {

        // When audioConfig is null the old recorder has still been released, the released wrapper
        // stays stored, and null is returned.
        if (recordAccess != null) {
            recordAccess.releaseRecord();
        }

        if (audioConfig != null) {
            recordAccess = new AudioRecordImpl(audioConfig);
            return recordAccess;
        } else {
            return null;
        }
    }
}
