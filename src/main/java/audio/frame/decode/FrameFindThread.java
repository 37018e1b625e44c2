/*
 * Turns quantized audio samples into frame bytes on its own thread. run() takes sample chunks from
 * the shared queue, smooths them and quantizes them to -1, 0 or 1, then steps a state machine. In
 * the first state, scanForFrame looks for an opening edge. After that, advanceWindow repeatedly
 * measures the next run with findNextPeekIndex, and classifyWindow turns the run's width into one
 * to three symbols. Every symbol passes through pushSymbol into a six-entry buffer, where
 * processSymbols matches it against sync, data and stop patterns and feeds bits to pushBit. A
 * completed frame goes to the context through writeFrame, and any mismatch returns the decoder to
 * idle through reportError.
 */
package audio.frame.decode;

import app.link.sdk.core.audio.frame.api.AudioUtils;
import util.common.Config2;
import app.link.sdk.core.audio.frame.common.DataUtils;
import util.common.LogBuffer;
import util.common.Logger;
import util.common.RecordStatus;
import util.common.Timer2;
import java.util.LinkedList;

public class FrameFindThread extends Thread {
	public static final int BIT_ONE = 1;
	public static final int BIT_ZERO = 0;
	public static final int LEVEL_HIGH = 1;
	public static final int LEVEL_NEUTRAL = 0;
	public static final int STATE_DECODE = 2;
	public static final int STATE_FIND = 1;
	public static final int STATE_IDLE = 0;
	public static final int SYMBOL_CAPACITY = 6;
	public static final int STATE_RESET = -1;
	/**
	 * Nominal samples per symbol. The search spans in scanForFrame and findNextPeekIndex are
	 * (samplesPerBit + 3) * 3 samples, which is 45 at the default of 12, and an idle scan that
	 * finds nothing advances cursor by this amount.
	 */
	public static int samplesPerBit = 12;
	public int byteCount = 0;
	/**
	 * Quantized sample buffer. Valid data occupies [0, sampleCount), cursor is the next position
	 * to examine, and the context's frameOffset counts the samples already shifted out before
	 * index 0.
	 */
	public short[] samples;
	public LinkedList queue = null;
	public int cursor = 0;
	public int bitCount = 0;
	public int[] byteBits = new int[8];
	public byte[] frameBytes = new byte[2048];
	public int frameCount = 0;
	public int lastIndex = -1;
	public int sampleCount = 0;
	/**
	 * Decoder state switched on by run(): STATE_RESET (-1), STATE_IDLE (0) or STATE_FIND (1).
	 */
	public int state = 0;
	/**
	 * current is the last accepted run window, and next is filled by findNextPeekIndex.
	 * advanceWindow swaps these two objects rather than allocating new ones.
	 */
	public RecordStatus current = new RecordStatus();
	public RecordStatus next = new RecordStatus();
	public String threadName = "FindThread";
	public Device2 context;
	/**
	 * Pending symbols: 1 or -1 taken from a window's running flag, or 0 for a gap or rejected
	 * width. Entries from symbolPos up to symbolCount are not yet consumed.
	 */
	public int[] symbols = new int[6];
	public int symbolCount = 0;
	public int symbolPos = 0;
	/**
	 * Symbol matcher phase: 0 while hunting for the sync pattern, 1 while reading data bit pairs,
	 * and 2 when a sync or stop marker is expected after each fourth byte.
	 */
	public int phase = 0;
	/**
	 * Polarity of the last symbol consumed, either 1 or -1, which decides the value of the next
	 * bit. A value of 0 means none, and phase 1 treats that as an error.
	 */
	public int lastEtu = 0;
	public static final int NO_VALUE = -1;
	public static final int FRAME_BUFFER_SIZE = 2048;
	public static final int HALF_SAMPLE_BUFFER = 4096;
	public static final int BITS_PER_BYTE = 8;

	public FrameFindThread(LinkedList queue2, Device2 context2) {
		this.samples = new short[8192];
		this.queue = queue2;
		this.context = context2;
		// Starting frameOffset at 0 makes the logged positions frameOffset + cursor count from the
		// start of this decoder's input.
		context2.frameOffset = 0;
	}

