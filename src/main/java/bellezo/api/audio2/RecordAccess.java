/*
 * Recording contract implemented by AudioRecordAccess, reading 16-bit samples into short arrays.
 */
package bellezo.api.audio2;

public interface RecordAccess {
    int read(short[] audioData, int offset, int sizeInShorts);

    boolean start();

    boolean stop();

    int getState();

    void startRecording();
}
