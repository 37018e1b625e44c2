/*
 * Playback operations behind AudioUtils, implemented by AudioPlayer over AudioTrack.
 */
package audio.device.io;

public interface Player {
    int write(short[] audioData, int offsetInShorts, int sizeInShorts);
    int getPlayState();
    int getState();
    boolean release();
    boolean start();
    void play();
    void stop();
    void flush();
}
