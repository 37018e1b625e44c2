/*
 * Shared state and lifecycle for an audio modem stream: three mutable flags track whether capture
 * is running, whether playback is open and whether captured audio may be delivered. startCapture
 * and startPlayback guard against double starts under each flag's lock and call into the subclass.
 * stopCapture and stopPlayback clear the flag first, then ask the subclass to tear down and call
 * onStopped. Captured buffers reach the registered DataListener.
 */
package audio.engine;

import app.fsk.ModemConfig;
import app.util4.Logger;

import java.io.IOException;

/**
 * @description 抽象音频流
 */
public abstract class AudioStream {

    public static Logger LOG = Logger.getInstance(AudioStream.class);

    public interface DataListener {
        public void onData(byte[] buffer);
    }

    /**
     * A mutable holder so flags can be shared by reference and used as lock objects.
     */
    public static class BooleanFlag {
        public boolean value = false;
    }

    public BooleanFlag captureActive = new BooleanFlag();// 正在录制音频
    public BooleanFlag playbackActive = new BooleanFlag();// 正在播放音频
    public BooleanFlag captureEnabled = new BooleanFlag(); // 允许向音管传入 audio
    public DataListener listener = null;

    public ModemConfig inputChannel = null;
    public ModemConfig outputChannel = null;

    /**
     * Volatile so the capture thread's final write is seen by threads polling isFinished.
     */
    public volatile boolean finished = false;

    public boolean isCaptureActive() {
        return captureActive.value;
    }

    public ModemConfig getInputChannel() {
        return inputChannel;
    }

    public ModemConfig getOutputChannel() {
        return outputChannel;
    }

    public boolean isPlaybackActive() {
        return playbackActive.value;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setCaptureEnabled(boolean enabled) {
        synchronized (captureEnabled) {
            captureEnabled.value = enabled;
        }
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    /**
     * 启动录音
     *
     * @return 已在录音时返回 false
     */
    public boolean startCapture(Boolean started) {
        // Sets captureActive before startRecording2 so the capture loop sees capture as running
        // from its first check; a second call returns false and does nothing.
        synchronized (captureActive) {
            if (captureActive.value)
                return false;
            captureActive.value = true;
            startRecording2(started);
            return true;
        }
    }

    public boolean startPlayback(Boolean started) {
        synchronized (playbackActive) {
            if (playbackActive.value)
                return false;
            // The player is prepared before the flag is raised, and playAudio rejects every call
            // until the flag is true.
            preparePlayer(started);
            playbackActive.value = true;
            return true;
        }
    }

    public abstract void startRecording2(Boolean started);

    public void setCaptureActive(boolean active) {
        captureActive.value = active;
    }

    public void setPlaybackActive(boolean active) {
        playbackActive.value = active;
    }

    public abstract void interruptCapture();

    public abstract void releasePlayer();

    public abstract void preparePlayer(Boolean started);

    public abstract void playAudio(byte[] tx, int size) throws IOException;

    public abstract void onStopped();

    public void stopCapture() {
        synchronized (captureActive) {
            // The flag is cleared before interruptCapture, so the capture loop sees it false when
            // it next checks; stopping an inactive stream does nothing.
            if (captureActive.value) {
                captureActive.value = false;
                interruptCapture();
                onStopped();
            }
        }
    }

    public void stopPlayback() {
        synchronized (playbackActive) {
            // Calls releasePlayer and onStopped only when playback was active, so a repeated stop
            // does nothing.
            if (playbackActive.value) {
                playbackActive.value = false;
                releasePlayer();
                onStopped();
            }
        }
    }

    /**
     * Capture 是接收音频流转换为数据的声音管理器 
     * Output 是数据转换为音频流的声音管理器
     */
    public AudioStream(ModemConfig inputChannel, ModemConfig outputChannel) {
        this.inputChannel = inputChannel;
        this.outputChannel = outputChannel;
    }
}