	/**
	 * Works in place: a sample whose magnitude exceeds Config2.timeoutA becomes its sign and any
	 * other sample becomes 0. For example, with a threshold of 100, the samples 250, -40 and -300
	 * become 1, 0 and -1. Later stages test only for exactly 1 and -1.
	 */
	public static void quantizeSamples(short[] buffer) {
		for (int i = 0; i < buffer.length; i++) {
			try {
				if (Math.abs(buffer[i]) > Config2.timeoutA) {
					buffer[i] = (short) (buffer[i] > 0 ? 1 : -1);
				} else {
					buffer[i] = 0;
				}
			} catch (Exception e) {
				System.err.println("mCurrentIndex->" + i);
			}
		}
	}

	private void dumpSamples(short[] samples) {
		Logger.debug(this.threadName, "*********buf************");
		for (int i = 0; i < samples.length; i++) {
			System.out.print(samples[i]);
		}
		Logger.debug(this.threadName, "*********end************");
		Logger.debug(this.threadName, "");
	}

	/**
	 * Bits arrive least significant first. The loop reads byteBits from index 7 down to 0, so the
	 * first bit pushed ends up as bit 0 of the byte. A frame longer than the 2048-byte buffer is
	 * dropped as a decode error.
	 */
	private void pushBit(int bit) {
		int[] bits = this.byteBits;
		int index = this.bitCount;
		this.bitCount = index + 1;
		bits[index] = bit;
		if (this.bitCount >= 8) {
			int value = 0;
			for (int j = 0; j < 8; j++) {
				value = (value << 1) | this.byteBits[7 - j];
			}
			if (this.byteCount >= this.frameBytes.length) {
				reportError("frame too long");
				return;
			}
			byte[] bytes = this.frameBytes;
			int byteIndex = this.byteCount;
			this.byteCount = byteIndex + 1;
			bytes[byteIndex] = (byte) value;
			this.bitCount = 0;
		}
		// Right after every fourth completed byte (4, 8, 12, ...), the matcher switches to phase
		// 2, so the next four symbols must form a marker rather than data. bitCount can be 0 here
		// only when a byte has just been completed.
		if (this.byteCount != 0 && this.byteCount % 4 == 0 && this.bitCount == 0) {
			this.phase = 2;
		}
	}

	/**
	 * Runs the matcher on the new symbol, then moves the unconsumed tail [symbolPos, symbolCount)
	 * to the front so the six-entry array is reused. For example, symbolCount 5 with symbolPos 4
	 * leaves one symbol at index 0 and symbolCount 1.
	 */
	private void compactSymbols() {
		processSymbols();
		int dst = 0;
		int src = this.symbolPos;
		while (src < this.symbolCount) {
			int[] syms = this.symbols;
			syms[dst] = syms[src];
			dst++;
			src++;
		}
		this.symbolCount -= this.symbolPos;
		this.symbolPos = 0;
	}

