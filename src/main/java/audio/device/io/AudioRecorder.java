/*
 * Wraps one AudioRecord built by AudioUtils.createRecord from the shared config and started as
 * soon as it is created; release drops it and start builds and starts a new one. read and
 * getRecordingState return -2 and -3 when no record exists.
 */
package audio.device.io;

import android.media.AudioRecord;
import android.os.SystemClock;

import lombok.SneakyThrows;

public class AudioRecorder implements Recorder {
    public AudioConfig config = null;
    public AudioRecord recorder = null;

    public AudioRecorder(AudioConfig config) {
        this.config = config;
        start();
    }

    @Override
    public synchronized int read(short[] audioData, int offsetInShorts, int sizeInShorts) {
        if (recorder != null) {
            return recorder.read(audioData, offsetInShorts, sizeInShorts);
        }
        return -2;
    }

    @Override
    public synchronized boolean start() {
        if (recorder == null) {
            // createRecord may return null; startRecording then throws, the exception is printed,
            // and false is returned.
            recorder = AudioUtils.createRecord(config);
            try {
                startRecording();
                // Spins without sleeping for up to 2000 ms until the record reports recording; on
                // timeout it returns false and the record stays assigned.
                long startTime = SystemClock.elapsedRealtime();
                do {
                    if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        System.out.println("录音资源准备完成");
                        return true;
                    }
                    if (SystemClock.elapsedRealtime() - startTime > 2000) {
                        System.out.println("recording resource is occupied.");
                        return false;
                    }
                } while (true);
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
        if (recorder != null) {
            return recorder.getRecordingState();
        }
        return -3;
    }

    @Override
    @SneakyThrows
    public synchronized void startRecording() {
        // @SneakyThrows lets this throw the checked Exception without declaring it; start and
        // AudioUtils.prepareAudio catch it.
        if (recorder == null || recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            throw new Exception("startRecording failed!");
        }
        recorder.startRecording();
    }
}
