/*
 * Plays queued sample buffers through a TrackAccess, one buffer per turn, then hands
 * AudioUtils.trackLock to the receiving thread. The loop idles in 2 ms steps while the session's
 * send state is nonzero, then takes the pending buffer. Under the lock it resets the session's
 * decode position and state, plays and writes the buffer, and stops the track. endTransmission
 * then enables AudioUtils, notifies the lock and waits until woken back.
 */
package app.decode.thread;

import app.audio.util2.Config2;
import app.audio.util2.Logger;
import app.audio.util2.Profiler;
import bellezo.api.audio3.AudioUtils;
import bellezo.api.audio3.TrackAccess;
import java.util.LinkedList;

public class SendThread extends Thread{
    public LinkedList pendingWrites = new LinkedList();
    public int writeResult = -1;
    public DecodeSession session = null;

    public int loopCount = 0;
    public TrackAccess track = AudioUtils.getTrackAccess();
    public String threadName = "SendThread";

    public int getWriteResult() {
        return writeResult;
    }

    public SendThread(DecodeSession session) {
        this.session = session;
    }

    /**
     * Leaves only this buffer queued, dropping any buffer run() has not taken yet.
     */
    public synchronized void replacePending(short[] buffer) {
        synchronized (pendingWrites) {
            pendingWrites.clear();
            pendingWrites.add(buffer);
        }
    }

    public void refreshTrack() {
        track = AudioUtils.getTrackAccess();
        if (track == null) {
            Logger.error(getName(), "track is null");
        }
    }

    /**
     * Called from run() while holding trackLock. Enabling AudioUtils lets the receiver's loop
     * proceed; notify wakes a waiter on the lock, and wait releases the lock until another thread
     * notifies this one.
     */
    private void endTransmission() {
        AudioUtils.setEnabled(true);
        Profiler.markSendEnd();
        Profiler.markDecodeStart();
        AudioUtils.trackLock.notify();
        try {
            AudioUtils.trackLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Raises this thread's scheduling priority through android.os.Process before sending.
        android.os.Process.setThreadPriority(-19);
        while (true) {
            loopCount++;
            if(session.getSendState() != 0){
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            short[] sendBuf = null;
            synchronized (pendingWrites) {
                if (pendingWrites.size() == 0) {
                    try {
                        // The wait is bounded to 2 ms, so the loop keeps re-checking the send
                        // state and the track even without a notify.
                        pendingWrites.wait(2L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // A missing track is fetched again and the pass retried; continue leaves the
                // synchronized block and releases the list without taking a buffer.
                if (track == null) {
                    track = AudioUtils.getTrackAccess();
                    continue;
                } else {
                    sendBuf = (short[])pendingWrites.poll();
                }
            }
            if (track != null)
            {
                if(track.getState() == -1) continue;
            }
            if (sendBuf == null) continue;

            if (track == null){
                continue;
            }

            synchronized (AudioUtils.trackLock)
            {
                Logger.debug(threadName, "send");
                Profiler.markSingleStart();
                Profiler.markSendStart();
                // Resetting decodeState to 0 lets ReceiveThread queue samples again, because it
                // enqueues only while decodeState is 0.
                session.decodeIndex = 0;
                session.setDecodeState(0);
                track.play();
                int count = 0;
                int len = sendBuf.length;
                int writeLen = 0;
                int bufLen = sendBuf.length;
                // Writes resume at count while getPlayState returns 3, until the whole buffer is
                // written; a write returning -3 or -2 ends the loop early.
                while ( (
                        writeLen < bufLen) && 
                        (track != null) && 
                        (track.getPlayState() == 3))
                {
                    len = track.write(sendBuf, count + 0, sendBuf.length - writeLen);
                    Logger.debug(threadName, "writeRet:" + len);	

                    if ((-3 == len) || 
                            (-2 == len)) {
                        break;
                    }
                    count += len;
                    writeLen += len;
                }
                track.flush();
                // After the flush, sleeps Config2.frameCount milliseconds, when that value is
                // positive, before stopping the track.
                if (Config2.frameCount > 0) {
                    try {
                        Thread.sleep(Config2.frameCount);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                track.stop();
                endTransmission();	
            }
        }
    }
}
