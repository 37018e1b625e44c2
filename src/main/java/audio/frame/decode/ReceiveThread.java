/*
 * Reads 44-sample chunks from AudioInput and passes them to the decoder through the context's
 * sample queue, taking turns with the sending side on AudioUtils.playLock. Each loop holds
 * playLock, waits there while AudioUtils is not ready, reads one chunk and forwards it, then
 * checks the context's state and signal. The retransmit, send-failure, decode-success and timeout
 * conditions each park the thread in pauseReceive until another holder of playLock notifies it.
 */
package audio.frame.decode;

import app.link.sdk.core.audio.frame.api.AudioUtils;
import util.common.Config2;
import util.common.Logger;
import util.common.Timer2;
import reflect.fileutils.FileUtilsReflect;
import audio.input2.AudioInput;

public class ReceiveThread extends Thread {
    public static final String THREAD_NAME = "ReceiveThread";
    public static final int WAIT_BLOCKED = -1;
    public static final int WAIT_IDLE = 0;
    public static final int WAIT_RESUME = 1;
    public Device2 context = null;
    public int lastStatus = -1;
    public boolean paused = false;
    public AudioInput reader = new AudioInput();
    public short[] readBuffer;
    public int readChunk = 44;
    public volatile boolean stopRequested = false;
    /**
     * Holds -1 while parked on playLock and 1 after resuming from the ready wait. Other threads
     * read it through the synchronized getter.
     */
    public int waitState = 0;

    public ReceiveThread(Device2 deviceCtx) {
        readBuffer = new short[readChunk];
        this.context = deviceCtx;
    }

    /**
     * Forwards a read only while context.state is 0. Each chunk is a fresh copy because the next
     * read overwrites readBuffer. receivedBytes grows by the sample count, and the notify under
     * the queue's lock wakes a thread waiting on that queue.
     */
    private void pushReadSamples(int count) {
        if (this.context.state != 0) {
            return;
        }
        if (count > 0) {
            this.context.receivedBytes += count;
            short[] chunk = new short[count];
            System.arraycopy(readBuffer, 0, chunk, 0, count);
            // The chunk is also appended through FileUtilsReflect unless Config2.lastError equals
            // Config2.sampleCounter. A failure there is printed and does not stop forwarding.
            if (Config2.lastError != Config2.sampleCounter) {
                try {
                    FileUtilsReflect.appendData(chunk.clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Timer2.markReceiveEnd();
            synchronized (this.context.sampleQueue) {
                this.context.sampleQueue.add(chunk);
                this.context.sampleQueue.notify();
            }
        }
    }

    private boolean handleRetransmit() {
        if (this.context.state == 2) {
            Logger.error("ReceiveThread", "处理重发帧,暂停接收线程");
            pauseReceive();
            return true;
        }
        return false;
    }

    private boolean handleSendFailed() {
        if (this.context.getSignal() == 4) {
            Logger.error("ReceiveThread", "处理重发,暂停接收线程");
            pauseReceive();
            return true;
        }
        return false;
    }

    private void handleTimeout() {
        if (this.context.getSignal() == 3) {
            Logger.debug("ReceiveThread", "do Timeout!");
            AudioUtils.setReady(false);
            Logger.error("ReceiveThread", "通讯超时");
            //读取完毕
            Timer2.markDecodeEnd();
            //失败
            Timer2.startRound();
            pauseReceive();
        }
    }

    private void handleDecodeSuccess() {
        if (this.context.state == 1) {
            Logger.debug("ReceiveThread", "decode success");
            this.context.setState(1);
            //读取完毕
            Timer2.markDecodeEnd();
            //成功
            Timer2.startRound();
            pauseReceive();
        }
    }

    /**
     * Must run while holding AudioUtils.playLock, as every caller in run() does, or notify and
     * wait throw IllegalMonitorStateException. It wakes a thread waiting on playLock, such as
     * SendThread in finishSend, then releases the lock and blocks until it is notified back.
     */
    private void pauseReceive() {
        AudioUtils.playLock.notify();
        try {
            setWaitState(-1);
            AudioUtils.playLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public AudioInput getReader() {
        return this.reader;
    }

    public synchronized void setWaitState(int i) {
        this.waitState = i;
    }

    public void setPaused(boolean z) {
        this.paused = z;
    }

    public synchronized int getWaitState() {
        return this.waitState;
    }

    public void requestStop() {
        this.stopRequested = true;
    }

    public boolean isStopRequested() {
        return this.stopRequested;
    }

    public int getLastStatus() {
        return this.lastStatus;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void run() {
        //循环录制
        while (!this.stopRequested) {
            int readLen = 0;

            //等待读取
            synchronized (AudioUtils.playLock) {
                if (!AudioUtils.isReady()) {
                    try {
                        setWaitState(-1);
                        AudioUtils.playLock.wait();
                        setWaitState(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Timer2.markReceiveStart();
                // Acquiring recordLock and releasing it at once makes the read wait until any
                // other holder of that lock lets go.
                synchronized (AudioUtils.recordLock) {
                }
                readLen = this.reader.read(this.readBuffer, 0, this.readChunk);
                if (readLen > 0) {
                    // Timer2.readCount counts every read, and only every 2000th read is logged,
                    // whatever its length.
                    if (++Timer2.readCount % 2000 == 0) {
                        Logger.debug("ReceiveThread", "read buffer:" + readLen);
                    }
                } else if (++Timer2.readCount % 2000 == 0) {
                    Logger.debug("ReceiveThread", "read buffer:" + readLen);
                }
                pushReadSamples(readLen);
                // The retransmit and send-failure checks come first; success and timeout are
                // checked only when neither of them parked the thread.
                if (!handleRetransmit()) {
                    if (!handleSendFailed()) {
                        handleDecodeSuccess();
                        handleTimeout();
                    }
                }
            }
        }
    }
}
