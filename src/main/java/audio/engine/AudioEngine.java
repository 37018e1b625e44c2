/*
 * Captures microphone audio into a fixed byte buffer on a background thread and hands each filled
 * buffer to the listener, and plays byte buffers through a streaming AudioTrack padded with
 * silence. Recording is controlled by the shared captureActive and captureEnabled flags. In
 * half-duplex mode ("1"), capture starts disabled and is switched on by playAudio after it writes
 * its samples. Each playAudio call blocks for about the playback time plus a configured delay,
 * then releases the player, so the next call builds a new one through preparePlayer.
 */
package audio.engine;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.BassBoost;

import app.database.DecoderConfig;
import app.fsk.ModemConfig;
import app.util4.Logger;

import java.io.IOException;

/**
 * 基于 AudioRecord / AudioTrack 的录音与放音实现
 */
@SuppressLint("NewApi")
public class AudioEngine extends AudioStream {

    public static Logger LOG2 = Logger.getInstance(AudioEngine.class);

    public Thread recordThread = null;
    public AudioRecord recorder = null;
    public AudioTrack player = null;

    public int playBufferSize = 0;
    public int channels = 1;
    public int bitsPerSample = 16;
    public byte[] buffer;
    public int bufferSize = 0;
    public boolean bassBoostEnabled = false;
    public BassBoost bassBoost;
    public DecoderConfig settings;
    public int audioSource = 1;
    /**
     * Field initializers run after the superclass constructor, so inputChannel and outputChannel
     * are already set when these sample rates are read.
     */
    public int sampleRate = inputChannel.getSampleRate();
    public int playSampleRate = outputChannel.getSampleRate();
    public int playChannelConfig = 2;
    public int recordChannelConfig = 2;
    public int audioFormat = 2;
    public static final int BUFFER_MS = 360;
    public int sampleCount;
    public boolean started;

    public AudioEngine(ModemConfig inputChannel, ModemConfig outputChannel, DecoderConfig setting) {
        super(inputChannel, outputChannel);
        settings = setting;
    }

    @Override
    public void startRecording2(Boolean started) {
        this.started = started;
        // Sizes the read for BUFFER_MS of audio: at 8000 Hz this gives 8000*4*360/16000 = 720
        // samples, and the next line turns that into 720*2*16*1/8 = 2880 bytes.
        sampleCount = sampleRate * 4 * BUFFER_MS / 16000;
        bufferSize = sampleCount * 2 * bitsPerSample * channels / 8;
        // If the platform minimum is larger, it replaces the computed size, and sampleCount is
        // recomputed from it.
        if (bufferSize < AudioRecord.getMinBufferSize(sampleRate, recordChannelConfig, audioFormat)) {
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, recordChannelConfig, audioFormat);
            sampleCount = bufferSize / (sampleRate * 2 * channels / 8);
        }

        // 更新音管buffer大小
        inputChannel.setLevel(bufferSize * 2);
        buffer = new byte[bufferSize];

        try {
            // An earlier recorder is stopped and released before a new one is built; any exception
            // here is ignored.
            if (recorder != null) {
                LOG2.debug("创建之前audioRecorder不为空");
                recorder.stop();
                recorder.release();
                recorder.getState();
                recorder = null;
            }
        } catch (Exception e) {
        }

        // setup the recorder
        if (recorder == null) {
            recorder = new AudioRecord(audioSource, sampleRate, recordChannelConfig, audioFormat, bufferSize);
        }
        finished = false;
        captureEnabled.value = true;
        // In half-duplex mode capture starts disabled, so nothing is read until playAudio sets
        // captureEnabled again.
        if (settings.getHalfDuplexMode().equals("1")) {
            captureEnabled.value = false;
        }
        Runnable recordRunnable = new Runnable() {
            @Override
            public void run() {
                // With started true, the loop runs until captureActive is cleared and only reads
                // while captureEnabled is true; otherwise it spins without reading.
                if (started) {
                    try {
                        recorder.startRecording();
                    } catch (Exception e) {

                        LOG2.error("启动录音失败");
                        e.printStackTrace();

                    }
                    while (true) {
                        // Once captureActive goes false, the recorder is stopped and released, and
                        // finished is set so isFinished reports the end of capture.
                        if (!captureActive.value) {
                            try {
                                recorder.stop();
                                recorder.release();
                                recorder.getState();
                                recorder = null;
                                finished = true;
                                break;
                            } catch (Exception e) {
                                recorder.stop();
                                recorder.release();
                                e.printStackTrace();
                                recorder = null;
                                finished = true;
                                break;
                            }
                        }
                        if (captureEnabled.value) {
                            if (recorder.read(buffer, 0, buffer.length) > 0) {
                                listener.onData(buffer);

                            }
                        }
                    }

                } else {
                    try {
                        // With started false, the recorder is started only while capture is
                        // enabled and stopped whenever it is disabled, and it is rebuilt if a
                        // half-duplex release set it to null.
                        while (captureActive.value) {
                            while (captureEnabled.value) {
                                if (recorder == null) {
                                    recorder = new AudioRecord(audioSource, sampleRate, recordChannelConfig, audioFormat, bufferSize);
                                }

                                // The recorder must be in the recording state before read returns
                                // data, so it is started whenever it is found stopped.
                                if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                                    try {
                                        recorder.startRecording();    // 录音前一定要先启动
                                    } catch (Exception e) {
                                        LOG2.error("启动录音失败");
                                        e.printStackTrace();
                                    }
                                }
                                if (recorder.read(buffer, 0, buffer.length) > 0) {
                                    listener.onData(buffer);
                                }
                            }

                            recorder.stop();
                            // In half-duplex mode the recorder is released at each pause, so the
                            // next enabled period creates a fresh one.
                            if (settings.getHalfDuplexMode().equals("1")) {
                                recorder.release();
                                LOG2.debug(" audioRecorder.release() ");
                                recorder = null;
                                finished = true;
                            }

                            // 等待重新允许录音或录音结束
                            while (!captureEnabled.value && captureActive.value) {

                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // A failure in the loop clears captureActive through interruptCapture, and
                        // the code below still releases the recorder and sets finished.
                        interruptCapture();

                    }

                    try {
                        if (recorder != null) {
                            recorder.release();
                            LOG2.debug("audioRecorder.getState()" + recorder.getState());
                            recorder.getState();
                        }
                        recorder = null;
                        finished = true;
                    } catch (Exception e) {
                        if (recorder != null) {
                            recorder.stop();
                            recorder.release();
                        }
                        e.printStackTrace();
                        recorder = null;

                        finished = true;
                    }


                }
            }
        };
        recordThread = new Thread(recordRunnable);
        recordThread.setName("recording thread");
        recordThread.start();

    }

