/*
 * Static hub that owns the shared AudioConfig and the single play and record wrappers, and builds
 * the AudioTrack and AudioRecord they hold. prepare tears down any earlier wrappers, makes a fresh
 * config for the sample rate, constructs both wrappers and waits up to 2000 ms for recording,
 * returning 1, -5 or -6. startAccess and stopAccess rebuild or free the platform objects inside
 * the existing wrappers without replacing the wrappers. createTrack and createRecord also keep the
 * last object they built in the static track and recorder fields, and they store the computed
 * buffer sizes in the config.
 */
package bellezo.api.audio2;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import util.common.Config2;
import util.common.Logger;

public class AudioUtils {
    public static int minBufferSize = 0;
    public static long startTime = 0;
    public static String TAG = "AudioUtils";
    /**
     * retryCount shifted left by 10, i.e. times 1024 bytes; a retryCount of 4 gives 4096.
     * createRecord recomputes it, so a later change to Config2.retryCount takes effect there.
     */
    public static int bufferSize = (Config2.retryCount << 10);

    public static PlayAccess playAccess = null;

    public static AudioTrack track = null;
    public static boolean ready = false;

    public static Object playLock = new Object();

    public static Object recordLock = new Object();

    public static AudioConfig config = null;

    public static RecordAccess recordAccess = null;
    public static AudioRecord recorder = null;

    public static synchronized int prepare(final int sampleRate) {
        Logger.debug(TAG, "AudioUtils prepare " + sampleRate);
        // Releases the previous track and recorder first, so the microphone and output are free
        // for the new objects.
        stopAccess();

        config = new AudioConfig(sampleRate);

        try {
            playAccess = new AudioTrackAccess(config);

            recordAccess = new AudioRecordAccess(config);

            // If the constructor's own start failed, the recorder is null and this call throws, so
            // prepare returns -6.
            recordAccess.startRecording();

            long med = SystemClock.elapsedRealtime();

            // On the -5 timeout both new wrappers stay installed; only the return code reports the
            // failure.
            do {
                if (recordAccess.getState() == AudioRecord.RECORDSTATE_RECORDING) {
                    Logger.debug(TAG, "AudioUtils create Track AND Record Objects!");
                    return 1;
                }
                if (SystemClock.elapsedRealtime() - med > 2000) {
                    Logger.debug(TAG, "wait for startRecordState too long!");
                    return -5;
                }
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "create AudioTrack or AudioRecord err! samplerates:" + sampleRate);
            return -6;
        }
    }

    public static AudioTrack createTrack(AudioConfig config) {
        minBufferSize = AudioTrack.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        config.trackBufferSize = minBufferSize;

        // The minimum size is checked for error codes before use, and the stored size is reset to
        // 0 so it never holds a negative value.
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE || minBufferSize == AudioTrack.ERROR) {
            config.trackBufferSize = 0;
            return null;
        }

        try {
            // The buffer is Config2.bufferCount times the minimum: a minimum of 3528 bytes with
            // bufferCount 2 gives 7056. trackBufferSize keeps only the minimum.
            track = new AudioTrack(config.streamType, config.sampleRate, config.channelConfig,
                    config.audioFormat, Config2.bufferCount * minBufferSize, config.mode);
        } catch (IllegalArgumentException e) {
            track = null;
        }

        // A track whose native setup failed is released here, so callers get either an initialized
        // track or null.
        if (track == null || (track != null && track.getState() != AudioTrack.STATE_INITIALIZED)) {
            if (track != null) {
                track.release();
                track = null;
            }
        }

        return track;
    }

    public static void setReady(boolean ready) {
        AudioUtils.ready = ready;
    }

    public static boolean isReady() {
        return AudioUtils.ready;
    }

    public static int getMinBufferSize() {
        return minBufferSize;
    }

    public static AudioRecord createRecord(AudioConfig config) {
        bufferSize = (Config2.retryCount << 10);
        config.recordBufferSize = AudioRecord.getMinBufferSize(config.recordSampleRate, config.recordChannelConfig, config.recordAudioFormat);
        // Applies bufferSize as a floor: a minimum of 3584 with retryCount 8 (8192) becomes 8192.
        if (config.recordBufferSize < bufferSize) {
            config.recordBufferSize = bufferSize;
        }

        // The floor is applied before this check, so a negative error code is still present here
        // only when bufferSize does not exceed it, e.g. with a retryCount of 0.
        if (config.recordBufferSize == AudioRecord.ERROR_BAD_VALUE || config.recordBufferSize == AudioRecord.ERROR) {
            return null;
        }

        try {
            recorder = new AudioRecord(config.audioSource, config.recordSampleRate,
                    config.recordChannelConfig, config.recordAudioFormat, config.recordBufferSize);
        } catch (IllegalArgumentException e) {
            recorder = null;
        }

        // Returns null both when construction threw and when the recorder did not initialize.
        if ((recorder == null) || (recorder.getState() != AudioRecord.STATE_INITIALIZED)) {
            return null;
        }

        return recorder;
    }

    public static synchronized PlayAccess getPlayAccess() {
        return playAccess;
    }

    public static RecordAccess getRecordAccess() {
        return recordAccess;
    }

    public static void markStartTime() {
        // Stored on the monotonic clock. BellezoApi.uninitAudio also writes this field, backdating
        // it by Config2.timeout.
        startTime = SystemClock.elapsedRealtime();
    }

    synchronized public static boolean startAccess() {
        boolean result = false;

        try {
            // create and start do nothing when their platform object already exists. Their results
            // are ignored, so true only means no exception escaped.
            if (playAccess != null) {
                playAccess.create();
            }
            if (recordAccess != null) {
                recordAccess.start();
            }

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    synchronized public static boolean stopAccess() {
        boolean result = false;
        try {
            // The wrappers stay in place with only their platform objects freed, so startAccess
            // can rebuild them from the same config.
            if (playAccess != null) {
                playAccess.release();
            }
            if (recordAccess != null) {
                recordAccess.stop();
            }

            Logger.debug(TAG, "mAudioTrackAccess:" + playAccess);
            Logger.debug(TAG, "mAudioRecordAccess:" + recordAccess);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The new wrapper is stored in recordAccess and returned.
     */
    public static RecordAccess recreateRecordAccess() {

        // The old recorder is released before the new wrapper opens the microphone in its
        // constructor.
        if (recordAccess != null) {
            recordAccess.stop();
        }
        // config is null until prepare has run. The stopped old wrapper then stays in
        // recordAccess, and null is returned.
        if (config != null) {
            recordAccess = new AudioRecordAccess(config);
            return recordAccess;
        }
        return null;
    }
}
