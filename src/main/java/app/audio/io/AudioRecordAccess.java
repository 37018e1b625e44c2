package app.audio.io;

import android.media.AudioRecord;
import android.os.SystemClock;

import lombok.SneakyThrows;

public class AudioRecordAccess implements RecordSource {

    // 设备音频录制器，用于从设备的麦克风获取到有效的音频PCM数据
    public AudioRecord recorder = null;

    // 录制信号的PCM数据参数
    public AudioConfig config;

    public AudioRecordAccess(AudioConfig config) {
        this.config = config;
        start();
    }

    /**
     * Returns -2 when no recorder exists, separate from AudioRecord's own error codes.
     */
    @Override
    public synchronized int read(short[] buffer, int offset, int length) {
        if (recorder != null) {
            return recorder.read(buffer, offset, length);
        }
        return -2;
    }

    @Override
    public synchronized boolean start() {
        if (null == recorder) {
            recorder = AudioUtils.createRecord(config);
            try {
                startRecording();
                long tickStart = SystemClock.elapsedRealtime();
                while (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    long timeElapsed = SystemClock.elapsedRealtime() - tickStart;
                    if (timeElapsed > 2000) {
                        System.out.println("recording resource is occupied.");
                        return false;
                    }
                }
                System.out.println("录音资源准备完成");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                if (recorder != null) {
                    recorder.release();
                    recorder = null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized boolean release() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }

        return true;
    }

    @Override
    public int getRecordingState() {
        if (recorder != null)
            return recorder.getRecordingState();

        // -3 means no recorder is present.
        return -3;
    }

    @Override
    @SneakyThrows
    public synchronized void startRecording() {
        if (null != recorder && recorder.getState() != AudioRecord.STATE_UNINITIALIZED) {
            recorder.startRecording();
        } else {
            throw new Exception("startRecording failed!");
        }
    }

}
