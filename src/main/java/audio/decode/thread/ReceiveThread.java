/*
 * Reads the capture source in small chunks on its own thread and, while controller.decodeState is
 * 0, forwards each chunk as a new short array to controller.sampleQueue. The loop runs while
 * holding AudioUtils.outputLock, which the sending thread also uses: it waits there while
 * recording is inactive, and after a resend, retransmit, decode success or timeout it notifies the
 * lock and waits again, handing control back. Only stopped ends the loop, checked once per pass.
 */
package audio.decode.thread;

import bellezo.api.audio.AudioUtils;
import reflect.fileutils.FileUtilsReflect;
import app.audio.reader.AudioReader;
import app.audio.util.Config2;
import app.audio.util.DebugLog;
import app.audio.util.TimeProfiler;

public class ReceiveThread extends Thread {

    public static final String THREAD_NAME = "ReceiveThread";
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = -1;
    public static final int STATE_IDLE = 0;
    public int status = STATE_OFF;
    public AudioReader source = new AudioReader();
    public Codec controller = null;
    public boolean paused = false;
    public int readSize = 44;
    public int waitStatus = STATE_IDLE;
    /**
     * Reused for every read, so deliverSamples copies out the filled part before the next
     * readSamples overwrites it.
     */
    public short[] cache = new short[44];
    /**
     * Volatile so a markStopped call from another thread is seen at the next loop check.
     */
    public volatile boolean stopped = false;

    public AudioReader getSource() {
        return source;
    }

    public ReceiveThread(Codec controller) {
        this.controller = controller;
    }

    public synchronized void setWaitStatus(int status) {
        waitStatus = status;
    }

    public void markStopped() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPaused() {
        return paused;
    }

    public synchronized int getWaitStatus() {
        return waitStatus;
    }

    /**
     * Forwards only while decodeState is 0 and something was read; receivedBytes grows by the
     * number of samples. The file writer gets its own clone, and the queued array is added and
     * notified under the queue's monitor, waking one thread waiting on that list.
     */
    private void deliverSamples(int count) {
        if (controller.decodeState == 0 && count > 0) {
            controller.receivedBytes += count;
            short[] buff = new short[count];
            System.arraycopy(cache, 0, buff, 0, count);
            if (Config2.fileSaveMode != Config2.noSaveMode) {
                try {
                    FileUtilsReflect.appendData(buff.clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TimeProfiler.markRecvEnd();
            synchronized (controller.sampleQueue) {
                controller.sampleQueue.add(buff);
                controller.sampleQueue.notify();
            }
        }
    }

    private boolean handleResendState() {
        if (controller.decodeState == 2) {
            //处理重发帧
            DebugLog.error(THREAD_NAME, "处理重发帧,暂停接收线程");
            suspendAndWait();
            return true;
        }
        return false;
    }

    private boolean handleRetransmit() {
        if (controller.getCommState() == 4) {
            DebugLog.error(THREAD_NAME, "处理重发,暂停接收线程");
            suspendAndWait();
            return true;
        }
        return false;
    }

    private void handleDecodeSuccess() {
        if (controller.decodeState == 1) {
            DebugLog.debug(THREAD_NAME, "decode success");
            controller.setDecodeState(1);
            TimeProfiler.markDecodeEnd();
            TimeProfiler.finishRound();
            suspendAndWait();
        }
    }

    private void handleTimeout() {
        if (controller.getCommState() == 3) {
            DebugLog.debug(THREAD_NAME, "do Timeout!");
            AudioUtils.setRecordingActive(false);
            DebugLog.error(THREAD_NAME, "通讯超时");
            TimeProfiler.markDecodeEnd();
            TimeProfiler.finishRound();
            suspendAndWait();
        }
    }

    /**
     * Must run while holding AudioUtils.outputLock, as run does. notify wakes one thread waiting
     * on the lock, such as SendThread after a send, and wait releases the lock until a later
     * notify; waitStatus stays STATE_OFF after waking.
     */
    private void suspendAndWait() {
        AudioUtils.outputLock.notify();
        try {
            setWaitStatus(STATE_OFF);
            AudioUtils.outputLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        int readCount = 0;

        while (!stopped) {
            synchronized (AudioUtils.outputLock) {
                // Parks on outputLock until notified, for example by SendThread after it has
                // played a buffer and enabled recording.
                if (!AudioUtils.isRecordingActive()) {
                    try {
                        setWaitStatus(STATE_OFF);
                        AudioUtils.outputLock.wait();
                        setWaitStatus(STATE_ON);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                TimeProfiler.markRecvStart();
                // only waits until the input lock is free
                synchronized (AudioUtils.inputLock) {
                }
                readCount = source.readSamples(cache, 0, readSize);
                if (readCount > 0) {
                    if (++TimeProfiler.unusedCounter % 2000 == 0) {
                        DebugLog.debug(THREAD_NAME, "read buffer:" + readCount);
                    }
                } else {
                    if (++TimeProfiler.unusedCounter % 2000 == 0) {
                        DebugLog.debug(THREAD_NAME, "read buffer:" + readCount);
                    }
                }
                deliverSamples(readCount);

                // A resend or retransmit suspends and skips the remaining checks; otherwise
                // success and timeout are both checked, and either may suspend.
                if (handleResendState()) {
                    continue;
                }

                if (handleRetransmit()) {
                    continue;
                }

                handleDecodeSuccess();

                handleTimeout();
            }
        }
    }
}
