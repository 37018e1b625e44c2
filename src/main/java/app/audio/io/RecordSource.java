package app.audio.io;

/**
 * Recording side as used by AudioUtils: read into a short buffer, start and stop.
 */
public interface RecordSource {
    int read(short[] buffer, int offset, int length);

    int getRecordingState();

    boolean start();

    boolean release();

    void startRecording();
}
