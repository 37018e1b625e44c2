/*
 * Decodes frames from captured audio: clipped samples are scanned for peaks, peak widths become
 * signed runs, and run patterns yield bits and bytes. run moves sample chunks from queue into
 * mSoundRecord and drives a state machine in which STATE_IDLE looks for a leading pattern with
 * scanFrame, STATE_FOUND steps from peak to peak with runAhead, and STATE_RESET empties the buffer
 * after a delivered frame. Every run from addRun goes straight to scanSyncPattern, which matches
 * sync, bit and stop patterns and collects bits via pushBit; finishFrame hands the bytes to the
 * ConfigLoader.
 */
package app.transfer.receive;

import app.common.ByteUtils2;
import app.common.Config2;
import app.common.LogBuffer;
import app.common.Logger;
import app.common.PacketInfo;
import app.common.Profiler;
import bellezo.sdk.audio2.AudioUtils;
import java.util.LinkedList;

/**
 * 音频解码线程
 * 采样值 0 : 静音 -1 ：负值 1正值
 */
public class SyncFinder extends Thread{

	public static final int STATE_IDLE = 0;
	public static final int STATE_FOUND = 1;
	public static final int STATE_DECODE = 2;
	public static final int STATE_RESET = -1;
	
	public static final int NO_SYNC = -1;
	public static final int SYNC_NONE = 0;
	public static final int SYNC_UP = 1;

	public static final int PHASE_ZERO = 0;
	public static final int PHASE_ONE = 1;
	public static final int RUN_BUFFER_SIZE = 6;
	public static final int BYTE_BITS = 8;
	public static final int PLAYBACK_CHUNK = 4096;
	/**
	 * Scan step in samples; scanFrame and findNextPeek both look 3 * (SEARCH_SPAN + 3) samples
	 * ahead, 45 with the value 12.
	 */
	public static int SEARCH_SPAN = 12;
	public static final int FRAME_BUFFER_SIZE = 2048;
	public int lastState = STATE_RESET;
	public int mCurrentIndex = 0;
	public LinkedList queue = null;

	/**
	 * Clipped samples of -1, 0 or 1; mAudioBufSize is the filled length and mCurrentIndex the scan
	 * position in it.
	 */
	public short[] mSoundRecord = new short[PLAYBACK_CHUNK * 2];
	public int mAudioBufSize = 0;
	public int mState = STATE_IDLE;
	/**
	 * mCurrent is the last accepted peak and mNext the candidate being measured; runAhead swaps
	 * the two objects rather than allocating.
	 */
	public PacketInfo mCurrent = new PacketInfo();
	public PacketInfo mNext = new PacketInfo();
	public String mSeq = "FindThread";
	/**
	 * Pending runs of -1, 0 or 1 lie between mRunStart and mRunEnd; compactRuns moves them to the
	 * front after each add.
	 */
	public int[] mRun = new int[RUN_BUFFER_SIZE];
	public int mRunEnd = 0;
	public int mRunStart = 0;
	/**
	 * PHASE_ZERO looks for a sync pattern, PHASE_ONE reads bit pairs, and phase 2 expects the
	 * separator after each 4 bytes.
	 */
	public int mDecodePhase = PHASE_ZERO;
	public byte[] mBuff = new byte[FRAME_BUFFER_SIZE];
	public int mBuffLen = 0;
	public int mBitCount = 0;
	/**
	 * Bits of the byte being built, first received bit at index 0.
	 */
	public int[] mBits = new int[8];
	public ConfigLoader mTransfer;
	public int frameCnt = 0;

	/**
	 * Description: 构造方法
	 */
	public SyncFinder(LinkedList sampleQueue, ConfigLoader transfer){
		queue = sampleQueue;
		mTransfer = transfer;
		mTransfer.decodeIndex = 0;
	}
	/**
	 * 将采样值压缩为 -1、0、1
	 */
	public static void clipSamples(short[] buf){
		for (int i = 0; i < buf.length; i++) {
			try {
				// Samples above Config2.connectTimeout in magnitude keep only their sign; with
				// 1000 as the threshold, 1500 becomes 1, -2000 becomes -1 and 300 becomes 0.
				if (Math.abs(buf[i]) > Config2.connectTimeout) {
					buf[i] = (short)(buf[i] > 0 ? 1 : -1);
				}else{
					buf[i] = 0;
				}
			} catch (Exception e) {
				System.err.println("mCurrentIndex->" + i);
			}
		}
	}
	
