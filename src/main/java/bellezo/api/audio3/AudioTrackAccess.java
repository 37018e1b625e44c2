/*
 * Owns one streaming AudioTrack, built by AudioUtils.createAudioTrack from a shared AudioConfig;
 * the constructor opens it. While no track is held, state queries return ERROR_VALUE, write
 * returns 0, and play, flush and stop do nothing.
 */
package bellezo.api.audio3;

import android.media.AudioTrack;

public class AudioTrackAccess implements TrackAccess {
	public AudioTrack track = null;
	public AudioConfig config;
	public final static int ERROR_VALUE = -1;

	public AudioTrackAccess(AudioConfig config) {
		this.config = config;
		open();
	}

	@Override
	public synchronized boolean close() {
		if (track == null) {
			return true;
		}
		if (track != null) {
			track.stop();
			track.release();
			track = null;
			return true;
		}else{
			return false;
		}
	}

	@Override
	public synchronized int getPlayState() {
		if (track == null) {
			return ERROR_VALUE;
		}

		return track.getPlayState();
	}

	@Override
	public synchronized int getState() {
		if (track == null) {
			return ERROR_VALUE;
		}

		return track.getState();
	}

	@Override
	public synchronized boolean open() {
		// Returns true whenever it attempted creation, even if createAudioTrack returned null and
		// the track stays closed.
		if (track == null) {
			track = AudioUtils.createAudioTrack(config);
			return true;
		}
		return false;
	}

	@Override
	public synchronized int write(short[] audioData, int offsetInShorts, int sizeInShorts) {
		// Zero is returned both when closed and when AudioTrack.write throws, so callers cannot
		// tell either case from an empty write.
		try {
			if (track == null) {
				return 0;
			}
			return track.write(audioData, offsetInShorts, sizeInShorts);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public synchronized void play() {
		if (track != null) {
			track.play();
		}
	}

	@Override
	public synchronized void flush() {
		if (track != null) {
			track.flush();
		}
	}

	@Override
	public synchronized void stop() {
		if (track != null) {
			track.stop();
		}
	}
}
