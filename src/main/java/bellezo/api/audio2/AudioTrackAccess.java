/*
 * Wraps one AudioTrack for playback behind PlayAccess and builds it with AudioUtils.createTrack on
 * construction and in create. Every method synchronizes on the instance. Each method does nothing
 * or returns a fallback (0 shorts written, INVALID state) while the track is null, which holds
 * after release or when createTrack failed.
 */
package bellezo.api.audio2;

import android.media.AudioTrack;

public class AudioTrackAccess implements PlayAccess {
	public AudioConfig config;

	public AudioTrack track = null;
	
	/**
	 * Returned by both state getters when there is no track.
	 */
	public static final int INVALID = -1;

	public AudioTrackAccess(AudioConfig config) {
		this.config = config;

		create();
	}

	@Override
	synchronized public int write(short[] audioData, int offsetInShorts,
			int sizeInShorts) {
		try {
			if (track != null) {
				return track.write(audioData, offsetInShorts, sizeInShorts);
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	synchronized public boolean create() {
		boolean result = false;

		if (track == null) {
			// createTrack may return null. The field then stays null, and the next create tries
			// again.
			track = AudioUtils.createTrack(config);

			// True means a creation was attempted, not that it succeeded. False means a track
			// already existed.
			result = true;
		}

		return result;
	}

	@Override
	synchronized public boolean release() {
		if (track == null) {
			return true;
		} else {
			if (track != null) {
				// Stopping before release halts playback before the native track is freed.
				track.stop();
				track.release();
				track = null;
				
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	synchronized public int getPlayState() {
		if (track != null) {
			return track.getPlayState();
		} else {
			return INVALID;
		}
	}

	@Override
	synchronized public int getState() {
		if (track != null) {
			return track.getState();
		} else {
			return INVALID;
		}
	}

	@Override
	synchronized public void play() {
		if (track != null) {
			track.play();
		}
	}

	@Override
	synchronized public void stop() {
		if (track != null) {
			track.stop();
		}
	}

	@Override
	synchronized public void flush() {
		if (track != null) {
			track.flush();
		}
	}
}
