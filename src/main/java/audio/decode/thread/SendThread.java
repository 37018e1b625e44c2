/*
 * Plays output buffers on a high-priority audio thread and then hands control to the receiving
 * side. enqueue keeps only the most recent buffer; while controller.getSendState() is 0 the run
 * loop polls for it every 2 ms, writes it to track under AudioUtils.outputLock, stops the track,
 * enables recording, notifies the lock and waits on it until the receiver signals back.
 */
package audio.decode.thread;

import bellezo.api.audio.AudioOutput;
import bellezo.api.audio.AudioUtils;
import app.audio.util.Config2;
import app.audio.util.DebugLog;
import app.audio.util.TimeProfiler;
import java.util.LinkedList;

public class SendThread extends Thread {

    public LinkedList pendingBuffers = new LinkedList<>();
    public int writeStatus = ReceiveThread.STATE_OFF;
    public Codec controller = null;
    public int loopCount = 0;
    public AudioOutput track = AudioUtils.getAudioOutput();
    public String threadName = "SendThread";

    public SendThread(Codec controller) {
        this.controller = controller;
    }

    public int getWriteStatus() {
        return writeStatus;
    }

    /**
     * Replaces any buffer still waiting, so only the latest is sent; without a notify, run picks
     * it up through its 2 ms timed wait.
     */
    public synchronized void enqueue(short[] buffer) {
        synchronized (pendingBuffers) {
            pendingBuffers.clear();
            pendingBuffers.add(buffer);
        }
    }

    /**
     * When this leaves track null, run fetches it again before each send.
     */
    public void refreshTrack() {
        track = AudioUtils.getAudioOutput();
        if (track == null) {
            DebugLog.error(getName(), "track is null");
        }
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        short[] tmp = null;

        while (true) {
            loopCount++;
            // Any other send state idles the thread in 2 ms sleeps without touching the buffer
            // list.
            if (controller.getSendState() != 0) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            synchronized (pendingBuffers) {
                if (pendingBuffers.size() == 0) {
                    try {
                        pendingBuffers.wait(2);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                }
                if (track == null) {
                    track = AudioUtils.getAudioOutput();
                    continue;
                }

                tmp = (short[]) pendingBuffers.poll();
            }
            // A missing buffer, missing track or track state -1 skips the pass, and a buffer
            // already polled is not retried.
            if ((track != null && track.getState() == -1) || tmp == null || track == null) {
                continue;
            }
            synchronized (AudioUtils.outputLock) {
                DebugLog.debug(threadName, "send");
                TimeProfiler.markSingleStart();
                TimeProfiler.markSendStart();
                // decodeState 0 is what lets ReceiveThread's deliverSamples forward the samples
                // recorded after this send.
                controller.frameOffset = 0;
                controller.setDecodeState(0);
                track.play();
                int offset = 0;
                int size = tmp.length;
                int maxSize = tmp.length;
                int writeRet = 0;

                // Writes until the whole buffer is accepted, advancing offset by each return
                // value; it stops early when the play state is not 3 or a write returns -3 or -2.
                while (offset < maxSize) {
                    if (track == null || track.getPlayState() != 3) {
                        break;
                    }
                    writeRet = track.write(tmp, offset, size);
                    DebugLog.debug(threadName, "writeRet:" + writeRet);
                    if (-3 == writeRet) {
                        break;
                    }
                    if (-2 == writeRet) {
                        break;
                    }
                    offset = offset + writeRet;
                    size = maxSize - offset;
                }
                track.flush();
                if (Config2.playDelay > 0) {
                    try {
                        Thread.sleep(Config2.playDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                track.stop();
                // Recording is enabled only after the track stops; the wait below releases
                // outputLock so ReceiveThread can run, and this thread resumes after a later
                // notify such as the one in ReceiveThread's suspendAndWait.
                AudioUtils.setRecordingActive(true);
                TimeProfiler.markSendEnd();
                TimeProfiler.markDecodeStart();
                AudioUtils.outputLock.notify();
                try {
                    AudioUtils.outputLock.wait();
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
