/*
 * Captures microphone samples in a loop and passes them on through transfer.queue, taking turns
 * with the sending thread on AudioUtils.trackLock. Each pass holds trackLock, parks on it while
 * AudioUtils reports audio disabled, reads up to bufferSize samples, and queues a copy only while
 * transfer.state is STATE_READY. After the read, the transfer state and stage decide whether to
 * keep reading or to notify trackLock and park, so the thread waiting on that lock can run its
 * round.
 */
package app.transfer.receive;

import app.audio.input.AudioSource;
import app.common.Config2;
import app.common.Logger;
import app.common.Profiler;
import app.fileutils.bridge.FileUtilsReflector;
import bellezo.sdk.audio2.AudioUtils;

/**
 * @Description: 采集线程 这个线程读麦，一直读
 */
public class ReceiveThread extends Thread {

	public static final String THREAD_NAME = "ReceiveThread";
	/**
	 * Values for waitFlag, where STATE_STOP marks the thread parked on trackLock; STATE_READY is
	 * also compared with transfer.state to decide whether samples are queued.
	 */
	public static final int STATE_STOP = -1;
	public static final int STATE_READY = 0;
	public static final int STATE_WAIT = 1;

	public int status = STATE_STOP;
	public AudioSource reader = new AudioSource();
	public ConfigLoader transfer = null;
	public volatile boolean isStop = false;
	/**
	 * Samples requested per read; it must stay within the 44 slots of mShort, which receives every
	 * read.
	 */
	public int bufferSize = 44;
	public int waitFlag = 0;
	
	public ReceiveThread(ConfigLoader transfer){
		this.transfer = transfer;
	}

	public AudioSource getReader() {
		return reader;
	}
 	
	/**
	 * Synchronized together with getWaitFlag so another thread polling the flag sees the latest
	 * value.
	 */
	public synchronized void setWaitFlag(int flag){
		this.waitFlag = flag;
	}
	

	public void setStopped(boolean stop){
		this.isStop = stop;
	}
	
	public synchronized int getWaitFlag(){
		return waitFlag;
	}
    public short[] mShort = new short[44];
    public boolean mTerminated = false;
	
	@Override
	public void run() {
		while (!isStop) {
			synchronized (AudioUtils.trackLock) {
				// While audio is disabled the thread parks here; SendThread enables audio before
				// it notifies, so a woken pass goes on to read.
				if (!AudioUtils.isEnabled()) {
					try {
						setWaitFlag(STATE_STOP);
						AudioUtils.trackLock.wait();
                        setWaitFlag(STATE_WAIT);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				Profiler.markReceiveStart();
				// 仅等待 recordLock 被释放
				synchronized (AudioUtils.recordLock) {
				}
				// n is the count actually read; a result of zero or less is only logged and never
				// queued.
				int n = reader.read(mShort, 0, bufferSize);
				Profiler.pending++;
				if (n > 0) {
					// pending grows on every read, so the debug line appears once per 2000 reads
					// whatever n is.
					if (Profiler.pending % 2000 == 0) {
						Logger.debug(THREAD_NAME, "read buffer:" + n);
					}
				} else {
					if (Profiler.pending % 2000 == 0) {
						Logger.debug(THREAD_NAME, "read buffer:" + n);
					}
				}
				if (this.transfer.state == STATE_READY) {
					if (n > 0) {
						transfer.mRxCnt += n;
						// mShort is overwritten by the next read, so queued samples need their own
						// array.
						short[] pcm = new short[n];
						System.arraycopy(mShort, 0, pcm, 0, n);
						if (Config2.stateCode != Config2.lastResult) {
							try {
								// The file writer gets a clone, so the array placed on the queue
								// is a separate object.
								FileUtilsReflector.appendAudio(pcm.clone());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						Profiler.markReceiveEnd();
						// notify wakes a consumer waiting on the queue for new samples.
						synchronized (transfer.queue) {
							transfer.queue.add(pcm);
							transfer.queue.notify();
						}
					}
				}
				// 重发或者重新发送
				if (transfer.state == 2) {
					Logger.error(THREAD_NAME, "处理重发帧,暂停接收线程");
                    // Hands trackLock to the waiting thread and parks until it notifies back.
                    AudioUtils.trackLock.notify();
					try {
						setWaitFlag(STATE_STOP);
						AudioUtils.trackLock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else if (transfer.getStage() == 4) {
					Logger.error(THREAD_NAME, "处理重发,暂停接收线程");
					AudioUtils.trackLock.notify();
					try {
						setWaitFlag(STATE_STOP);
						AudioUtils.trackLock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					// State 1 is a decoded frame: stage becomes 1 and the round ends by handing
					// control back.
					if (transfer.state == 1) {
						Logger.debug(THREAD_NAME, "decode success");
						transfer.setStage(1);
						// 解码完成
						Profiler.markDecodeEnd();
						Profiler.beginRound();
                        AudioUtils.trackLock.notify();
                        try {
                            setWaitFlag(STATE_STOP);
                            AudioUtils.trackLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
					}
					// 超时
					if (transfer.getStage() == 3) {
                        // On a timeout stage audio is disabled before handing over, so after this
                        // wait the next pass parks again at the loop top until audio is enabled.
                        Logger.debug(THREAD_NAME, "do Timeout!");
                        //发送结束
                        AudioUtils.setEnabled(false);
                        Logger.error(THREAD_NAME, "通讯超时");
                        Profiler.markDecodeEnd();
                        Profiler.beginRound();
                        AudioUtils.trackLock.notify();
                        try {
                            setWaitFlag(STATE_STOP);
                            AudioUtils.trackLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
				}
			}
		}
	}

	public void terminate() {
		this.mTerminated = true;
	}

	public boolean isTerminated() {
		return this.mTerminated;
	}

	public int getStatus() {
		return this.status;
	}

	public boolean isStopped() {
		return isStop;
	}
}
