/*
 * Wraps one AudioRecord as an AudioInput. The recorder is built from an AudioConfig through
 * AudioUtils.createAudioRecord when the wrapper is constructed, and built again by start after
 * stop has released it. Most methods lock the instance, so a read cannot overlap start or stop.
 */
package bellezo.api.audio;

import android.media.AudioRecord;
import android.os.SystemClock;

public class AudioRecordInput implements AudioInput {

	public AudioRecord recorder = null;

	public AudioConfig config = null;

	public AudioRecordInput(AudioConfig config) {
		this.config = config;
		this.start();
	}


	@Override
	public synchronized int read(short[] audioData, int offsetInShorts,
			int sizeInShorts) {

		if (recorder != null) {
			return recorder.read(audioData, offsetInShorts, sizeInShorts);
		}
		// -2 when no recorder exists, e.g. after stop or a failed start.
		return -2;
	}


	@Override
	public synchronized boolean start() {
		if (recorder == null) {
			recorder = AudioUtils.createAudioRecord(config);
			try {
				// If createAudioRecord returned null, startRecording throws and the catch returns
				// false.
				this.startRecording();
				long startRecordTime = SystemClock.elapsedRealtime();
				boolean available = true;
				// Busy-waits without sleeping until the recorder reports recording, and gives up
				// after 2 seconds.
				while (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
					if ((SystemClock.elapsedRealtime() - startRecordTime) > 2 * 1000) {
						available = false;
						System.out
								.println("recording resource is occupied.");
						break;
					}
				}

				if (available) {
					System.out.println("\u5f55\u97f3\u8d44\u6e90\u51c6\u5907\u5b8c\u6210");
					return true;
				}
				return false;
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
	public synchronized boolean stop() {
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
		// -3 stands for a missing recorder, outside AudioRecord's own state values.
		return -3;
	}


	@Override
	public synchronized void startRecording() {
		try {
			if (recorder == null || recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
				throw new Exception("startRecording failed!");
			}

			recorder.startRecording();
		} catch (Exception e) {
			// 不声明受检异常，原样抛给调用方
			throw sneakyThrow(e);
		}

	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the checked exception is rethrown unchanged without a throws
		// clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