	/** 
	 * 打印缓冲区内容
	*/  
	private void dumpBuffer(short[] buf) {
		Logger.debug(mSeq, "*********buf************");
		for (int i = 0; i < buf.length; i++) {
			System.out.print(buf[i]);
		}
		Logger.debug(mSeq, "*********end************");
		Logger.debug(mSeq, "");
	}  
	
	/**
	 * Every eighth bit is packed into a byte with the first received bit least significant, so
	 * bits 1,0,0,0,0,0,0,0 give 0x01.
	 */
	private void pushBit(int bit) {
		mBits[mBitCount++] = bit;
		if (mBitCount >= BYTE_BITS) {
			int value = 0;
			for (int j = 0; j < BYTE_BITS; j++) {
				value = value << 1 | mBits[BYTE_BITS - 1 - j];
			}
			// A frame longer than mBuff's 2048 bytes is dropped through onDecodeError, which
			// resets the byte count.
			if (mBuffLen >= mBuff.length) {
				onDecodeError("frame too long");
				return;
			}
			mBuff[mBuffLen++] = (byte) value;
			mBitCount = 0;
		}
		// 每收满4个字节后检查同步帧/停止帧
		if (mBuffLen != 0 && mBuffLen % 4 == 0 && mBitCount == 0) {
			// The next four runs are then checked as a separator instead of bit data.
			mDecodePhase = 2;
		}
	}
	
	/**
	 * After scanSyncPattern consumes what it can, leftover runs are shifted to index 0 so new runs
	 * follow them in the six-slot array.
	 */
	private void compactRuns() {
		scanSyncPattern();
		for (int i = mRunStart; i < mRunEnd; i++) {
			mRun[i - mRunStart] = mRun[i];
		}
		mRunEnd = mRunEnd - mRunStart;
		mRunStart = 0;
	}
	
	private void scanSyncPattern() {
		switch (mDecodePhase) {
		case PHASE_ZERO:
			if  (mRunEnd < mRunStart + 4) {
				return ;
			}
			// search sync
			int i = mRunStart;
			// A sync pattern is a, a, -a, a for nonzero a, e.g. 1, 1, -1, 1; its last run becomes
			// the reference for the first bit.
			for (; i <= mRunEnd - 4; i++) {
				if (mRun[i] != 0
						&& mRun[i] == mRun[i + 1]
						&& mRun[i + 2] != 0
						&& mRun[i + 2] + mRun[i + 3] == 0
						&& mRun[i + 1] != mRun[i + 2]) {
					mRunStart = i + 4;
					mLastETUEndWith = mRun[i + 3];
					Logger.debug("tag", "发现同步帧 dm.decodeIndex:" + (mTransfer.decodeIndex + mCurrentIndex) + " current->" + mCurrentIndex );
					mDecodePhase = PHASE_ONE;
					break;
				}
			}
			// Without a sync, only the last three runs are kept, since they could still begin a
			// pattern, and leading zero runs are dropped.
			if (mDecodePhase == PHASE_ZERO) {
				mRunStart = i;
				while (mRunStart < mRunEnd) {
					if (mRun[mRunStart] == 0)
						mRunStart += 1;
					else {
						break;
					}
				}
			}
			return ;
		case PHASE_ONE:
			if (mLastETUEndWith == SYNC_NONE) {
				onDecodeError("lastETUEndWith == NONE");
				return ;
			}
			if  (mRunEnd < mRunStart + 2) {
				return ;
			}
			// search two bits sync data
			if (mRun[mRunStart] != 0 && mRun[mRunStart] + mRun[mRunStart+1] == 0) {
				// A bit is an opposite pair x, -x: 1 when x repeats the previous last run, else 0.
				// With mLastETUEndWith 1, runs -1, 1 push 0 and runs 1, -1 push 1.
				if (mRun[mRunStart] == mLastETUEndWith)
					pushBit(1);
				else {
					pushBit(0);
				}
				mLastETUEndWith = mRun[mRunStart + 1];
				mRunStart += 2;
				return ;
			}
			// A zero run where a bit should start ends the frame with an error.
			if (mRun[mRunStart] == 0) {
				onDecodeError("buff none");
				return ;
			}
			if  (mRunEnd < mRunStart + 4) {
				return ;
			}
			// Equal runs x, x must continue as x, -x to form the stop pattern x, x, x, -x; any
			// other four runs are an error.
			if (mRun[mRunStart + 2] != 0
					&& mRun[mRunStart + 2] + mRun[mRunStart + 3] == 0) {
				if (mRun[mRunStart + 2] == mRun[mRunStart + 1]) {
					finishFrame();
					Logger.debug("tag", "发现停止帧 dm.decodeIndex:" + (mTransfer.decodeIndex + mCurrentIndex) + " current->" + mCurrentIndex);
					mRunStart += 4;
					mDecodePhase = PHASE_ZERO;
				} else {
					onDecodeError("等待停止帧出错 2和3不相等");
				}
			} else {
				onDecodeError("等待停止帧出错 3和4不相反");
			}
			return ;
		case 2:
			if  (mRunEnd < mRunStart + 4) {
				return ;
			}
			// 等待下一个同步帧或停止帧
			if (mRun[mRunStart] != 0
					&& mRun[mRunStart] + mLastETUEndWith == 0
					&& mRun[mRunStart + 1] == mRun[mRunStart]
					&& mRun[mRunStart + 2] != 0
					&& mRun[mRunStart + 2] + mRun[mRunStart + 3] == 0) {
				// The four runs are x, x, y, -y with x opposite the previous last run; y equal to
				// x is a stop, otherwise another sync, and bits resume in PHASE_ONE.
				if (mRun[mRunStart + 1] == mRun[mRunStart + 2]) {
					Logger.debug("tag", "发现停止帧 dm.decodeIndex:" + (mTransfer.decodeIndex + mCurrentIndex) + " current->" + mCurrentIndex);
					finishFrame();
				} else {
					mDecodePhase = PHASE_ONE;
					Logger.debug("tag", "发现同步帧 dm.decodeIndex:" + (mTransfer.decodeIndex + mCurrentIndex) + " current->" + mCurrentIndex);
				}
				mLastETUEndWith = mRun[mRunStart + 3];
				mRunStart += 4;
				return ;
			}
			Logger.debug("tag", "等待下一个同步帧出错 dm.decodeIndex:" + (mTransfer.decodeIndex + mCurrentIndex));
			onDecodeError("等待同步帧/停止帧 出错 12相等 34相反 不成立 , "+mLastETUEndWith +" "+mRun[mRunStart] + " " + mRun[mRunStart+1]+" "+mRun[mRunStart+2]+" "+mRun[mRunStart+3]);
			return ;
		default:
			return;
		}
	}
	