	/**
	 * Consumes symbols from symbolPos according to phase. When too few symbols are buffered it
	 * returns without consuming anything, so the next pushSymbol retries. Because symbols are 1 or
	 * -1, a nonzero pair that sums to 0 is an opposite pair.
	 */
	private void processSymbols() {
		int i = this.phase;
		if (i != 0) {
			int[] syms;
			int pos;
			String str;
			StringBuilder message;
			// Data phase: each bit is a pair of opposite symbols. The bit is 1 when the pair
			// starts with lastEtu's polarity, and lastEtu then takes the pair's second symbol. For
			// example, lastEtu 1 with the pair 1, -1 gives bit 1 and sets lastEtu to -1, so a
			// following pair 1, -1 gives bit 0.
			if (i == 1) {
				if (this.lastEtu == 0) {
					str = "lastETUEndWith == NONE";
				} else if (this.symbolCount - this.symbolPos >= 2) {
					syms = this.symbols;
					pos = this.symbolPos;
					if (syms[pos] != 0 && syms[pos + 1] + syms[pos] == 0) {
						if (syms[pos] == this.lastEtu) {
							pushBit(1);
						} else {
							pushBit(0);
						}
						syms = this.symbols;
						i = this.symbolPos;
						this.lastEtu = syms[i + 1];
						this.symbolPos = i + 2;
						return;
					}
					// A pair that is not opposite can only begin the stop marker a, a, a, -a,
					// which needs four buffered symbols. Any other sequence ends the attempt
					// through reportError.
					syms = this.symbols;
					int start = this.symbolPos;
					if (syms[start] == 0) {
						str = "buff none";
					} else if (this.symbolCount < start + 4) {
						return;
					} else {
						if (syms[start + 2] == 0 || syms[start + 2] + syms[start + 3] != 0) {
							str = "等待停止帧出错 3和4不相反";
						} else if (syms[start + 2] == syms[start + 1]) {
							finishFrame();
							Logger.debug("tag", "发现停止帧 dm.decodeIndex:" + (context.frameOffset + this.cursor) + " current->" + this.cursor);
							// finishFrame has already reset the frame, so the four marker symbols
							// are skipped and the matcher goes back to hunting for sync.
							this.symbolPos += SYMBOL_CAPACITY - 2;
							this.phase = 0;
							return;
						} else {
							str = "等待停止帧出错 2和3不相等";
						}
					}
				} else {
					return;
				}
			} else if (i == 2) {
				if (this.symbolCount - this.symbolPos < 4) {
					return;
				}
				syms = this.symbols;
				pos = this.symbolPos;
				if (syms[pos] != 0 && syms[pos] + this.lastEtu == 0 && syms[pos + 1] == syms[pos] && syms[pos + 2] != 0 && syms[pos + 2] + syms[pos + 3] == 0) {
					if (syms[pos + 1] == syms[pos + 2]) {
						message = new StringBuilder().append("发现停止帧 dm.decodeIndex:");
						message.append((context.frameOffset + this.cursor));
						message.append(" current->");
						message.append(this.cursor);
						Logger.debug("tag", message.toString());
						finishFrame();
					} else {
						this.phase = 1;
						message = new StringBuilder().append("发现同步帧 dm.decodeIndex:");
						message.append((context.frameOffset + this.cursor));
						message.append(" current->");
						message.append(this.cursor);
						Logger.debug("tag", message.toString());
					}
					syms = this.symbols;
					i = this.symbolPos;
					this.lastEtu = syms[i + 3];
					this.symbolPos = i + SYMBOL_CAPACITY - 2;
					return;
				}
				Logger.debug("tag", "等待下一个同步帧出错 dm.decodeIndex:" + (context.frameOffset + this.cursor));
				str = "等待同步帧/停止帧 出错 12相等 34相反 不成立 , " + String.valueOf(this.lastEtu) + " " + String.valueOf(this.symbols[this.symbolPos]) + " " + String.valueOf(this.symbols[this.symbolPos + 1]) + " " + String.valueOf(this.symbols[this.symbolPos + 2]) + " " + String.valueOf(this.symbols[this.symbolPos + 3]);
			} else {
				return;
			}
			reportError(str);
		} else if (this.symbolCount >= this.symbolPos + SYMBOL_CAPACITY - 2) {
			int pos = this.symbolPos;
			while (pos <= this.symbolCount - (SYMBOL_CAPACITY - 2)) {
				int[] syms = this.symbols;
				if (syms[pos] != 0 && syms[pos] == syms[pos + 1] && syms[pos + 2] != 0 && syms[pos + 2] + syms[pos + 3] == 0 && syms[pos + 1] != syms[pos + 2]) {
					this.symbolPos = pos + SYMBOL_CAPACITY - 2;
					this.lastEtu = syms[pos + 3];
					Logger.debug("tag", "发现同步帧 dm.decodeIndex:" + (context.frameOffset + this.cursor) + " current->" + this.cursor);
					this.phase = 1;
					break;
				}
				pos++;
			}
			// With no match, symbolPos stays where fewer than four symbols remain and any leading
			// 0 symbols are skipped, so compactSymbols drops everything already ruled out.
			if (this.phase == 0) {
				this.symbolPos = pos;
				while (true) {
					int index = this.symbolPos;
					if (index >= this.symbolCount) {
						return;
					}
					if (this.symbols[index] != 0) {
						return;
					}
					this.symbolPos = index + 1;
				}
			}
		}
	}

