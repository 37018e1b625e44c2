/*
 * Playback contract implemented by AudioTrackAccess; offsets and sizes count 16-bit samples, not
 * bytes.
 */
package bellezo.api.audio2;

public interface PlayAccess {
	public int write(short[] audioData, int offsetInShorts, int sizeInShorts);
	public boolean create();
	public boolean release();
	public int getPlayState();
	public int getState();
	public void play();
	public void stop();
	public void flush();
}
