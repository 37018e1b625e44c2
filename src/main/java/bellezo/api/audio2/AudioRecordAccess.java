/*
 * Wraps a single AudioRecord behind RecordAccess and creates and starts it as soon as the wrapper
 * is constructed. start builds the recorder through AudioUtils.createRecord, starts it, then spins
 * for up to 2000 ms until the recording state is reported. stop releases the recorder and nulls
 * the field, so a later start builds a new one. read, start, stop and startRecording synchronize
 * on the instance, so a read cannot overlap a stop. read returns -2 and getState returns -3 while
 * no recorder exists.
 */
package bellezo.api.audio2;

import android.media.AudioRecord;
import android.os.SystemClock;

public class AudioRecordAccess implements RecordAccess {
    public AudioConfig config;
    public AudioRecord recorder = null;

    public AudioRecordAccess(AudioConfig config) {
        this.config = config;
        // start's result is not checked. After a failed start the recorder is null, so read
        // returns -2 until start succeeds.
        start();
    }

    @Override
    synchronized public int read(short[] audioData, int offset, int sizeInShorts) {
        if (recorder != null) {
            return recorder.read(audioData, offset, sizeInShorts);
        } else {
            return -2;
        }
    }

    @Override
    synchronized public boolean start() {
        if (recorder == null) {
            // createRecord may return null; startRecording then throws, the exception is caught
            // below, and start returns false.
            recorder = AudioUtils.createRecord(config);

            try {
                startRecording();

                // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or
                // stretch the 2000 ms wait.
                long med = SystemClock.elapsedRealtime();

                // The loop spins without sleeping while holding the instance lock. If it times
                // out, the started recorder is kept, so the next start returns true at once.
                do {
                    if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        System.out.println("录音资源准备完成");
                        return true;
                    }
                    if (SystemClock.elapsedRealtime() - med > 2000) {
                        System.out.println("recording resource is occupied.");
                        return false;
                    }
                } while (true);
            } catch (Exception e) {
                e.printStackTrace();
                // Releasing before nulling frees the native recording resource, so a later start
                // can open the microphone again.
                if (recorder != null) {
                    recorder.release();
                    recorder = null;
                }
                return false;
            }
        }

        // Reached when a recorder already exists; its recording state is not checked again.
        return true;
    }

    @Override
    synchronized public boolean stop() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }

        return true;
    }

    @Override
    public int getState() {
        if (recorder != null) {
            return recorder.getRecordingState();
        } else {
            return -3;
        }
    }

    @Override
    synchronized public void startRecording() {
        try {
            // Refuses both a null recorder and one whose native setup failed. Either case is
            // turned into an exception for start to catch.
            if (recorder != null && recorder.getState() != AudioRecord.STATE_UNINITIALIZED) {
                recorder.startRecording();
            } else {
                throw new Exception("startRecording failed!");
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged even though it is checked, so callers must catch
            // Exception rather than rely on a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and never checked at run time, so the original Throwable propagates.
        // The method never returns normally; the RuntimeException return type only lets callers
        // write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