	/**
	 * Ends the current frame attempt. With no full byte, the attempt is discarded and the decoder
	 * goes idle, and a lone 0 bit also calls waitForFrame. With bytes collected, they go to
	 * context.writeFrame, pending chunks in the queue are dropped, and the state becomes
	 * STATE_RESET so run() clears the sample buffer. Both paths clear the byte, bit, lastEtu and
	 * phase counters.
	 */
	private void finishFrame() {
		if (this.byteCount == 0) {
			if (this.bitCount == 1) {
				int[] bits = this.byteBits;
				if (bits[0] == 0) {
					waitForFrame();
				} else {
					int i = bits[0];
				}
			}
			setSyncState(STATE_IDLE);
			this.byteCount = 0;
			this.bitCount = 0;
			this.lastEtu = 0;
			this.phase = 0;
		} else {
			Logger.debug("tag", "onPushDataFinish->>>buff:" + DataUtils.toHexString(this.frameBytes, this.byteCount));
			this.context.writeFrame(frameBytes, byteCount);
			Logger.error(getName(), LogBuffer.dumpMessages());
			this.frameCount++;
			queue.clear();
			setSyncState(-1);
			this.byteCount = 0;
			this.bitCount = 0;
			this.lastEtu = 0;
			this.phase = 0;
		}
	}

	private void waitForFrame() {
		Logger.debug(getName(), "等待帧");
		AudioUtils.markStartTime();
	}

	/**
	 * One STATE_FIND step: it locates the run after current, converts its width to symbols, and on
	 * success makes that run the new current window. Any of three conditions drops the decoder
	 * back to idle, where scanForFrame searches again from cursor: a null next, no closing edge
	 * within the span, or a width classified as 0.
	 */
	public int advanceWindow() {
		Timer2.markAnalyseStart();
		if (this.next == null) {
			setSyncState(STATE_IDLE);
			return 0;
		}
		if (findNextPeekIndex() == NO_VALUE) {
			Logger.debug("FindThread", "nextPeekIndex is -1!");
			setSyncState(0);
			return 0;
		}
		if (classifyWindow(this.next) == 0) {
			setSyncState(0);
			return 0;
		}
		this.next.enabled = true;
		RecordStatus previous = this.current;
		this.current = this.next;
		this.next = previous;
		// the cursor moves to the end of the window that was current before the swap
		this.cursor = previous.endIndex;
		Timer2.markAnalyseEnd();
		return 0;
	}

	/**
	 * Converts a run width (endIndex - startIndex) into a symbol count, where each symbol is 1 if
	 * status.running is true and -1 otherwise. Widths below 9 push 0, 9 to 17 push one symbol, 18
	 * to 30 push two, 31 to 40 push three, and widths above 40 push 0. For example, width 25 with
	 * running false pushes -1, -1 and returns 2, while a return of 0 stops advanceWindow.
	 */
	public int classifyWindow(RecordStatus status) {
		int width = status.endIndex - status.startIndex;
		if (width < 9) {
			pushSymbol(0);
			return 0;
		} else if (width <= 17) {
			pushSymbol(status.running ? 1 : -1);
			status.sampleSize = 1;
			return 1;
		} else if (width >= 18 && width <= 30) {
			int symbol;
			if (status.running) {
				symbol = 1;
			} else {
				symbol = -1;
			}
			pushSymbol(symbol);
			if (status.running) {
				symbol = 1;
			} else {
				symbol = -1;
			}
			pushSymbol(symbol);
			status.sampleSize = 2;
			return 2;
		} else if (width < 18 || width > 40) {
			pushSymbol(0);
			status.sampleSize = 0;
			return 0;
		} else {
			int symbol;
			if (status.running) {
				symbol = 1;
			} else {
				symbol = -1;
			}
			pushSymbol(symbol);
			if (status.running) {
				symbol = 1;
			} else {
				symbol = -1;
			}
			pushSymbol(symbol);
			if (status.running) {
				symbol = 1;
			} else {
				symbol = -1;
			}
			pushSymbol(symbol);
			status.sampleSize = 3;
			return 3;
		}
	}

