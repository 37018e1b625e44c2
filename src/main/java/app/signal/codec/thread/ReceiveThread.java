/*
 * Reads audio in small blocks and hands them to the owner's sample queue, taking turns on
 * AudioUtils.playLock with the thread that plays audio. run holds playLock for each read and waits
 * on it while audio is disabled. After each block it checks owner's phase and status to decide
 * whether to pause. Pausing notifies the lock's other waiter and then waits, so the lock passes
 * back and forth between the two threads.
 */
package app.signal.codec.thread;

import audio.device.io.AudioUtils;
import audio.reflect.FileUtilsBridge;
import audio.source.AudioSource;
import audio.util.AudioConfig;
import audio.util.Logger;
import audio.util.Profiler;

public class ReceiveThread extends Thread {
    public static final String THREAD_TAG = "ReceiveThread";
    public static final int SIGNAL_NONE = -1;
    public static final int SIGNAL_RUN = 0;
    public static final int SIGNAL_WAIT = 1;

    public int lastResult = -1;
    public AudioSource reader = new AudioSource();
    public ConfigLoader owner = null;
    public boolean paused = false;
    /**
     * Blocks hold at most 44 samples, and readSize must not exceed readBuf's length.
     */
    public int readSize = 44;
    public int waitState = 0;
    public short[] readBuf = new short[44];
    /**
     * volatile so that requestStop from another thread is seen at the next loop check. A thread
     * waiting on playLock stays blocked until it is notified.
     */
    public volatile boolean stopped = false;

    public ReceiveThread(ConfigLoader manager) {
        this.owner = manager;
    }

    private void deliverSamples(int readCount) {
        // Samples are forwarded only while owner.phase is 0, which the sending side sets before
        // playing. Each block is copied to its exact length, so every block in the queue is its
        // own array and readBuf can be reused.
        if (owner.phase == 0 && readCount > 0) {
            owner.receivedCount += readCount;

            short[] samples = new short[readCount];
            System.arraycopy(readBuf, 0, samples, 0, readCount);
            if (AudioConfig.lastError != AudioConfig.errorCode) {
                try {
                    // When lastError differs from errorCode, a further copy is appended via
                    // FileUtilsBridge. A failure there is printed and does not stop delivery.
                    FileUtilsBridge.appendData((short[]) samples.clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Profiler.markReceiveEnd();
            synchronized (owner.sampleQueue) {
                // notify wakes one thread waiting on the queue.
                owner.sampleQueue.add(samples);
                owner.sampleQueue.notify();
            }
        }
    }

    private boolean handleResend() {
        if (owner.phase == 2) {
            Logger.logError("ReceiveThread", "处理重发帧,暂停接收线程");
            pauseReceive();
            return true;
        }
        return false;
    }

    private boolean handleRetry() {
        if (owner.getStatus() == 4) {
            Logger.logError("ReceiveThread", "处理重发,暂停接收线程");
            pauseReceive();
            return true;
        }
        return false;
    }

    private void handleTimeout() {
        // Audio is disabled before pausing, so after waking, run waits again unless something has
        // re-enabled it.
        if (owner.getStatus() == 3) {
            Logger.logDebug("ReceiveThread", "do Timeout!");
            AudioUtils.setEnabled(false);
            Logger.logError("ReceiveThread", "通讯超时");
            Profiler.markDecodeEnd();
            Profiler.markSingleEnd();
            pauseReceive();
        }
    }

    private void handleDecodeSuccess() {
        if (owner.phase == 1) {
            Logger.logDebug("ReceiveThread", "decode success");
            owner.setPhase(1);
            Profiler.markDecodeEnd();
            Profiler.markSingleEnd();
            pauseReceive();
        }
    }

    // Hands the play lock back to the waiting thread and blocks until it is released again.
    private void pauseReceive() {
        // Callers must hold playLock, or notify and wait throw IllegalMonitorStateException.
        // waitState is left at SIGNAL_NONE after waking.
        AudioUtils.playLock.notify();
        try {
            setWaitState(SIGNAL_NONE);
            AudioUtils.playLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public AudioSource getReader() {
        return this.reader;
    }

    public synchronized void setWaitState(int wait_state) {
        this.waitState = wait_state;
    }

    public void setPaused(boolean paused_state) {
        this.paused = paused_state;
    }

    public synchronized int getWaitState() {
        return this.waitState;
    }

    public void requestStop() {
        this.stopped = true;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public int getLastResult() {
        return this.lastResult;
    }

    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void run() {
        while (!this.stopped) {
            synchronized (AudioUtils.playLock) {
                if (!AudioUtils.isEnabled()) {
                    try {
                        setWaitState(SIGNAL_NONE);
                        AudioUtils.playLock.wait();
                        setWaitState(SIGNAL_WAIT);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Profiler.markReceiveStart();
                // The empty block only waits until no other thread holds recordLock before
                // reading.
                synchronized (AudioUtils.recordLock) {
                }
                // The count may be zero or negative, and deliverSamples ignores such results.
                int readSamples = this.reader.readSamples(this.readBuf, 0, this.readSize);
                if (readSamples > 0) {
                    Profiler.spare = Profiler.spare + 1;
                    if (Profiler.spare % 2000 == 0) {
                        Logger.logDebug(THREAD_TAG, "read buffer:" + readSamples);
                    }
                } else {
                    Profiler.spare = Profiler.spare + 1;
                    if (Profiler.spare % 2000 == 0) {
                        Logger.logDebug(THREAD_TAG, "read buffer:" + readSamples);
                    }
                }
                deliverSamples(readSamples);
                // Resend (phase 2) and retry (status 4) pause without running the later checks.
                // Otherwise both the success and timeout checks run, and each pauses when its
                // condition holds.
                if (handleResend()) {
                } else if (handleRetry()) {
                } else {
                    handleDecodeSuccess();
                    handleTimeout();
                }
            }
        }
    }
}
