/*
 * Plays queued sample buffers through the AudioUtils player, then hands AudioUtils.playLock to the
 * receiving side. run polls pending, which replacePending keeps at a single buffer, and does
 * nothing while owner reports busy. Under playLock it resets owner's phase and decode index,
 * writes the buffer, stops the track and calls resetTrack. resetTrack enables receiving, notifies
 * and waits on the lock, so playing and receiving alternate.
 */
package app.signal.codec.thread;

import android.os.Process;
import audio.device.io.AudioUtils;
import audio.device.io.Player;
import audio.util.AudioConfig;
import audio.util.Logger;
import audio.util.Profiler;
import java.util.LinkedList;

public class SendThread extends Thread {
    public LinkedList pending = new LinkedList();
    public int lastResult = -1;
    public ConfigLoader owner = null;
    public int loopCount = 0;
    public Player track = AudioUtils.getPlayer();
    public String threadName = "SendThread";

    public SendThread(ConfigLoader manager) {
        this.owner = manager;
    }

    // Enables receiving, then hands the play lock to the receiving thread and waits for it.
    private void resetTrack() {
        // Enabling comes before notify, so the woken receiving thread finds audio enabled and
        // reads instead of waiting again.
        AudioUtils.setEnabled(true);
        Profiler.markSendEnd();
        Profiler.markDecodeStart();
        AudioUtils.playLock.notify();
        try {
            AudioUtils.playLock.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int getLastResult() {
        return this.lastResult;
    }

    public synchronized void replacePending(short[] content) {
        // Drops any unsent buffer so that only the newest is played. No notify is sent, so run
        // picks it up at the latest when its 2 ms wait times out.
        synchronized (pending) {
            pending.clear();
            pending.add(content);
        }
    }

    public void refreshTrack() {
        this.track = AudioUtils.getPlayer();
        if (this.track == null) {
            Logger.logError(getName(), "track is null");
        }
    }

    @Override
    public void run() {
        Process.setThreadPriority(-19);
        while (true) {
            this.loopCount++;
            // While the owner is busy, this loop rechecks every 2 ms without touching pending.
            if (owner.getBusy() != 0) {
                try {
                    Thread.sleep(2L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                short[] content;
                synchronized (pending) {
                    if (pending.size() == 0) {
                        try {
                            pending.wait(2L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Without a player nothing is polled, so the buffer stays queued until
                    // getPlayer returns one.
                    if (track == null) {
                        track = AudioUtils.getPlayer();
                        continue;
                    }
                    content = (short[]) pending.poll();
                }
                if (track != null && track.getState() != -1 && content != null) {
                    synchronized (AudioUtils.playLock) {
                        Logger.logDebug(threadName, "send");
                        Profiler.markSingleStart();
                        Profiler.markSendStart();
                        // Phase 0 lets the receiving thread forward samples again, and decodeIndex
                        // restarts for this exchange.
                        owner.decodeIndex = 0;
                        owner.setPhase(0);
                        track.play();
                        int written = content.length;
                        int mOffset = 0;
                        int length = content.length;
                        // Writes in pieces until every sample is written, the play state leaves 3,
                        // or write returns -2 or -3. Any other return value is added to mOffset.
                        while (mOffset < length &&
                                track != null &&
                                track.getPlayState() == 3) {
                            written = track.write(content, 0 + mOffset, length - mOffset);
                            Logger.logDebug(threadName, "writeRet:" + written);
                            if (-3 == written || -2 == written) {
                                break;
                            }
                            mOffset += written;
                        }
                        track.flush();
                        // A positive AudioConfig.retryCount is slept, in milliseconds, before
                        // stop.
                        if (AudioConfig.retryCount > 0) {
                            try {
                                Thread.sleep((long) AudioConfig.retryCount);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        track.stop();
                        // Still inside playLock, as resetTrack's notify and wait require.
                        resetTrack();
                    }
                }
            }
        }
    }
}
