/*
 * Owns one AudioRecord, built from a shared AudioConfig through AudioUtils.createAudioRecord. The
 * constructor calls open, so capture starts during construction when the device allows it. open
 * and close can alternate repeatedly, and read and getState return negative sentinels while no
 * recorder is held.
 */
package bellezo.api.audio3;

import android.media.AudioRecord;
import android.os.SystemClock;

public class AudioRecordAccess implements RecordAccess {
	public AudioRecord recorder = null;
	public AudioConfig config;

	public AudioRecordAccess(AudioConfig config) {
		this.config = config;
		open();
	}

	@Override
	public synchronized boolean close() {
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
		}

		// -3 signals that no recorder is held.
		return -3;
	}

	@Override
	public synchronized int read(short[] audioData, int offsetInShorts, int sizeInShorts) {
		if (recorder != null) {
			return recorder.read(audioData, offsetInShorts, sizeInShorts);
		} else {
			// -2 when closed; otherwise the sample count or error code that AudioRecord.read
			// produced.
			return -2;
		}
	}

	@Override
	public synchronized boolean open() {
		// Creates a recorder only when closed, so open on an open recorder returns true without
		// restarting it.
		if (recorder == null) {
			recorder = AudioUtils.createAudioRecord(config);
			try{
				startRecording();

				long testStartTime=SystemClock.elapsedRealtime();
				// Polls without sleeping for up to 2000 ms. On timeout it returns false but keeps
				// the recorder, so close still has to release it.
				while (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
					if(SystemClock.elapsedRealtime()-testStartTime > 2000) {
						System.out.println("recording resource is occupied.");
						return false;
					}
				}
				System.out.println("录音资源准备完成");
			} catch (Exception e) {
				e.printStackTrace();
				// A null result from createAudioRecord reaches this handler through
				// startRecording's exception and leaves the access closed.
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
	public synchronized void startRecording() {
		if (recorder == null || recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
			throw sneakyThrow(new Exception("startRecording failed!"));
		} else{
			recorder.startRecording();
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
