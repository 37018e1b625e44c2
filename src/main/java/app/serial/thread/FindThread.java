/*
 * Decodes quantized audio into packets on its own thread. run() takes PCM chunks from the shared
 * queue, smooths and quantizes them to -1, 0 or +1, and then either searchSync() finds a header
 * run or advanceFrame() measures the next run of alternating sign. emitBits() turns run lengths
 * into symbols, and parseFrames() turns the symbols into bits and bytes. A stop pattern hands the
 * packet to the session, and the decode state chooses the next step.
 */
package app.serial.thread;

import app.audio.io.AudioUtils;
import app.util3.FrameInfo;
import app.util3.LogBuffer;
import app.util3.Logger;
import app.util3.Settings2;
import app.util3.SignalUtils;
import app.util3.TimingStats;
import java.util.LinkedList;

public class FindThread extends Thread {
	public static final int STATE_IDLE = 0;
	public static final int STATE_SYNC = 1;
	public static final int STATE_STOP = 2;
	public static final int STATE_ERROR = -1;
	public static final int PEEK_LENGTH = 6;
	public static final int PACKET_BYTES = 2048;
	public static final int BUFFER_SIZE = 4096;
	public static final int BITS_PER_BYTE = 8;
	public static int FRAME_LEN = PEEK_LENGTH * 2;
	public static final int RESULT_FAIL = -1;
	public static final int RESULT_OK = 1;
	public static final int RESULT_NONE = 0;
	public static final int FLAG_CLEAR = 0;
	public static final int FLAG_SET = 1;
	public LinkedList dataQueue = null;
	public int pendingCode = -1;
	/**
	 * Valid samples are [0, sampleCount) and are read from currentIndex. session.decodeIndex is
	 * the stream position of element 0, so the logs show decodeIndex + currentIndex as an absolute
	 * position.
	 */
	public short[] sampleBuffer = new short[8192];
	public int currentIndex = 0;
	public int sampleCount = 0;
	public int state = STATE_IDLE;
	public FrameInfo frameCurrent = new FrameInfo();
	public FrameInfo frameNext = new FrameInfo();
	public ConfigLoader session;
	public String threadName = "FindThread";
	public int[] symbols = new int[PEEK_LENGTH];
	public int symbolCount = 0;
	public int symbolStart = 0;
	/**
	 * Parser phase: 0 seeks a sync pattern, 1 reads data pairs, and 2 expects a sync or stop
	 * pattern after every fourth byte.
	 */
	public int syncPhase = STATE_IDLE;
	/**
	 * Last symbol of the previous pair or pattern; a data pair that starts with it is bit 1, and 0
	 * means there is none yet.
	 */
	public int lastEnd = 0;
	public byte[] packetBuffer = new byte[PACKET_BYTES];
	public int byteCount = 0;
	public int bitCount = 0;
	public int[] bitWindow = new int[BITS_PER_BYTE];
	public int pushCount = 0;

	public FindThread(LinkedList queue, ConfigLoader dm) {
		this.dataQueue = queue;
		this.session = dm;
		dm.decodeIndex = STATE_IDLE;
	}
	/**
	 * Each symbol is parsed at once, so a stop pattern can finish a packet from inside emitBits()
	 * or searchSync().
	 */
	public void addSymbol(int v) {// 合成符号
		symbols[symbolCount++] = v;
		compact();
	}

	private void compact() {// 丢掉已经用过的符号
		parseFrames();
		int sym = 0;
		for(int i=symbolStart;i<symbolCount;i++,sym++){
			symbols[sym]=symbols[i]; 
		}
		symbolCount = symbolCount - symbolStart;
		symbolStart=0;
	}

