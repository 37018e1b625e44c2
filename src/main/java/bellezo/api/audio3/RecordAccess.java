/*
 * Contract for a closable source of 16-bit samples read into short arrays.
 */
package bellezo.api.audio3;

public interface RecordAccess {
	public int read(short[] audioData, int offsetInShorts, int sizeInShorts);

	public boolean open();

	public boolean close();

	public int getState();
	
	public void startRecording();

}
