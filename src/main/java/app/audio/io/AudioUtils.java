package app.audio.io;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.SystemClock;

import app.util3.Logger;
import app.util3.Settings2;

/**
 * 实现了AudioRecord实例化和AudioTrack实例总管理
 */
public class AudioUtils {

    public static String logTag = "AudioUtils";

    public static int minBufferSize;

    /**
     * The retryCount setting is read as the record buffer size in KiB (shift by 10 = times 1024);
     * it is read again in createRecord.
     */
    public static int bufferBytes = (Settings2.retryCount << 10);  // buffer大小，单位Bytes

    public static long startTime;

    public static AudioTrack track = null;

    public static boolean busyFlag = false;

    public static Object trackLock = new Object();

    public static Object recordLock = new Object();

    public static AudioRecord recorder = null;

    public static RecordSource recordAccess = null;

    public static PlaybackSource trackAccess = null;

    public static AudioConfig currentConfig = null;

    // 创建播放与录制对象，并等待录制进入录音状态（最多2秒）
    public static synchronized int prepare(int sampleRate) {
        Logger.logDebug(logTag, "AudioUtils prepare " + sampleRate);
        releaseAll();
        currentConfig = new AudioConfig(sampleRate);

        try {
            trackAccess = new AudioTrackAccess(currentConfig);
            recordAccess = new AudioRecordAccess(currentConfig);
            recordAccess.startRecording();

            long tickStart = SystemClock.elapsedRealtime();
            // Busy loop: it polls without sleeping until recording starts or the timeout passes.
            while (recordAccess.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                long timeElapsed = SystemClock.elapsedRealtime() - tickStart;
                if (timeElapsed > 2000) {
                    Logger.logDebug(logTag, "wait for startRecordState too long!");
                    return -5;
                }
            }

            Logger.logDebug(logTag, "AudioUtils create Track AND Record Objects!");
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(logTag, "create AudioTrack or AudioRecord err! samplerates:" + sampleRate);
        }

        return -6;
    }

    /**
     * Returns null when the minimum buffer size cannot be found or the track does not initialize;
     * bufferSize is set to 0 on the first failure.
     */
    public static AudioTrack createTrack(AudioConfig config) {
        minBufferSize = AudioTrack.getMinBufferSize(
                config.sampleRate,
                config.channelConfig,
                config.audioFormat);

        config.bufferSize = minBufferSize;

        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE
                || minBufferSize == AudioTrack.ERROR) {
            config.bufferSize = 0;
            return null;
        }

        try {
            track = new AudioTrack(
                    config.audioSource,
                    config.sampleRate,
                    config.channelConfig,
                    config.audioFormat,
                    Settings2.channelCount * minBufferSize,
                    config.transferMode);
        } catch (IllegalArgumentException e) {
            track = null;
        }

        if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
            if (track != null) {
                track.release();
                track = null;
            }
        }
        return track;
    }

    public static void setBusy(boolean busy) {
        busyFlag = busy;
    }

    public static boolean isBusy() {
        return busyFlag;
    }

    public static int getMinBufferSize() {
        return minBufferSize;
    }

    /**
     * Uses the larger of the platform minimum and bufferBytes, e.g. retryCount 4 gives at least
     * 4096 bytes.
     */
    public static AudioRecord createRecord(AudioConfig config) {
        bufferBytes = (Settings2.retryCount << 10);
        config.recordBufferSize = AudioRecord.getMinBufferSize(
                config.recordSampleRate,
                config.recordChannelConfig,
                config.recordAudioFormat);

        if (config.recordBufferSize < bufferBytes) {
            config.recordBufferSize = bufferBytes;
        }
        // Error codes are compared after raising the size to bufferBytes, so a negative error code
        // is replaced whenever bufferBytes is positive.
        if (config.recordBufferSize == AudioTrack.ERROR_BAD_VALUE
                || config.recordBufferSize == AudioTrack.ERROR) {
            return null;
        }

        try {
            recorder = new AudioRecord(
                    config.recordSource,
                    config.recordSampleRate,
                    config.recordChannelConfig,
                    config.recordAudioFormat,
                    config.recordBufferSize);

            // The uninitialized recorder stays in the static field even though null is returned.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return null;
            }

        } catch (IllegalArgumentException e) {
            recorder = null;
        }
        return recorder;
    }

    public static synchronized PlaybackSource getTrackAccess() {
        return trackAccess;
    }

    public static RecordSource getRecordAccess() {
        return recordAccess;
    }

    public static void markStartTime() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static synchronized boolean startAll() {
        boolean bRet = false;
        try {
            if (null != trackAccess) trackAccess.create();
            if (null != recordAccess) recordAccess.start();
            bRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    public static synchronized boolean releaseAll() {
        boolean bRet = false;
        try {
            if (null != trackAccess) trackAccess.release();
            if (null != recordAccess) recordAccess.release();

            Logger.logDebug(logTag, "mAudioTrackAccess:" + trackAccess);
            Logger.logDebug(logTag, "mAudioRecordAccess:" + recordAccess);

            bRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    /**
     * The new instance is stored in recordAccess and returned.
     */
    public static RecordSource recreateRecordAccess() {
        if (recordAccess != null) recordAccess.release();

        if (currentConfig != null) return recordAccess = new AudioRecordAccess(currentConfig);
        else return null;
    }

}
