/*
 * Plays queued sample buffers through the shared playback track and then hands the audio path to
 * ReceiveThread. Each buffer is written under AudioUtils.trackLock. finishWrite() sets busy,
 * notifies, and waits until the receiver notifies back after a success, timeout or retransmit. The
 * loop only sends while session.getBusyState() is 0.
 */
package app.serial.thread;

import app.audio.io.AudioUtils;
import app.audio.io.PlaybackSource;
import app.util3.Logger;
import app.util3.Settings2;
import app.util3.TimingStats;
import java.util.LinkedList;

public class SendThread extends Thread {

	public LinkedList sendQueue = new LinkedList();
	public int writeStatus = -1;
	public ConfigLoader session = null;
	public int loopCount = 0;
	public PlaybackSource track;
	public String threadName = "SendThread";

	public SendThread(ConfigLoader dm) {
		this.track = AudioUtils.getTrackAccess();
		this.session = dm;
	}

	/**
	 * Called with trackLock held; wait() releases the lock so the receiver can read the reply.
	 */
	private void finishWrite() {
		AudioUtils.setBusy(true);
		TimingStats.markSendEnd();
		TimingStats.markDecodeStart();
		AudioUtils.trackLock.notify();
		try {
			AudioUtils.trackLock.wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	public int getWriteStatus() {
		return writeStatus;
	}

	/**
	 * Clearing first keeps at most one pending buffer, so a newer one replaces any unsent one.
	 */
	public synchronized void enqueue(short[] sample) {
		synchronized (sendQueue) {
			sendQueue.clear();
			sendQueue.add(sample);
		}
	}

	public void refreshTrack() {
		track = AudioUtils.getTrackAccess();
		if (track == null) {
			Logger.logError(getName(), "track is null");
		}

	}

	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		while (true) {
			loopCount += 1;
			if (session.getBusyState() == 0) {
				short[] buf = null;
				synchronized (sendQueue) {
					if (sendQueue.size() == 0) {
						try {
							sendQueue.wait(2);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					if (track == null) {
						track = AudioUtils.getTrackAccess();
						continue;
					}
					buf = (short[]) sendQueue.poll();
				}
				if (track != null && track.getState() == -1) {
					continue;
				}
				if (buf == null || track == null) {
					continue;
				}
				synchronized (AudioUtils.trackLock) {
					Logger.logDebug(threadName, "send");
					TimingStats.markSingleStart();
					TimingStats.markSendStart();
					// Resets the decoder's stream position and the session status before each
					// send.
					session.decodeIndex = 0;
					session.setStatus(0);
					track.play();
					int wrote = 0;
					int total = buf.length;
					int ret = 0;
					// Writes until the buffer is done, the track stops reporting play state 3, or
					// a write returns -2 or -3.
					while (wrote < total) {
						if (track == null || track.getPlayState() != 3)
							break;

						ret = track.writeSamples(buf, wrote + 0, total - wrote);
						Logger.logDebug(threadName, "writeRet:" + ret);
						if (-3 == ret || -2 == ret) {
							break;
						}
						wrote += ret;
					}
					track.flush();
					// 关闭前等待一段时间
					if (Settings2.packetCount > 0) {
						try {
							Thread.sleep(Settings2.packetCount);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					track.stopPlayback();
					finishWrite();
				}
			} else {
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
