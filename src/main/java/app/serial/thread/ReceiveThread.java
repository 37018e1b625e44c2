/*
 * Reads audio in chunks of readChunk samples and hands them to the decoder through
 * session.sampleQueue. The loop holds AudioUtils.trackLock and waits on it while the audio path is
 * not busy. SendThread sets busy and notifies after playing. This thread gives control back
 * through pauseAndWait() once the session mode or status shows a retransmission, a success or a
 * timeout.
 */
package app.serial.thread;

import app.audio.io.AudioUtils;
import app.audio.source.AudioSource;
import app.fileutils.bridge2.FileUtilsBridge;
import app.util3.Logger;
import app.util3.Settings2;
import app.util3.TimingStats;

public class ReceiveThread extends Thread {

	public static final String THREAD_NAME = "ReceiveThread";
	public int readStatus = -1;
	public AudioSource reader = new AudioSource();
	public ConfigLoader session = null;
	public boolean paused = false;
	public int readChunk = 44;
	public int waitState = 0;
	public short[] chunk = new short[readChunk];
	public volatile boolean stopped = false;
	public static final int STATE_RESUME=1;
	public static final int STATE_PAUSE=-1;
	public static final int STATE_NONE=0;
	public ReceiveThread(ConfigLoader dm) {
		this.session = dm;
	}

	/**
	 * Acts only in mode 0 and for a positive count. A fresh copy is queued because chunk is reused
	 * by the next read, and notify() wakes the waiting consumer.
	 */
	private void deliverChunk(int count) {
		ConfigLoader cfg = this.session;
		if (cfg.mode != 0) {
			return;
		}
		if (count <= 0) {
			return;
		}
		cfg.byteTotal += count;
		short[] copy = new short[count];
		System.arraycopy(chunk, 0, copy, 0, count);
		if (Settings2.lastState != Settings2.lastError) {
			try {
     			FileUtilsBridge.appendAudio(copy.clone());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimingStats.markReceiveEnd();
		
		synchronized (this.session.sampleQueue) {
			this.session.sampleQueue.add(copy);
			this.session.sampleQueue.notify();
		}
	}

	private boolean handleRetransmit() {
		if (this.session.mode == 2) {
			Logger.logError(THREAD_NAME, "处理重发帧,暂停接收线程");
			
			pauseAndWait();
			return true;
		}
		return false;
	}

	private boolean handleRetransmitPause() {
		if (this.session.getStatus() != 4) {
			return false;
		}
		Logger.logError(THREAD_NAME, "处理重发,暂停接收线程");
		pauseAndWait();
		return true;
	}

	/**
	 * Status 3 clears busy before pausing, so after being woken the next loop waits on trackLock
	 * again.
	 */
	private void handleTimeout() {
		if (this.session.getStatus() != 3) {
			return;
		}
		Logger.logDebug(THREAD_NAME, "do Timeout!");
		AudioUtils.setBusy(false);
		Logger.logError(THREAD_NAME, "通讯超时");
		TimingStats.markDecodeEnd();
		TimingStats.markFrameDone();
		pauseAndWait();
	}

	private void handleDecodeSuccess() {
		if (this.session.mode != 1) {
			return;
		}
		Logger.logDebug(THREAD_NAME, "decode success");
		this.session.setStatus(1);
		TimingStats.markDecodeEnd();
		TimingStats.markFrameDone();
		pauseAndWait();
	}

	/**
	 * Must run while holding trackLock, as run() does. notify() wakes the sender waiting in
	 * finishWrite(), and wait() releases the lock until someone notifies again.
	 */
	private void pauseAndWait() {
		AudioUtils.trackLock.notify();
		try {
			setWaitState(STATE_PAUSE);
			AudioUtils.trackLock.wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public AudioSource getReader() {
			return reader;
	}

	public synchronized void setWaitState(int state) {
		waitState = state;

	}

	public void setPaused(boolean flag) {
		this.paused = flag;
	}

	public synchronized int getWaitState() {
		return waitState;
	}

	public void requestStop() {
		this.stopped = true;
	}

	public boolean isStopped() {
		return this.stopped;
	}

	public int getReadStatus() {
		return this.readStatus;
	}

	public boolean isPaused() {
		return this.paused;
	}

	@Override
	public void run() {
		while (!this.stopped) {
			synchronized (AudioUtils.trackLock) {
				if (!AudioUtils.isBusy()) {
					try {
						setWaitState(-1);
						AudioUtils.trackLock.wait();
						setWaitState(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				TimingStats.markReceiveStart();

				// The empty block only blocks until any holder of recordLock releases it.
				synchronized (AudioUtils.recordLock) {
				}

				int readCount = this.reader.readSamples(this.chunk, 0, this.readChunk);
				if (readCount > 0) {
					if ((++TimingStats.reportCount) % 2000 == 0) {
						String msg = "read buffer:" + readCount;
						Logger.logDebug(THREAD_NAME, msg);
					}
				} else if ((++TimingStats.reportCount) % 2000 == 0) {
					String msg = "read buffer:" + readCount;
					Logger.logDebug(THREAD_NAME, msg);
				}
				deliverChunk(readCount);
				// A retransmit pause skips the success and timeout checks; otherwise both run,
				// each pausing only if its mode or status matches.
				if (!handleRetransmit() && !handleRetransmitPause()) {
				handleDecodeSuccess();
				handleTimeout();
				}
			}
		}
	}
}
