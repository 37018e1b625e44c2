/*
 * Keeps the one shared player, recorder and config in static fields and builds the Android track
 * and record objects behind them. prepareAudio replaces the whole set for a sample rate and waits
 * for recording. stop releases the underlying track and record but keeps the wrapper objects, so
 * start can recreate them with the same config, which is how AudioApi's uninitAudio and initAudio
 * pair up. createTrack and createRecord return null instead of an object that failed to
 * initialise.
 */
package audio.device.io;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import audio.util.Logger;
import app.lib.vendor.device.audio.modem.util.SdkConfig;

public class AudioUtils {

    public static String TAG = "AudioUtils";
    public static Object playLock = new Object();
    public static Object recordLock = new Object();
    public static boolean enabled = false;

    public static int bufferSize = 0;
    /**
     * Recording buffer floor in bytes, bufferCount KiB; createRecord recomputes it, so later
     * changes to bufferCount apply.
     */
    public static int bufferSizeLimit = SdkConfig.bufferCount << 10;
    public static Player player = null;
    public static AudioTrack track = null;
    public static Recorder recorder = null;
    public static AudioConfig config = null;
    public static AudioRecord audioRecord = null;
    /**
     * Set to now by updateTimestamp and backdated by the write timeout when AudioApi releases
     * audio.
     */
    public static long lastTimestamp = 0L;

    public static synchronized int prepareAudio(int sampleRate) {
        Logger.logDebug(TAG, "AudioUtils prepare " + sampleRate);
        // Any previous track and record are released first, since a new config and new wrappers
        // replace them.
        stop();
        config = new AudioConfig(sampleRate);
        try {
            player = new AudioPlayer(config);
            recorder = new AudioRecorder(config);
            // The constructor already tried to start; this call throws when no initialised record
            // exists, ending in -6. The loop then spins for up to 2000 ms: 1 once recording, -5 on
            // timeout.
            recorder.startRecording();

            long startTime = SystemClock.elapsedRealtime();
            do {
                if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    Logger.logDebug(TAG, "AudioUtils create Track AND Record Objects!");
                    return 1;
                }
                if (SystemClock.elapsedRealtime() - startTime > 2000) {
                    Logger.logDebug(TAG, "wait for startRecordState too long!");
                    return -5;
                }
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(TAG, "create AudioTrack or AudioRecord err! samplerates:" + sampleRate);
        }
        return -6;
    }

    public static AudioTrack createTrack(AudioConfig config) {
        // The track buffer is this minimum times SdkConfig.channelCount; e.g. a minimum of 4096
        // bytes and a count of 2 give 8192.
        bufferSize = AudioTrack.getMinBufferSize(config.getSampleRate(), config.channelConfig, config.encoding);
        config.bufferSize = bufferSize;
        try {
            if (bufferSize == AudioTrack.ERROR || bufferSize == AudioTrack.ERROR_BAD_VALUE) {
                config.bufferSize = 0;
                return null;
            }
            track = new AudioTrack(config.streamType, config.getSampleRate(),
                    config.channelConfig, config.encoding, SdkConfig.channelCount * bufferSize, config.trackMode);
        } catch (IllegalArgumentException e) {
            track = null;
        }
        // A track that failed to initialise is released, so callers, and the static field, get
        // either an initialised track or null.
        if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
            if (track != null) {
                track.release();
                track = null;
            }
        }
        return track;
    }

    public static void setEnabled(boolean status) {
        enabled = status;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getBufferSize() {
        return bufferSize;
    }

    public static AudioRecord createRecord(AudioConfig config) {
        bufferSizeLimit = SdkConfig.bufferCount << 10;
        config.recordBufferSize = AudioRecord.getMinBufferSize(config.getRecordSampleRate(),
                config.recordChannelConfig, config.recordEncoding);
        // The minimum size is raised to the floor; e.g. a minimum of 3528 bytes with bufferCount 4
        // becomes 4096.
        if (config.recordBufferSize < bufferSizeLimit) {
            config.recordBufferSize = bufferSizeLimit;
        }
        if (config.recordBufferSize == AudioRecord.ERROR || config.recordBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            return null;
        }
        try {
            audioRecord = new AudioRecord(config.audioSource, config.getRecordSampleRate(),
                    config.recordChannelConfig, config.recordEncoding, config.recordBufferSize);
        } catch (IllegalArgumentException e) {
            audioRecord = null;
        }
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return null;
        }
        return audioRecord;
    }


    public static synchronized Player getPlayer() {
        return player;
    }

    public static Recorder getRecorder() {
        return recorder;
    }

    public static void updateTimestamp() {
        lastTimestamp = SystemClock.elapsedRealtime();
    }

    public static synchronized boolean start() {
        boolean ret = true;
        try {
            if (player != null) {
                player.start();
            }
            if (recorder != null) {
                recorder.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    public static synchronized boolean stop() {
        boolean ret = true;
        try {
            if (player != null) {
                // release nulls the wrapped track and record but leaves player and recorder
                // assigned, so a later start recreates them.
                player.release();
            }
            if (recorder != null) {
                recorder.release();
            }
            Logger.logDebug(TAG, "mAudioTrackAccess:" + player);
            Logger.logDebug(TAG, "mAudioRecordAccess:" + recorder);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * The returned recorder is stored in the static field as well.
     */
    public static Recorder restartRecorder() {
        // Builds the new recorder from the config of the last prepareAudio; gives null when
        // prepareAudio has not run.
        if (recorder != null) {
            recorder.release();
        }
        if (config != null) {
            recorder = new AudioRecorder(config);
            return recorder;
        }
        return null;
    }
}