    /**
     * Each playback is padded up to this many bytes, and preparePlayer sizes the track buffer from
     * it.
     */
    public static final byte[] SILENCE = new byte[49152];

    @Override
    public void interruptCapture() {
        // captureEnabled is set to false in the non-started mode so the inner read loop exits as
        // well as the outer one; in started mode it is set to true.
        synchronized (recordThread) {
            captureActive.value = false;
            if (started) {
                captureEnabled.value = true;
            } else {
                captureEnabled.value = false;
            }
            recordThread.interrupt();

        }
    }

    @Override
    public void releasePlayer() {
        // stopPlayback calls this while already holding the same lock, which Java allows because
        // monitors are reentrant.
        synchronized (playbackActive) {
            playbackActive.value = false;
            try {
                if (bassBoostEnabled) {
                    if (bassBoost != null) {
                        bassBoost.release();
                    }
                }
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStopped() {
    }

    /**
     * Create a new player, with bass boost if enabled.
     */
    @Override
    public void preparePlayer(Boolean enable) {
        this.bassBoostEnabled = enable;
        try {
            playBufferSize = AudioTrack.getMinBufferSize(playSampleRate, playChannelConfig, audioFormat);
            // The minimum is raised to half of SILENCE and then doubled, so the track buffer is at
            // least 49152 bytes.
            if (playBufferSize < SILENCE.length / 2) {
                playBufferSize = SILENCE.length / 2;
            }
            playBufferSize = 2 * playBufferSize;
            // close previous player
            try {
                if (player != null) {
                    player.stop();
                    player.release();
                }
            } catch (Exception e) {
            }
            if (bassBoost != null) {
                bassBoost.release();
                bassBoost = null;
            }
            player = new AudioTrack(AudioManager.STREAM_MUSIC, playSampleRate, playChannelConfig, audioFormat, playBufferSize, AudioTrack.MODE_STREAM);
            if (this.bassBoostEnabled) {
                try {
                    // Attaches the bass boost to this track's audio session at strength 1000; if
                    // creating it fails, playback goes ahead without it.
                    bassBoost = new BassBoost(0, player.getAudioSessionId());
                    bassBoost.setStrength((short) 1000);
                    bassBoost.setEnabled(true);
                } catch (Exception e) {
                }
            }
            player.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final byte[] silenceTail = new byte[48];

    @Override
    public void playAudio(byte[] tx, int size) throws IOException {
        // startPlayback must have set playbackActive first; otherwise every call fails with an
        // IOException.
        if (!playbackActive.value) {
            throw new IOException("play Audio is closed");
        }
        try {
            if (player == null) {
                preparePlayer(bassBoostEnabled);
            }
            player.play();
            player.write(tx, 0, size);
            // Pads the output with silence up to SILENCE.length bytes; a buffer of that size or
            // larger gets no padding.
            int tail = SILENCE.length - size;
            if (tail > 0) {
                player.write(SILENCE, 0, SILENCE.length - size);
            }
            if (settings.getHalfDuplexMode().equals("1")) {
                // Re-enables capture in half-duplex mode once the samples have been written.
                captureEnabled.value = true;
            }
            player.flush();
            int moreDelay = 70;
            try {
                // A play delay that is missing or not a number is ignored, leaving the base wait
                // of 70 ms.
                moreDelay += Integer.valueOf(settings.getPlayDelay());
            } catch (Exception e) {
            }
            // Waits out the audio, counting 2 bytes per sample: 16000 bytes at 8000 Hz takes
            // 16000*1000/16000 = 1000 ms, so the sleep is 1070 ms plus the play delay.
            Thread.sleep(moreDelay + (size * 1000) / (playSampleRate * 2));
            player.write(silenceTail, 0, silenceTail.length);
            player.flush();
            Thread.sleep(10);
            player.stop();
            // The player is released after each buffer, so the next call recreates it through
            // preparePlayer.
            player.release();
            player = null;
        } catch (Exception e) {
            // Any failure is rethrown as an IOException that keeps only the message.
            throw new IOException(e.getMessage());
        }
    }

}