	private void finishFrame() {
		// A stop with no complete byte is no frame: a single 0 bit triggers
		// AudioUtils.onFrameWait, and decoding returns to idle.
		if (mBuffLen == 0) {
			if (mBitCount == 1 && mBits[0] == 0) {
				waitForFrame();
			} else if (mBitCount == 1 && mBits[0] != 0) {
				// do nothing
			}
			setState(STATE_IDLE);
		} else {
			Logger.debug("tag", "onPushDataFinish->>>buff:" + ByteUtils2.toHex(mBuff, mBuffLen));
			// mBuff itself goes out with its length and is refilled from index 0 by the next
			// frame.
			mTransfer.onPushDataFinish(mBuff, mBuffLen);
			Logger.error(getName(), LogBuffer.dumpEntries());
			frameCnt++;
			// Pending sample chunks are dropped, and STATE_RESET makes run empty the sample buffer
			// before scanning again.
			queue.clear();
			setState(STATE_RESET);
		}
		mBuffLen = 0;
		mBitCount = 0;
		mLastETUEndWith = SYNC_NONE;
		mDecodePhase = PHASE_ZERO;
	}
	
	private void waitForFrame() {
		Logger.debug(getName(), "等待帧");
		AudioUtils.onFrameWait();
	}
	
	/**
	 * Sign of the previous unit's last run, SYNC_NONE (0) before any sync; bit values are judged
	 * against it.
	 */
	public int mLastETUEndWith = SYNC_NONE;

	/**
	 * 推波移框 
	 */
	public int runAhead() {
		// Returns 0 on every path; the outcome is the state, STATE_IDLE when no next peak is found
		// or its width decodes to nothing, otherwise the peak becomes mCurrent.
		Profiler.markAnalyseStart();
		if (null == (mNext)) {
			setState(STATE_IDLE);
			return 0;
		}
		if (findNextPeek() == -1) {
			Logger.debug("FindThread", "nextPeekIndex is -1!");
			setState(STATE_IDLE);
			return 0;
		}

		if (decodeWindow(mNext) == 0) {
			setState(STATE_IDLE);
			return 0;
		}
		
		// ok, push
		mNext.active = true;
		PacketInfo mTmp = mCurrent;
		mCurrent = mNext;
		mNext = mTmp;
		// mTmp now holds the previous peak, so the scan index moves to where this step's search
		// began, at or before the new mCurrent.frameSize, which keeps the offsets shifted in run
		// non-negative.
		mCurrentIndex = mTmp.frameSize;
		Profiler.markAnalyseEnd();
		return 0;
	}
	
