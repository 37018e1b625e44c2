/*
 * Contract for creating, starting, reading from and releasing a recorder, implemented by
 * AudioRecordImpl.
 */
package bellezo.sdk.audio2;

public interface AudioRecordAccess {


    int read(short[] audioData, int offsetInShorts, int sizeInShorts);

    boolean initRecord();

    boolean releaseRecord();

    int getRecordState();

    void startRecording();

}
