/*
 * Contract for creating, controlling, writing to and releasing a playback track, implemented by
 * AudioTrackImpl.
 */
package bellezo.sdk.audio2;

public interface AudioTrackAccess {
    int write(short[] audioData, int offsetInShorts, int sizeInShorts);

    boolean createTrack();

    boolean releaseTrack();

    int getPlayState();

    int getState();

    void play();

    void stop();

    void flush();
}