	/**
	 * 根据两个峰之间的采样数写入 1~3 个相位
	 */
	public int decodeWindow(PacketInfo ao) {
		// gap is the peak width, tail minus head; 9..17 gives one run, 18..30 two, 31..40 three,
		// and narrower or wider peaks add a 0 run and return 0. E.g. head 20 and tail 42 give gap
		// 22, two runs.
		int gap = ao.frameSize - ao.endOffset;
		if (gap < 9) {
			addRun(0);
			return 0;
		}
		if (gap <= 17) {
			// The run's sign follows the window's paused flag: +1 when set, -1 otherwise.
			addRun(ao.paused ? 1 : -1);
			ao.startOffset = 1;
			return 1;
		}
		if (gap >= 18) {
			if (gap <= 30) {
				addRun(ao.paused ? 1 : -1);
				addRun(ao.paused ? 1 : -1);
				ao.startOffset = 2;
				return 2;
			}
			if (gap <= 40) {
				addRun(ao.paused ? 1 : -1);
				addRun(ao.paused ? 1 : -1);
				addRun(ao.paused ? 1 : -1);
				ao.startOffset = 3;
				return 3;
			}
		}
		addRun(0);
		ao.startOffset = 0;
		return 0;
	}
	
	public synchronized void setState(int state) {
		mState = state;
	}

	public void onDecodeError(String cause) {
		Logger.error(getName(), cause);
		Logger.error(getName(), LogBuffer.dumpEntries());
		
		Logger.debug("tag", "onPushDataError->>>>>" + (mTransfer.decodeIndex + mCurrentIndex) + "--------->");
		Logger.debug("tag", "has receive " + mBuffLen + " byte, " + mBitCount +" bit");
		Logger.debug("tag", "buff " + ByteUtils2.toHex(mBuff, mBuffLen));
		Logger.debug("tag", "CRC " + ByteUtils2.verifyCrc(mBuff, mBuff.length));
		Logger.debug("tag", "------------------------------------------------------------->");
		setState(STATE_IDLE);
		mBuffLen = 0;
		mBitCount = 0;
		mLastETUEndWith = SYNC_NONE;
		mDecodePhase = PHASE_ZERO;
	}
	
	public int getSeq() {
		return this.lastState;
	}

	public void addRun(int mIndex) {
		mRun[mRunEnd++] = mIndex;	
		compactRuns();
	}
	
	public synchronized int getDecodeState() {
		return mState;
	}
	
	/**
	 * findNextPeek.(查找下一个波峰位置)
	 * @return
	 */
	public int findNextPeek() {
		int ret = 0;

		if (mCurrent == null) {
			ret = -1;
			return ret;
		}

		if (!mCurrent.active) {
			ret = -1;
			return ret;
		}

		// Searches up to 45 samples past the current peak for the next peak, negative when
		// mCurrent.paused is false and positive when true; head is its first sample and tail the
		// sample before the first nonzero sample of opposite sign.
		int start = mCurrent.frameSize;
		int end = start + 3 * (SEARCH_SPAN + 3);

		int i = start + 1;
		int head = start;
		int tail = start;
		// While found is true the loop looks for head; afterwards it looks for the sign change,
		// skipping zero samples in both stages.
		boolean found = true;
		int lvl = 0;
		for (; i < end; i++) {
			short value = mSoundRecord[i];
			if (Math.abs(value) == 1) {
				if (found && value > 0 == mCurrent.paused) {
					found = false;
					lvl = value > 0 ? 1 : 0;
					head = i;
				} else if (!found && (value > 0 ? 1 : 0) != lvl) {
					tail = i - 1;
					break;
				}
			}
		}

		// -1 when the peak does not end inside the window; otherwise start is returned, which
		// runAhead only compares with -1.
		if (i >= end) {
			ret = -1;
			return ret;
		}

		mNext.endOffset = head;
		mNext.frameSize = tail;
		mNext.sampleCount = start;
		mNext.level = mSoundRecord[start];
		// Consecutive peaks alternate in sign, so the next search uses the opposite polarity.
		mNext.paused = !mCurrent.paused;
		ret = start;
		return ret;
	}
	
