/*
 * Capture operations behind AudioUtils, implemented by AudioRecorder.
 */
package audio.device.io;

public interface Recorder {
    int read(short[] audioData, int offsetInShorts, int sizeInShorts);
    boolean start();
    boolean release();
    int getRecordingState();
    void startRecording();
}