	private void parseFrames() {
		int state = syncPhase;
		switch (state) {
		// A pair of opposite symbols is one bit. With lastEnd 1, (1,-1) gives 1 and sets lastEnd
		// to -1, so a following (1,-1) gives 0.
		case 1: // 解析内容

			// 检查前一个结束符
			if (lastEnd == 0) {
				String bug = "lastETUEndWith == NONE";
				onPushError(bug);
			} else {
				// THINK 检查剩余符号数量
				if (symbolCount - symbolStart < 2) {
					return;
				}
				if (symbols[symbolStart] != 0 && symbols[symbolStart + 1] + symbols[symbolStart] == 0) {
					if (symbols[symbolStart] == lastEnd) {
						// THINK 压入符号和上一个匹配，压入1
						pushBit(1);
					} else {
						// THINK 压入符号和上一个不匹配，压入0
						pushBit(0);
					}
					lastEnd = symbols[symbolStart + 1];
					symbolStart += 2;
					return;
				}

				// A repeated rather than flipped symbol can only begin the stop pattern a,a,a,-a,
				// which needs four symbols.
				if (symbols[symbolStart] != 0) {
					// THINK 检查剩余数量是否满足新的
					if (symbolCount < symbolStart + 4) {
						return;
					}
					if (symbols[symbolStart + 2] != 0 && symbols[symbolStart + 2] + symbols[symbolStart + 3] == 0) {
						if (symbols[symbolStart + 2] == symbols[symbolStart + 1]) {
							// 发现停止帧
							pushFinish();
							Logger.logDebug("tag", "发现停止帧 dm.decodeIndex:" + (session.decodeIndex + currentIndex)
									+ " current->" + currentIndex);
							symbolStart += 4;
							syncPhase = STATE_IDLE;
							return;
						}
						onPushError("等待停止帧出错 2和3不相等");
					} else {
						onPushError("等待停止帧出错 3和4不相反");
					}
				} else {
					onPushError("buff none");
				}
			}
			break;
		// After every fourth byte the next four symbols must be a,a followed by an opposite pair,
		// where a is the negation of lastEnd. The pattern a,a,a,-a stops the packet and a,a,-a,a
		// resumes data.
		case 2:// 查找同步帧或停止帧
			// THINK 检查缓存数量
			if (symbolCount - symbolStart < 4) {
				return;
			}
			if (symbols[symbolStart] != 0 && symbols[symbolStart] + lastEnd == 0 && symbols[symbolStart + 1] == symbols[symbolStart]
					&& symbols[symbolStart + 2] != 0 && symbols[symbolStart + 2] + symbols[symbolStart + 3] == 0) {

				if (symbols[symbolStart + 1] == symbols[symbolStart + 2]) {
					// 发现停止帧
					Logger.logDebug("tag","发现停止帧 dm.decodeIndex:" + (session.decodeIndex + currentIndex) + " current->" + currentIndex);
					pushFinish();
				} else {
					// 发现同步帧
					syncPhase = 1;
					Logger.logDebug("tag","发现同步帧 dm.decodeIndex:" + (session.decodeIndex + currentIndex) + " current->" + currentIndex);
				}

				lastEnd = symbols[symbolStart + 3];
				symbolStart += 4;
				return;
			}


			Logger.logDebug("tag","等待下一个同步帧出错 dm.decodeIndex:" + (session.decodeIndex + currentIndex));
			onPushError("等待同步帧/停止帧" + " 出错 12相等 34相反 不成立 , " + String.valueOf(lastEnd) + " "
							+ String.valueOf(symbols[symbolStart]) + " " + String.valueOf(symbols[symbolStart + 1])
							+ " " + String.valueOf(symbols[symbolStart + 2]) + " "
							+ String.valueOf(symbols[symbolStart + 3]));
			break;
		// Slides over the symbols looking for a,a,-a,a, such as 1,1,-1,1; the third symbol being
		// nonzero and unequal to the second forces it to be -a.
		case 0:// 查找同步帧
			// THINK 检查符号数量
			if (symbolCount < symbolStart + 4) {
				return;
			}
			int pos = symbolStart;
			for (; pos <= symbolCount - 4; pos++) {
				if (symbols[pos] != 0 && symbols[pos] == symbols[pos + 1] && symbols[pos + 2] != 0
						&& symbols[pos + 2] + symbols[pos + 3] == 0 && symbols[pos + 1] != symbols[pos + 2]) {
					symbolStart = pos + 4;
					lastEnd = symbols[pos + 3];
					syncPhase = 1;
					Logger.logDebug("tag","发现同步帧 dm.decodeIndex:" + (session.decodeIndex + currentIndex)
							+ " current->" + currentIndex);
					break;
				}
			}

			if (syncPhase != 0) {
				return;
			}

			// With no match pos ends at symbolCount - 3, which keeps the last three symbols for a
			// pattern that the next symbol may complete.
			symbolStart = pos;

			// 跳过前导的0符号
			while (symbolStart < symbolCount && symbols[symbolStart] == 0) {
				++symbolStart;
			}
			return;
		default:
		}

	}