	public boolean scanFrame() {
		Profiler.markFindStart();
		int i = mCurrentIndex;
		boolean found = false;
		int end = i + 3 * (SEARCH_SPAN + 3);
		// Stops 5 samples short of the filled length because the pattern reads up to i + 5.
		for (; (i < end) && (i < mAudioBufSize - 5); i++) {
			// Leading pattern: two samples of one sign followed 3 to 5 samples on by the opposite
			// sign; e.g. 1, 1, 0, -1 at i gives endOffset i + 3 and frameSize i + 5.
			if (mSoundRecord[i] == 1 && mSoundRecord[i + 1] == 1
					&& (mSoundRecord[i + 3] == -1 || mSoundRecord[i + 4] == -1 || mSoundRecord[i + 5] == -1)) {
				found = true;
				mCurrent.sampleCount = i + 4;
				mCurrent.level = mSoundRecord[i + 4];
				mCurrent.endOffset = i + 3;
				mCurrent.frameSize = i + 5;
				mCurrent.startOffset = 1;
				mCurrent.active = true;
				mCurrent.paused = false;
				addRun(1);
				addRun(-1);
				mCurrentIndex = i + 5;
				break;
			}
			if (mSoundRecord[i] == -1 && mSoundRecord[i + 1] == -1
					&& (mSoundRecord[i + 3] == 1 || mSoundRecord[i + 4] == 1 || mSoundRecord[i + 5] == 1)) {
				found = true;
				mCurrent.sampleCount = i + 4;
				mCurrent.level = mSoundRecord[i + 4];
				mCurrent.endOffset = i + 3;
				mCurrent.frameSize = i + 5;
				mCurrent.startOffset = 1;
				mCurrent.active = true;
				mCurrent.paused = true;
				addRun(-1);
				addRun(1);
				mCurrentIndex = i + 5;
				break;
			}
		}

		if (!found) {
			addRun(0);
			// With no match the scan moves 12 samples although up to 45 were checked, and the 0
			// run added matches no sync or bit pattern.
			mCurrentIndex += SEARCH_SPAN;
		}
		Profiler.markFindEnd();
		return found;
	}
	
	@Override
	public void run() {
		while(mTransfer.running) {
			synchronized (queue) {
				try {
					// Sleeps only when no chunk is queued; a notify on this queue wakes it.
					if (queue.isEmpty()) {
						queue.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// 如果缓存不够则读
				if (mAudioBufSize - mCurrentIndex < 100) {
					Profiler.markReadStart();
					mTransfer.decodeIndex += mCurrentIndex;
					for (int i = mCurrentIndex, start = 0; i < mAudioBufSize; i++, start++) {
						mSoundRecord[start] = mSoundRecord[i];
					}

					mCurrent.sampleCount -= mCurrentIndex;
					mCurrent.endOffset -= mCurrentIndex;
					mCurrent.frameSize -= mCurrentIndex;
					mAudioBufSize -= mCurrentIndex;
					mCurrentIndex = 0;

					try {
						if (!queue.isEmpty()) {
							short[] samples = (short[])queue.poll();
							ByteUtils2.smooth(samples, 0, samples.length);// 自动平滑
							clipSamples(samples);// 主要是压缩波形
							// mSoundRecord holds 8192 samples, so mAudioBufSize plus the chunk
							// length must fit within it.
							System.arraycopy(samples, 0, mSoundRecord, mAudioBufSize, samples.length);// 输出到mSoundRecord
							mAudioBufSize += samples.length;
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					}
					Profiler.markReadEnd();
				}
				switch (mState) {
				// Clears the sample buffer after a delivered frame so the next scan starts on new
				// audio.
				case STATE_RESET:
					Logger.debug(getName(), "解码开始,重置index");
					mCurrentIndex = 0;
					mAudioBufSize = 0;
					mTransfer.decodeIndex = 0;
					setState(STATE_IDLE);
					break;
				case STATE_IDLE:
					if (!scanFrame()) {
						break;
					}
					setState(STATE_FOUND);
					break;
				case STATE_FOUND:
					runAhead();
					break;
				}
			}
		}

		Logger.error("findThread", "findThread exit!");
	}
	
}
