/*
 * Plays queued sample arrays through the PlayAccess writer, then hands control to the receiving
 * side. While the context's send state is nonzero, the loop sleeps in 2 ms steps. Otherwise it
 * takes the latest array from queueSamples, writes it out while holding AudioUtils.playLock, and
 * calls finishSend, which marks audio ready and waits on playLock until the receiver notifies it
 * back.
 */
package audio.frame.decode;

import app.link.sdk.core.audio.frame.api.AudioUtils;
import bellezo.api.audio2.PlayAccess;
import util.common.Config2;
import util.common.Logger;
import util.common.Timer2;
import java.util.LinkedList;

public class SendThread extends Thread {
	public LinkedList pending;
	public int lastResult;
	public Device2 context;
	public int loopCount;
	public PlayAccess writer;
	public String threadName;

	public SendThread(Device2 deviceCtx) {
		this.pending = new LinkedList();
		this.lastResult = -1;
		this.context = null;
		this.loopCount = 0;
		this.writer = AudioUtils.getPlayAccess();
		this.threadName = "SendThread";
		this.context = deviceCtx;
	}

	/**
	 * Called from run() with playLock held. Setting ready lets ReceiveThread pass its ready check,
	 * notify wakes it if it is waiting on playLock, and wait releases the lock until pauseReceive
	 * notifies this thread.
	 */
	private void finishSend() {
		AudioUtils.setReady(true);
		Timer2.markSendEnd();
		//开始读取
        Timer2.markDecodeStart();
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

	/**
	 * Clearing first keeps at most one array pending, so a newer array replaces one the run loop
	 * has not yet taken.
	 */
	public synchronized void queueSamples(short[] sampleData) {
		synchronized (this.pending) {
			this.pending.clear();
			this.pending.add(sampleData);
		}
	}

	public void refreshWriter() {
		this.writer = AudioUtils.getPlayAccess();
		if (this.writer == null) {
			Logger.error(getName(), "track is null");
		}
	}

	public void run() {
		// -19 is the value of android.os.Process.THREAD_PRIORITY_URGENT_AUDIO.
		android.os.Process.setThreadPriority(-19);
		while (true) {
			this.loopCount++;
			if (this.context.getSendState() != 0) {
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				short[] samples;
				synchronized (this.pending) {
					if (this.pending.size() == 0) {
						try {
							this.pending.wait(2);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// A missing writer is fetched again and the pass restarts before polling, so
					// the pending array stays queued.
					if (this.writer == null) {
						this.writer = AudioUtils.getPlayAccess();
						continue;
					}
					samples = (short[]) this.pending.poll();
				}
				if (this.writer != null && this.writer.getState() == -1) {
					continue;
				} else if (samples == null) {
					continue;
				} else if (this.writer == null) {
					continue;
				}
				synchronized (AudioUtils.playLock) {
					Logger.debug(this.threadName, "send");
					Timer2.markSingleStart();
					Timer2.markSendStart();
					//发送数据
					this.context.frameOffset = 0;
					this.context.setState(0);
					this.writer.play();
					int fullLen = samples.length;
					int sampleLength = fullLen;
					int totalWritten = 0;
					// Partial writes advance totalWritten until the whole array is written. The
					// loop stops early when getPlayState() is not 3 or when write returns -2 or
					// -3.
					while (totalWritten < fullLen && this.writer != null) {
						if (this.writer.getPlayState() != 3) {
							break;
						}
						int written = writer.write(samples, totalWritten + 0, sampleLength - totalWritten);
						Logger.debug(threadName, "writeRet:" + written);
						if (-3 == written || -2 == written) {
							break;
						}
						totalWritten += written;
					}
					this.writer.flush();
					// Adds an optional delay of Config2.counter milliseconds after flushing and
					// before the writer is stopped.
					if (Config2.counter > 0) {
						try {
							Thread.sleep(Config2.counter);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					this.writer.stop();
					finishSend();
				}
			}
		}
	}
}