	/**
	 * Magnitudes above Settings2.readTimeoutMs become their sign and all others become 0. With a
	 * threshold of 100, -250 gives -1 and 40 gives 0.
	 */
	public static void quantize(short[] pcm) {
		for (int i = 0; i < pcm.length; i++) {
			try {
				if (Math.abs(pcm[i]) > Settings2.readTimeoutMs)
					pcm[i] = (short) (pcm[i] > 0 ? 1 : -1);
				else
					pcm[i] = 0;
			} catch (Exception e) {
				System.err.println("mCurrentIndex->" + i);
			}
		}
	}

	private void dumpBuffer(short[] shorts) {
		Logger.logDebug(threadName, "*********buf************");
		for (int i = 0; i < shorts.length; i++) {
			System.out.print(shorts[i]);
		}
		Logger.logDebug(threadName, "*********end************");
		Logger.logDebug(threadName, "");
	}

	private void pushBit(int bi) {
		// 填充bit窗口
		bitWindow[bitCount++] = bi;
		if (bitCount >= BITS_PER_BYTE) {
			// THINK 拼成字节
			int b = 0;
			// Reads the window backwards so the first bit received is the least significant:
			// 1,0,0,0,0,0,0,0 gives 0x01.
			for (int i = 0; i < BITS_PER_BYTE; i++) {
				int bit = bitWindow[BITS_PER_BYTE - 1 - i];
				b = (b << 1) | bit;
			}
			if (byteCount >= packetBuffer.length) {
				onPushError("frame too long");
				return;
			}
			packetBuffer[byteCount++] = (byte) b;
			bitCount = 0;
		}


			// THINK 每四个字节需要检查协议
			if (byteCount != 0 && byteCount % 4 == 0 && bitCount == 0 ) {
				// Checked only just after a byte completes, so every fourth byte switches the
				// parser to phase 2.
				syncPhase = STATE_STOP;
			}

	}

	/**
	 * Ends a packet at a stop pattern. With no whole byte it only sets the idle state, and it also
	 * marks a start time if the lone bit is 0. Otherwise the bytes go to session.pushBuffer(),
	 * queued audio is dropped, and STATE_ERROR makes run() restart sample indexing.
	 */
	private void pushFinish() {
		if (byteCount == 0) {
			// 只收到一个0位时等待下一帧
			if (bitCount == 1 && bitWindow[0] == 0)
				waitForFrame();
			setState(STATE_IDLE);
		} else {
			Logger.logDebug("tag", "onPushDataFinish->>>buff:" + SignalUtils.toHexString(packetBuffer, byteCount));
			session.pushBuffer(packetBuffer, byteCount);
			Logger.logError(getName(), LogBuffer.dumpRecentLogs());
			pushCount++;
			dataQueue.clear();
			setState(STATE_ERROR);
		}
		byteCount = 0;
		bitCount = 0;
		lastEnd = 0;
		syncPhase = 0;
	}

	private void waitForFrame() {
		Logger.logDebug(getName(), "等待帧");
		AudioUtils.markStartTime();
	}

	/**
	 * Finds the next run after frameCurrent, converts its length to symbols and swaps the two
	 * FrameInfo objects. If there is no run, or the length gives no symbol, it falls back to
	 * STATE_IDLE so that searchSync() runs next; every path returns RESULT_NONE.
	 */
	public int advanceFrame() {// 得到标识
		TimingStats.markAnalyseStart();

		if (frameNext == null) {
			setState(STATE_IDLE);
			return RESULT_NONE;
		}

		int nextPeekIndex = findNextPeekIndex();
		if (nextPeekIndex == -1) {
			Logger.logDebug("FindThread", "nextPeekIndex is -1!");
			setState(STATE_IDLE);
			return RESULT_NONE;
		}
		if (emitBits(frameNext) == RESULT_NONE) {
			setState(STATE_IDLE);
			return RESULT_NONE;
		}

		frameNext.hasHeader = true;
		FrameInfo tmp = frameCurrent;
		frameCurrent = frameNext;
		frameNext = tmp;
		// tmp is the frame just replaced, so reading resumes at its end, which is where the search
		// started.
		currentIndex = tmp.timestamp;
		TimingStats.markAnalyseEnd();
		return RESULT_NONE;
	}