	public synchronized void setSyncState(int newState) {
		this.state = newState;
	}

	/**
	 * Abandons the frame being decoded: it logs the message, the buffered log and the partial
	 * bytes, then returns to STATE_IDLE and clears the byte, bit, lastEtu and phase counters.
	 */
	public void reportError(String errorMsg) {
		Logger.error(getName(), errorMsg);
		Logger.error(getName(), LogBuffer.dumpMessages());
		StringBuilder message = new StringBuilder().append("onPushDataError->>>>>");
		message.append((context.frameOffset + this.cursor));
		message.append("--------->");
		Logger.debug("tag", message.toString());
		Logger.debug("tag", "has receive " + this.byteCount + " byte, " + this.bitCount + " bit");
		Logger.debug("tag", "buff " + DataUtils.toHexString(this.frameBytes, this.byteCount));
		byte[] bytes = this.frameBytes;
		Logger.debug("tag", "CRC " + DataUtils.checkCrc(bytes, bytes.length));
		Logger.debug("tag", "------------------------------------------------------------->");
		setSyncState(0);
		this.byteCount = 0;
		this.bitCount = 0;
		this.lastEtu = 0;
		this.phase = 0;
	}

	public int getLastIndex() {
		return this.lastIndex;
	}

	/**
	 * Every symbol from scanForFrame and classifyWindow enters here, and matching runs at once, so
	 * bits and whole frames are emitted during this call.
	 */
	public void pushSymbol(int symbol) {
		int[] syms = this.symbols;
		int index = this.symbolCount;
		this.symbolCount = index + 1;
		syms[index] = symbol;
		compactSymbols();
	}

	public synchronized int getSyncState() {
		return this.state;
	}

	/**
	 * Scans up to (samplesPerBit + 3) * 3 samples after current.endIndex for the next run. The run
	 * starts at the first nonzero sample whose sign matches current.running (positive when true)
	 * and ends just before the first nonzero sample of the other sign; 0 samples inside it are
	 * ignored. For example, endIndex 100 with running true, +1 at 104..118 and -1 at 119 gives
	 * startIndex 104 and endIndex 118. It returns current.endIndex, or NO_VALUE when no window can
	 * be formed.
	 */
	public int findNextPeekIndex() {
		if (this.current == null) {
			return NO_VALUE;
		}
		if (!this.current.enabled) {
			return NO_VALUE;
		}
		int start = this.current.endIndex;
		int limit = start + ((samplesPerBit + 3) * 3);
		int pos = start + 1;
		int edgeStart = start;
		int edgeEnd;
		boolean searching = true;
		boolean positive = false;
		while (true) {
			if (pos >= limit) {
				edgeEnd = start;
				break;
			}
			short sample = this.samples[pos];
			if (Math.abs(sample) == 1) {
				if (searching && sample > 0 == this.current.running) {
					positive = sample > 0;
					edgeStart = pos;
					searching = false;
				} else if (!searching && (sample > 0) != positive) {
					edgeEnd = pos - 1;
					break;
				}
			}
			pos++;
		}
		if (pos >= limit) {
			return NO_VALUE;
		}
		this.next.startIndex = edgeStart;
		this.next.endIndex = edgeEnd;
		this.next.anchorIndex = start;
		this.next.anchorValue = this.samples[start];
		// Consecutive windows alternate their running flag, which in turn alternates the symbol
		// signs that classifyWindow pushes.
		this.next.running = !this.current.running;
		return start;
	}

