/*
 * Wraps one AudioTrack built by AudioUtils.createAudioTrack, created in the constructor. Each
 * method is synchronized on the instance. While the track is null, each does nothing or returns 0
 * or ERROR_CODE, so callers can keep using the wrapper after releaseTrack until createTrack runs
 * again.
 */
package bellezo.sdk.audio2;

import android.media.AudioTrack;

public class AudioTrackImpl implements AudioTrackAccess {

    public static final int ERROR_CODE = -1;
    public AudioConfig config;
    public AudioTrack track = null;

    public AudioTrackImpl(AudioConfig config) {
        this.config = config;
        createTrack();
    }

    @Override
    public synchronized int write(short[] audioData, int offsetInShorts, int sizeInShorts) {

        try {
            // Returns 0 both when no track exists and when the write throws, so neither case can
            // be told apart from a zero-length write.
            if (track == null) {
                return 0;
            }
            return track.write(audioData, offsetInShorts, sizeInShorts);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public synchronized boolean createTrack() {

        if (track == null) {
            // True here means creation was attempted: if the factory returned null, track stays
            // null and the next call tries again; false means a track already existed.
            track = AudioUtils.createAudioTrack(config);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean releaseTrack() {

        if (track == null)
            return true;

        // The track is stopped before it is released, and the field is cleared because a released
        // track cannot be used again.
        if (track != null) {
            track.stop();
            track.release();
            track = null;
            return true;
        } else {
            return false;
        }

    }

    @Override
    public synchronized int getPlayState() {

        if (track == null)
            return ERROR_CODE;

        return track.getPlayState();
    }

    @Override
    public synchronized int getState() {

        if (track == null)
            return ERROR_CODE;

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