	/**
	 * timestamp - sequence is the run length minus one, and this local shadows the bitCount field.
	 * Under 9 gives symbol 0, up to 17 gives one symbol, up to 30 two, up to 40 three, and beyond
	 * that symbol 0. Symbols are +1 if isLast, else -1. A run from 100 to 125 gives 25, so two
	 * symbols and a return of 2.
	 */
	public int emitBits(FrameInfo frameInfo) {
		int bitCount = frameInfo.timestamp - frameInfo.sequence;// 计算出位

		if (bitCount < PEEK_LENGTH + 3) {
			// THINK 不足一帧，压入0并返回0
			addSymbol(0);
			return RESULT_NONE;
		} else if (bitCount <= 17) {
			// THINK 1帧不到两帧，压入1并返回1
			addSymbol(frameInfo.isLast ? 1 : -1);
			frameInfo.offset = 1;
			return 1;
		} else if (bitCount >= 18) {
			if (bitCount <= 30) {
				// THINK 2帧不到3帧，压入2并返回2
				addSymbol(frameInfo.isLast ? 1 : -1);
				addSymbol(frameInfo.isLast ? 1 : -1);
				frameInfo.offset = 2;
				return 2;
			} else if (bitCount <= 40) {
				// THINK 3帧不到4帧，压入3并返回3
				addSymbol(frameInfo.isLast ? 1 : -1);
				addSymbol(frameInfo.isLast ? 1 : -1);
				addSymbol(frameInfo.isLast ? 1 : -1);
				frameInfo.offset = 3;
				return 3;
			}
		}

		// THINK 压入0并返回0
		addSymbol(0);
		frameInfo.offset = 0;
		return RESULT_NONE;
	}

	public synchronized int getDecodeState() {
		return state;
	}

	public synchronized void setState(int state) {
		this.state = state;
	}

	/**
	 * Abandons the packet: logs the position and partial bytes, returns to STATE_IDLE and clears
	 * the bit, byte and phase state, while the pending symbols stay in place.
	 */
	public void onPushError(String str) {
		Logger.logError(getName(), str);
		Logger.logError(getName(), LogBuffer.dumpRecentLogs());

		Logger.logDebug("tag", "onPushDataError->>>>>" + (session.decodeIndex + currentIndex) + "--------->");
		Logger.logDebug("tag", "has receive " + byteCount + " byte, " + bitCount + " bit");
		Logger.logDebug("tag", "buff " + SignalUtils.toHexString(packetBuffer, byteCount));
		Logger.logDebug("tag", "CRC " + SignalUtils.verifyCrc(packetBuffer, packetBuffer.length));
		Logger.logDebug("tag", "------------------------------------------------------------->");
		setState(STATE_IDLE);
		byteCount = 0;
		bitCount = 0;
		lastEnd = 0;
		syncPhase = 0;
	}

	public int getPendingCode() {
		return pendingCode;
	}

	/**
	 * Scans the 45 samples after frameCurrent.timestamp, skipping zeros, for a run that is
	 * positive exactly when frameCurrent.isLast is true. The run ends before the first nonzero
	 * sample of the other sign. On success frameNext gets the run bounds and the flipped isLast,
	 * and the start index is returned; otherwise the result is -1.
	 */
	public int findNextPeekIndex() {
		if (frameCurrent == null)
			return -1;
		if (!frameCurrent.hasHeader)
			return -1;
		int startIndex = frameCurrent.timestamp;
		int searchEnd = (FRAME_LEN + 3) * 3 + startIndex;
		int lastStartIndex = startIndex;
		boolean foundStart = false;
		int lastEndIndex = startIndex;
		boolean foundEnd = true;
		boolean lastValue = false;
		int i = startIndex + 1;
		for (; i < searchEnd; i++) {
			if (Math.abs(sampleBuffer[i]) == 1) {
				if (!foundStart && sampleBuffer[i] > RESULT_NONE == frameCurrent.isLast) {
					foundStart = true;
					foundEnd = false;
					lastValue = sampleBuffer[i] > 0;
					lastStartIndex = i;
				} else if (!foundEnd) {
					if ((sampleBuffer[i] > RESULT_NONE) != lastValue) {
						foundEnd = true;
						lastEndIndex = i - 1;
						break;
					}
				}
			}
		}
		// 找到边界没有
		if (i >= searchEnd) {
			return -1;
		}

		frameNext.sequence = lastStartIndex;
		frameNext.timestamp = lastEndIndex;
		frameNext.length = startIndex;
		frameNext.crc = sampleBuffer[startIndex];
		frameNext.isLast = !frameCurrent.isLast;

		return startIndex;
	}

