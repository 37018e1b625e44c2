/*
 * Playback sink written in short-sample blocks, with lifecycle, play, flush and state calls.
 */
package bellezo.api.audio;

public interface AudioOutput {

	int write(short[] audioData, int offsetInShorts, int sizeInShorts);

	boolean start();

	boolean release();

	int getPlayState();

	int getState();

	void play();

	void stop();

	void flush();

}
