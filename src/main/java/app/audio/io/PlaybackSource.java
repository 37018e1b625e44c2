package app.audio.io;

/**
 * Playback side as used by AudioUtils: write shorts and control the track.
 */
public interface PlaybackSource {
    int writeSamples(short[] buffer, int offset, int length);

    void play();

    void stopPlayback();

    void flush();

    int getPlayState();

    int getState();

    boolean release();

    boolean create();
}
