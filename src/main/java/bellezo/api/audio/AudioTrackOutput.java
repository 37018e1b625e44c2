/*
 * Wraps one AudioTrack as an AudioOutput, created in the constructor through
 * AudioUtils.createAudioTrack. Every call checks for a missing track, so the state queries return
 * INVALID_STATE and write returns 0 instead of failing. release stops and frees the track, and a
 * later start builds a new one.
 */
package bellezo.api.audio;

import android.media.AudioTrack;

public class AudioTrackOutput implements AudioOutput {

	public AudioTrack track = null;

	public AudioConfig config = null;

	public final static int INVALID_STATE = -1;

	public AudioTrackOutput(AudioConfig config) {
		this.config = config;
		this.start();
	}


	@Override
	public synchronized int write(short[] audioData, int offsetInShorts,
			int sizeInShorts) {
		try {

			if (track != null) {
				return track.write(audioData, offsetInShorts, sizeInShorts);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from the track are printed and reported as 0 shorts written.
			return 0;
		}
		return 0;
	}


	@Override
	public synchronized boolean start() {
		if (track == null) {
			track = AudioUtils.createAudioTrack(config);
			// true means creation was attempted; track may still be null when createAudioTrack
			// failed.
			return true;
		} else {
			return false;
		}
	}


	@Override
	public synchronized boolean release() {
		if (track == null) {
			return true;
		} else if (track != null) {
			track.stop();
			track.release();
			track = null;
			return true;
		}
		return false;
	}


	@Override
	public synchronized int getPlayState() {

		if (track == null) {
			return INVALID_STATE;
		}

		return track.getPlayState();
	}


	@Override
	public synchronized int getState() {
		if (track == null) {
			return INVALID_STATE;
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
