/*
 * Recording source read in short-sample blocks, with start, stop, recording-start and state calls.
 */
package bellezo.api.audio;

public interface AudioInput {
	

    /*******************操作方法*************************/

	int read(short[] audioData, int offsetInShorts, int sizeInShorts);


	boolean start();


	boolean stop();


	int getState();

	void startRecording();


}