	/**
	 * Within 45 samples from currentIndex, looks for two equal nonzero samples followed by the
	 * other sign at offset 3, 4 or 5. A match becomes the header frame, adds symbols 1,-1 or -1,1,
	 * and moves currentIndex 5 past the match. Otherwise symbol 0 is added and currentIndex
	 * advances by only FRAME_LEN.
	 */
	public boolean searchSync() {
		TimingStats.markFindStart();
		boolean finded = false;
		int index = currentIndex;
		int start = index + ((FRAME_LEN + 3) * 3);
		while (index < start && index < sampleCount - 5) {
			if ((sampleBuffer[index] == 1 && sampleBuffer[index + 1] == 1
					&& (sampleBuffer[index + 3] == -1 || sampleBuffer[index + PEEK_LENGTH
							- 2] == -1 || sampleBuffer[index + PEEK_LENGTH - 1] == -1))) {

				frameCurrent.length = index + PEEK_LENGTH - 2;
				frameCurrent.crc = sampleBuffer[frameCurrent.length];
				frameCurrent.sequence = index + PEEK_LENGTH - 2 - 1;
				index += 5;
				frameCurrent.timestamp = index;
				frameCurrent.offset = 1;
				frameCurrent.hasHeader = true;
				frameCurrent.isLast = false;
				addSymbol(1);// 1-1
				addSymbol(-1);
				currentIndex = index;
				finded = true;
				break;
			}

			if ((sampleBuffer[index] == -1 && sampleBuffer[index + 1] == -1)
					&& (sampleBuffer[index + 3] == 1 || sampleBuffer[index + PEEK_LENGTH
							- 2] == 1 || sampleBuffer[index + PEEK_LENGTH - 1] == 1)) {

				frameCurrent.length = index + PEEK_LENGTH - 2;
				frameCurrent.crc = sampleBuffer[frameCurrent.length];
				frameCurrent.sequence = index + PEEK_LENGTH - 2 - 1;
				index += 5;
				frameCurrent.timestamp = index;
				frameCurrent.offset = 1;
				frameCurrent.hasHeader = true;
				frameCurrent.isLast = true;
				addSymbol(-1);// 0-0
				addSymbol(1);
				currentIndex = index;
				finded = true;
				break;
			}
			// 向前移动一个采样
			index++;
		}

		if (!finded) {
			addSymbol(0);
			currentIndex += FRAME_LEN;
		}
		TimingStats.markFindEnd();
		return finded;
	}

	/**
	 * Every step holds the dataQueue monitor, so other code that locks it can only get in while
	 * this thread waits.
	 */
	@Override
	public void run() {
		while (session.running) {
			synchronized (dataQueue) {
				try {
					if (dataQueue.isEmpty())
						dataQueue.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// 填充缓冲区
				if (sampleCount - currentIndex < 100) {
					// With fewer than 100 unread samples, the tail moves to index 0, and
					// decodeIndex and frameCurrent shift by the same amount so absolute positions
					// are kept. One chunk is then smoothed, quantized and appended.
					TimingStats.markReadStart();
					session.decodeIndex = session.decodeIndex + currentIndex;
					int i = 0;
					for (int j = currentIndex; j < sampleCount; j++, i++) {
						sampleBuffer[i] = sampleBuffer[j];
					}
					frameCurrent.length -= currentIndex;
					frameCurrent.sequence -= currentIndex;
					frameCurrent.timestamp -= currentIndex;
					sampleCount = sampleCount - currentIndex;
					currentIndex = STATE_IDLE;
					try {
						if (!dataQueue.isEmpty()) {
							short[] pcm = (short[]) dataQueue.poll();
							SignalUtils.smoothSamples(pcm, 0, pcm.length);// 平滑波形
							quantize(pcm);
							System.arraycopy(pcm, 0, sampleBuffer, sampleCount, pcm.length);// 添加到缓存
							sampleCount += pcm.length;
						}
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					}
					TimingStats.markReadEnd();
				}

				switch (state) {
				case STATE_SYNC:
					advanceFrame();
					break;
				case STATE_IDLE:
					if (searchSync()) {
						setState(STATE_SYNC);
					}
					break;
				// Set by pushFinish() after a delivered packet: discards the buffered samples and
				// restarts from position 0.
				case STATE_ERROR:
					Logger.logDebug(getName(), "解码开始,重置index");
					currentIndex = STATE_IDLE;
					sampleCount = STATE_IDLE;
					session.decodeIndex = STATE_IDLE;
					setState(STATE_IDLE);
					break;
				default:
					break;
				}
			}
		}
		Logger.logError("findThread", "findThread exit!");
	}
}