	/**
	 * Idle search within the next (samplesPerBit + 3) * 3 samples, stopping 5 short of sampleCount
	 * because it reads up to pos + 5. It looks for two equal nonzero samples followed by the
	 * opposite sign at pos + 3, pos + 4 or pos + 5. A hit seeds current with the window pos + 3 to
	 * pos + 5, sets running to false for a +1 pair, pushes the pair's sign and then its opposite,
	 * and moves cursor to pos + 5.
	 */
	public boolean scanForFrame() {
		boolean found;
		Timer2.markFindStart();
		int limit = this.cursor + ((samplesPerBit + 3) * 3);
		int pos = this.cursor;
		while (true) {
			if (pos >= limit || pos >= this.sampleCount - 5) {
				found = false;
				break;
			} else if (this.samples[pos] == 1 && this.samples[pos + 1] == 1) {
				if (this.samples[pos + 3] == -1 || this.samples[pos + 4] == -1 || this.samples[pos + 5] == -1) {
					this.current.anchorIndex = pos + 4;
					this.current.anchorValue = this.samples[this.current.anchorIndex];
					this.current.startIndex = pos + 3;
					this.current.endIndex = pos + 5;
					this.current.sampleSize = 1;
					this.current.enabled = true;
					this.current.running = false;
					found = true;
					pushSymbol(1);
					pushSymbol(-1);
					this.cursor = pos + 5;
					break;
				}
				pos++;
			} else if (this.samples[pos] == -1 && this.samples[pos + 1] == -1) {
				if (this.samples[pos + 3] == 1 || this.samples[pos + 4] == 1 || this.samples[pos + 5] == 1) {
					this.current.anchorIndex = pos + 4;
					this.current.anchorValue = this.samples[this.current.anchorIndex];
					this.current.startIndex = pos + 3;
					this.current.endIndex = pos + 5;
					this.current.sampleSize = 1;
					this.current.enabled = true;
					this.current.running = true;
					found = true;
					pushSymbol(-1);
					pushSymbol(1);
					this.cursor = pos + 5;
					break;
				}
				pos++;
			} else {
				pos++;
			}
		}
		// On a miss, a 0 symbol keeps the matcher's view of time moving while cursor advances by
		// one symbol length.
		if (!found) {
			pushSymbol(0);
			this.cursor += samplesPerBit;
		}
		Timer2.markFindEnd();
		return found;
	}

	/**
	 * Each pass waits on the queue while it is empty, refills the sample buffer when fewer than
	 * 100 unread samples remain, and then performs one state-machine step while holding the queue
	 * lock.
	 */
	public void run() {
		while (this.context.running) {
			synchronized (this.queue) {
				try {
					if (this.queue.isEmpty()) {
						this.queue.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// The refill moves the unread samples to index 0 and adds the shifted amount to
				// frameOffset, so frameOffset + cursor still names the same absolute sample. For
				// example, cursor 5000 with sampleCount 5080 moves 80 samples, adds 5000 to
				// frameOffset, and leaves cursor 0 and sampleCount 80. current's indices are
				// rebased the same way.
				if (this.sampleCount - this.cursor < 100) {
					Timer2.markReadStart();
					this.context.frameOffset += this.cursor;
					int tind = 0;
					for (int i = this.cursor; i < this.sampleCount; i++) {
						this.samples[tind++] = this.samples[i];
					}
					this.current.anchorIndex -= this.cursor;
					this.current.startIndex -= this.cursor;
					this.current.endIndex -= this.cursor;
					this.sampleCount -= this.cursor;
					this.cursor = 0;

					try {
						// At most one chunk is appended per pass, and a failure while preparing it
						// skips this pass's state step.
						if (!queue.isEmpty()) {
							short[] nextSamples = ((short[]) this.queue.poll());
							DataUtils.smooth(nextSamples,0,nextSamples.length);
							quantizeSamples(nextSamples);
							System.arraycopy(nextSamples, 0, this.samples, this.sampleCount, nextSamples.length);
							this.sampleCount += nextSamples.length;
						}
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					}
					Timer2.markReadEnd();
				}
				switch (this.state) {
					// Set by finishFrame after a frame is delivered: the buffered samples are
					// discarded and offsets restart at 0.
					case STATE_RESET:
						Logger.debug(getName(), "解码开始,重置index");
						this.cursor = 0;
						this.sampleCount = 0;
						this.context.frameOffset = 0;
						setSyncState(STATE_IDLE);
						break;
					case STATE_IDLE:
						if (scanForFrame()) {
							setSyncState(STATE_FIND);
						}
						break;
					case STATE_FIND:
						advanceWindow();
						break;
					default:
						break;
				}
			}
		}
		Logger.error("findThread", "findThread exit!");
	}
}
