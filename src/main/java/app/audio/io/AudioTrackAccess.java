package app.audio.io;

import android.media.AudioTrack;

public class AudioTrackAccess implements PlaybackSource {

    public static final int NOT_INITIALIZED = -1;

    // 设备音频播放器，用于播放音频PCM数据
    public AudioTrack track = null;

    // 播放信号的PCM数据参数
    public AudioConfig config;

    public AudioTrackAccess(AudioConfig config) {
        this.config = config;
        create();
    }

    @Override
    public synchronized int writeSamples(short[] buffer, int offset, int length) {
        try {
            if (track == null) return 0;
            else return track.write(buffer, offset, length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public synchronized boolean create() {
        boolean ret = false;
        if (track == null) {
            track = AudioUtils.createTrack(config);
            ret = true;
        }

        return ret;
    }

    @Override
    public synchronized boolean release() {
        if (null == track)
            return true;

        if (track != null) {
            track.stop();
            track.release();
            track = null;
            return true;
        }

        return false;

    }

    @Override
    public synchronized int getPlayState() {
        if (null == track) return NOT_INITIALIZED;
        return track.getPlayState();
    }

    @Override
    public synchronized int getState() {
        if (null == track) return NOT_INITIALIZED;
        return track.getState();
    }

    @Override
    public synchronized void play() {
        if (track != null) track.play();
    }

    @Override
    public synchronized void stopPlayback() {
        if (track != null) track.stop();
    }

    @Override
    public synchronized void flush() {
        if (track != null) track.flush();
    }

}
