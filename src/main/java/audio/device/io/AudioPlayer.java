/*
 * Wraps one AudioTrack created through AudioUtils.createTrack with the shared config. The
 * constructor creates it at once, release drops it and start creates a fresh one, so a player can
 * be stopped and restarted without being replaced. Each method is synchronized on the player and
 * treats a missing track as a no-op, returning INVALID from the state getters and 0 from write.
 */
package audio.device.io;

import android.media.AudioTrack;

public class AudioPlayer implements Player {

    public static final int INVALID = -1;
    public AudioConfig config = null;
    public AudioTrack track = null;

    public AudioPlayer(AudioConfig config) {
        this.config = config;
        start();
    }

    @Override
    public synchronized int write(short[] audioData, int offsetInShorts, int sizeInShorts) {
        try {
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
    public synchronized boolean start() {
        // true means no track existed and creation was attempted, false means one already existed;
        // a failed creation leaves track null, which getState reports as INVALID.
        boolean ret = false;
        if (track == null) {
            ret = true;
            track = AudioUtils.createTrack(config);
        }
        return ret;
    }

    @Override
    public synchronized boolean release() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
            return true;
        } else if (track == null) {
            return true;
        }
        return false;
    }

    @Override
    public synchronized int getPlayState() {
        if (track == null) {
            return INVALID;
        }
        return track.getPlayState();
    }

    @Override
    public synchronized int getState() {
        if (track == null) {
            return INVALID;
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
