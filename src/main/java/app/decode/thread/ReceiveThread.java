/*
 * Reads audio from an AudioSource in chunks of up to 44 samples, copies each chunk onto the
 * session's sample queue for the decoder, and watches the session for a result. The loop holds
 * AudioUtils.trackLock for each whole pass and takes turns with the thread that sends. While
 * AudioUtils is disabled it waits on that lock. Once the session reports success, a retransmit, a
 * resend request or a timeout, it notifies the lock and waits again, handing control back.
 */
package app.decode.thread;

import app.audio.input2.AudioSource;
import app.audio.reflect.FileUtilsReflector;
import app.audio.util2.Config2;
import app.audio.util2.Logger;
import app.audio.util2.Profiler;
import bellezo.api.audio3.AudioUtils;

public class ReceiveThread extends Thread {
    public static final String RECEIVE_THREAD_NAME = "ReceiveThread";
    /**
     * These are values of waitState; STATE_IDLE is also compared against session.decodeState to
     * decide whether samples are queued.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_WAITING = -1;
    public static final int STATE_RUNNING = 1;

    public int channelIndex = -1;
    public AudioSource sampleReader = new AudioSource();
    public DecodeSession session = null;
    public boolean paused = false;
    /**
     * Must not exceed readBuffer's length of 44, because each read fills readBuffer from index 0.
     */
    public int readChunkSize = 44;
    public int waitState = STATE_IDLE;
    public short[] readBuffer = new short[44];
    /**
     * volatile so that a requestStop call from another thread is seen by run()'s loop.
     */
    public volatile boolean stopRequested = false;

    public ReceiveThread(DecodeSession session) {
        this.session = session;
    }

    // -----------------------------------------------------------------------
    // audio reading, enqueuing and notification
    // -----------------------------------------------------------------------

    private void enqueueSamples(int sampleCount) {
        // Queues samples only while session.decodeState equals STATE_IDLE, so audio read after a
        // decode result is dropped. Each chunk is copied into a new array because the next read
        // reuses readBuffer, and notify wakes a consumer waiting on the queue.
        if (session.decodeState != STATE_IDLE || sampleCount <= 0) {
            return;
        }

        session.receivedBytes += sampleCount;

        short[] sampleCopy = new short[sampleCount];
        System.arraycopy(readBuffer, 0, sampleCopy, 0, sampleCount);

        // A further copy goes to FileUtilsReflector.appendData unless Config2.bufferState equals
        // Config2.errorCode; a failure there is only printed and does not stop queuing.
        if (Config2.bufferState != Config2.errorCode) {
            try {
                FileUtilsReflector.appendData(sampleCopy.clone());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Profiler.markReceiveEnd();

        synchronized (session.sampleQueue) {
            session.sampleQueue.add(sampleCopy);
            session.sampleQueue.notify();
        }
    }

    // -----------------------------------------------------------------------
    // decode result handling
    // -----------------------------------------------------------------------

    private boolean handleRetransmit() {
        // Each of these checks (decodeState 2, error code 4, decodeState 1, error code 3) hands
        // control back through yieldToSender. The boolean results let run() skip the later checks.
        if (session.decodeState != 2) {
            return false;
        }

        Logger.error(RECEIVE_THREAD_NAME, "处理重发帧,暂停接收线程");
        yieldToSender();
        return true;
    }

    private boolean handleResendRequest() {
        if (session.getErrorCode() != 4) {
            return false;
        }

        Logger.error(RECEIVE_THREAD_NAME, "处理重发,暂停接收线程");
        yieldToSender();
        return true;
    }

    private void handleTimeout() {
        if (session.getErrorCode() != 3) {
            return;
        }

        Logger.debug(RECEIVE_THREAD_NAME, "do Timeout!");
        AudioUtils.setEnabled(false);
        Logger.error(RECEIVE_THREAD_NAME, "通讯超时");
        Profiler.markDecodeEnd();
        Profiler.markSingleEnd();
        yieldToSender();
    }

    private void handleDecodeSuccess() {
        if (session.decodeState != 1) {
            return;
        }

        Logger.debug(RECEIVE_THREAD_NAME, "decode success");
        session.setDecodeState(1);
        Profiler.markDecodeEnd();
        Profiler.markSingleEnd();
        yieldToSender();
    }

    /**
     * Must be called while holding AudioUtils.trackLock, as run() does, or notify and wait throw
     * IllegalMonitorStateException. It wakes one thread waiting on the lock, such as SendThread in
     * endTransmission, then waits until notified. The wait releases the lock so the woken thread
     * can take it.
     */
    private void yieldToSender() {
        AudioUtils.trackLock.notify();
        try {
            setWaitState(STATE_WAITING);
            AudioUtils.trackLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public AudioSource getSampleReader() {
        return sampleReader;
    }

    public synchronized void setWaitState(int value) {
        waitState = value;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    public synchronized int getWaitState() {
        return waitState;
    }

    public void requestStop() {
        stopRequested = true;
    }

    public boolean isStopRequested() {
        return stopRequested;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void run() {
        while (!stopRequested) {
            // The whole pass runs under trackLock, so reading never overlaps another thread's
            // block on the same lock, such as SendThread's write.
            synchronized (AudioUtils.trackLock) {
                if (!AudioUtils.isEnabled()) {
                    try {
                        setWaitState(STATE_WAITING);
                        AudioUtils.trackLock.wait();
                        setWaitState(STATE_RUNNING);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }

                Profiler.markReceiveStart();
                // Entering and leaving an empty block on recordLock makes the read wait until any
                // thread holding that lock releases it.
                synchronized (AudioUtils.recordLock) {
                }

                int sampleCount = sampleReader.read(readBuffer, 0, readChunkSize);
                // Both branches increment Profiler.flagZ once, so every 2000th read is logged
                // whether or not samples came back.
                if (sampleCount > 0) {
                    if (++Profiler.flagZ % 2000 == 0)
                        Logger.debug(RECEIVE_THREAD_NAME, "read buffer:" + sampleCount);
                } else if (++Profiler.flagZ % 2000 == 0) {
                    Logger.debug(RECEIVE_THREAD_NAME, "read buffer:" + sampleCount);
                }

                enqueueSamples(sampleCount);

                // Retransmit and resend take priority; only when neither applies are success and
                // timeout checked, both in the same pass.
                if (!handleRetransmit() && !handleResendRequest()) {
                    handleDecodeSuccess();
                    handleTimeout();
                }
            }
        }
    }

}
