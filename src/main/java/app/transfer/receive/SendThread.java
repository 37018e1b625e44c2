/*
 * Plays the most recently queued PCM buffer on the shared track, then gives the turn to the
 * capture thread. The loop idles while the transfer's pause flag is set or no data is queued, and
 * plays each buffer while holding AudioUtils.trackLock. After playback it enables audio, notifies
 * trackLock and waits, so the next buffer is played only once the capture side notifies back.
 */
package app.transfer.receive;

import android.media.AudioTrack;
import app.common.Config2;
import app.common.Logger;
import app.common.Profiler;
import bellezo.sdk.audio2.AudioTrackAccess;
import bellezo.sdk.audio2.AudioUtils;
import java.util.LinkedList;

/**
 * SendThread.
 * <p>发送线程继承Thread</p>
 */
public class SendThread extends Thread {


	public LinkedList queue = new LinkedList();
	// 状态
	public int status = -1;
	public ConfigLoader transfer = null;
	public int running = 0;
	public AudioTrackAccess mTrack = AudioUtils.getTrackAccess();
	public String mSeq = "SendThread";
	
	public SendThread(ConfigLoader transfer){
		this.transfer=transfer;
	}

	/**
	 * @return
	 * @Title: getStatus
	 * @Description: 播放状态
	 */
	public int getStatus() {
		return this.status;
	}

	/**
	 * 替换队列中待发送的数据
	 */
	public synchronized void enqueue(short[] data) {
		// 清空队列后放入新数据
		synchronized (queue) {
			// Replaces anything not yet played: enqueueing A and then B before the loop polls
			// sends only B.
			queue.clear();
			queue.add(data);
		}
	}

	/**
	 * refreshTrack.
	 * <p>刷新轨道</p>
	 */
	public void refreshTrack() {
		mTrack = AudioUtils.getTrackAccess();
		if (mTrack == null) {
			Logger.error(getName(), "track is null");
		}
	}
	
	@Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
		while (true) {
			running++;
			if(transfer.getPauseFlag()!=0) {
				try {
					Thread.sleep(2);
					continue;
				} catch (InterruptedException e) {
					e.printStackTrace();
					continue;
				}
			}

			short[] data;
			synchronized (queue) {
				if (queue.size() == 0) {
					//这里开始等待有数据放入队列
					try {
						// Timed 2 ms wait so the pause flag and the track are checked again even
						// without a notify.
						queue.wait(2);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Without a track the buffer stays on the queue and is retried after fetching the
				// track again.
				if(null == mTrack) {
					mTrack = AudioUtils.getTrackAccess();
					continue;
				}
				data = (short[]) queue.poll();
			}
			
			// track 不可用或没有数据时跳过
			if ((mTrack != null && mTrack.getState() == -1) || data == null) {
				continue;
			}
			if (mTrack == null) {
				continue;
			}
			
			synchronized (AudioUtils.trackLock) {
				Logger.debug(mSeq, "send");
				Profiler.markSingleStart();
				Profiler.markSendStart();
				// Resets the decoder position and stage before the new round is played.
				transfer.decodeIndex = 0;
				transfer.setStage(0);
				mTrack.play();
				int i = 0;
				int length = data.length;
				int total = data.length;
				int ret;
				// Writes in pieces, i advancing by each write's return, until all samples are
				// written or the track stops playing; a -3 or -2 return ends the loop early.
				while (i < total && null != mTrack && mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
					ret = mTrack.write(data, 0 + i, total - i);
					Logger.debug(mSeq, "writeRet:" + ret);
					if (-3 == ret || -2 == ret) {
						break;
					}
					i += ret;
				}
				mTrack.flush();
				// A positive Config2.sequence is a pause in milliseconds before stop.
				if (Config2.sequence > 0) {
					try {
						Thread.sleep(Config2.sequence);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				mTrack.stop();

				// Enabling audio lets the capture thread pass its wait at the loop top; notify
				// wakes it and wait blocks here until it hands trackLock back.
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
		}
	}

}
