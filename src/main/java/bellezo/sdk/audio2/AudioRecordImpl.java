/*
 * Wraps one AudioRecord that AudioUtils.createAudioRecord builds from a shared AudioConfig, and
 * creates and starts it in the constructor. Reading, creation, starting and release are
 * synchronized on the instance. Release sets the recorder to null so that a later initRecord
 * builds a fresh one.
 */
package bellezo.sdk.audio2;

import android.media.AudioRecord;
import android.os.SystemClock;

import lombok.SneakyThrows;

public class AudioRecordImpl implements AudioRecordAccess {


    public AudioRecord recorder = null;
    public AudioConfig config;

    public AudioRecordImpl(AudioConfig config){
        this.config = config;
        initRecord();
    }

    @Override
    public synchronized int read(short[] audioData, int offsetInShorts, int sizeInShorts) {

        if(recorder != null) {
            return recorder.read(audioData,offsetInShorts,sizeInShorts);
        }
        // -2 marks that no recorder exists, as after releaseRecord or a failed creation.
        return -2;

    }


    @Override
    public synchronized boolean initRecord() {
        if(recorder == null) {
            // When the factory returns null, startRecording throws, the catch block finds nothing
            // to release, and false is returned.
            recorder = AudioUtils.createAudioRecord(config);
            try {
                startRecording();
                long startTime=SystemClock.elapsedRealtime();
                // Polls the recording state without sleeping for up to 2000 ms; on timeout the
                // recorder is kept, so the next initRecord returns true without creating it again.
                while (true) {
                    if(recorder.getRecordingState()==AudioRecord.RECORDSTATE_RECORDING)
                    {
                        System.out.println("录音资源准备完成");
                        return true;
                    }
                    if(SystemClock.elapsedRealtime()-startTime>2000)
                    {
                        System.out.println("recording resource is occupied.");
                        return false;
                    }
                }

            }catch (Exception e)
            {
                e.printStackTrace();
                if(recorder != null) {
                    recorder.release();
                    recorder = null;
                }
                return false;
            }
        }
        // Also returns true when a recorder already existed.
        return true;
    }

    @Override
    public synchronized boolean releaseRecord() {
        if(recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        return true;
    }

    @Override
    public int getRecordState() {
        // Not synchronized, so the field is read once into a local to keep the null check and the
        // call on the same object; -3 means no recorder.
        AudioRecord recorder = this.recorder;
        if(recorder != null)
            return recorder.getRecordingState();
        else
            return -3;
    }

    @SneakyThrows
    @Override
    public synchronized void startRecording() {
        // The checked exception escapes undeclared through @SneakyThrows; initRecord and
        // AudioUtils.prepareAudio catch it as Exception.
        if(recorder==null ||recorder.getState() == AudioRecord.STATE_UNINITIALIZED)
            throw new Exception("startRecording failed!");
        recorder.startRecording();
    }
}
