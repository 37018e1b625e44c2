/*
 * Wraps a single AudioTrack so that creation, release, writes and playback control all run
 * synchronized on the instance. Calls that use the track become no-ops or return a sentinel when
 * no track exists. The constructor builds the track from the shared AudioConfig, and releaseTrack
 * and createTrack let it be torn down and rebuilt.
 */
package bellezo.sdk.audio;

import android.media.AudioTrack;

/**
 *
 *         这个类解决AudioTrack的创建，释放，play, stop等问题，具有原子性
 */
public class AudioTrackAccess implements PlayAccess {
	public static final int NOT_INITIALIZED = -1;

	public AudioTrack track = null;
	public AudioConfig config;

	/**
	 * 根据配置创建AudioTrack
	 *
	 * @param config
	 */
	public AudioTrackAccess(AudioConfig config) {
		this.config = config;

		createTrack();
	}

	public synchronized int write(short[] audioData, int offsetInShorts,
			int sizeInShorts) {
		try {
			// Returns 0 written shorts both when no track exists and when the write throws.
			if (track == null) {
				return 0;
			}
			return track.write(audioData, offsetInShorts, sizeInShorts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public synchronized boolean createTrack() {
		if (track == null) {
			// Returns true whenever creation was attempted, even if AudioUtils.createAudioTrack
			// returned null and track is still null.
			track = AudioUtils.createAudioTrack(config);
			return true;
		} else {
			return false;
		}
	}

	public synchronized boolean releaseTrack() {
		if (track == null)
			return true;
		if (track != null) {
			track.stop();
			track.release();
			track = null;
			return true;
		}
		return false;
	}

	public synchronized int getPlayState() {
		if (track == null) {
			return NOT_INITIALIZED;
		}
		return track.getPlayState();
	}

	public synchronized int getState() {
		if (track == null) {
			return NOT_INITIALIZED;
		}
		return track.getState();
	}

	@Override
	public synchronized void play() {
		if (track != null) {
			track.play();
		}
	}

	@Override
	public synchronized void stop() {
		if (track != null) {
			track.stop();
		}

	}

	@Override
	public synchronized void flush() {

		if (track != null) {
			track.flush();
		}

	}

}
