/*
 * Contract for a reopenable playback sink that takes short samples and offers play, stop, flush
 * and state queries.
 */
package bellezo.api.audio3;

public interface TrackAccess {
	public int write(short[] audioData, int offsetInShorts, int sizeInShorts);

	public boolean open();

	public boolean close();

	public int getPlayState();

	public int getState();

	public void play();

	public void stop();
	
	public void flush();
}
