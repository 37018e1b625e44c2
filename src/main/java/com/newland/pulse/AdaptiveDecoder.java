/*
 * Decodes a sampled pulse signal whose pulse width is learned from the signal itself. findPulseRun
 * measures the mean width of a run of regular alternating pulses, and makeTiming turns that mean
 * into narrow and wide tolerance windows. decodeWithMode then reads bits from the run, where a
 * pulse's polarity gives the bit value and its narrow or wide width decides how pulses group into
 * bit cells, and hands the bits to the inherited fillFrame. decodeAdaptive first ends pulses at
 * the zero crossing and, if that fails, retries with the quarter-peak hysteresis set by
 * adjustment.
 */
package com.newland.pulse;

import com.newland.audio.codec.frame.result.DecodeResult;

public final class AdaptiveDecoder extends PulseDecoder {
	/**
	 * Gives the level a sample must cross for the current pulse to end. Mode 0 ends it at the zero
	 * crossing. Mode 1 needs the signal to pass a quarter of the peak on the other side, so peak
	 * 8000 ends at -2000 or below. Any other mode behaves as mode 0.
	 */
	public static int adjustment(short peak, int mode) {
		int bias = 0;
		switch (mode) {
		case 0:
			break;
		case 1:
			bias = -peak/4;
			break;
		}
		return bias;
	}
	
	/**
	 * len is the summed width of count narrow pulses. unit is twice their mean, which is the wide
	 * width, and unitRounded is the narrow width. For len 600 and count 100, unit is 12.0,
	 * unitRounded is 6, the wide window is 9..16 and the narrow window is 4..8.
	 */
	public static PulseTiming makeTiming(int start, int len, int count, int m) {
		PulseTiming ret = new PulseTiming();
		ret.mode = m;
		ret.start = start;
		ret.unit = (float) (2 * len / (double) count);
		ret.unitRounded = (int) Math.round(1 * len / (double) count);
		ret.minWide = (int) Math.ceil(0.75 * 2 * len / (double) count);
		ret.maxWide = (int) Math.ceil(1.3 * 2 * len / (double) count);
		ret.minNarrow = (int) Math.floor(0.7 * len / (double) count);
		ret.maxNarrow = (int) Math.floor(1.4 * len / (double) count);
		return ret;
	}
	
	/**
	 * A pulse counts if its width lies in widthRanges[widthClass], its peak passes the global
	 * threshold and it exceeds half the previous same-polarity peak, which rejects a sudden drop
	 * in amplitude. Any other pulse breaks the run, and the outer scan resumes after it. The
	 * exception is a too-wide pulse after 20 or more counted pulses, which returns a timing
	 * starting at that pulse's midpoint.
	 */
	public static PulseTiming findPulseRun(short[] data, int start, int stop, int m, int widthClass) {
		short threshhigh = highThreshold, threshlow = lowThreshold;
		
		for (int i = start; i < stop; ++i) {
			if (data[i] > threshhigh || data[i] < threshlow) {
				int w = 0;
				int len = 0;
				short peak = data[i];
				short pulsethreshhigh = 0, pulsethreshlow = 0;
				int count = 0;
				
				for (; i < stop; ++i) {
					if (peak == 0) {
						if (data[i] == 0) continue;
						peak = data[i];
					} else if (peak > 0) {
						if (data[i] <= adjustment(peak, m)) {
							// end of positive pulse
							if (w >= widthRanges[widthClass][0] && w <= widthRanges[widthClass][1] &&
								peak > threshhigh &&
								peak > pulsethreshhigh) {
								// got a potential pulse
								++count; len += w;
								pulsethreshhigh = (short) (peak/2);
								// A run past 240 pulses is abandoned without a timing, and
								// scanning resumes.
								if (count > 240) break;
								// The sample that crossed over starts the next pulse, so its width
								// begins at 1.
								peak = data[i]; w = 1;
								continue;
							}
							// a wide pulse after at least 20 regular ones ends the run
							if (w <= widthRanges[widthClass][1] || count < 20 || peak <= threshhigh)
								break;
							return makeTiming(i - (w >> 1), len, count, widthClass);
						}
						if (peak < data[i]) peak = data[i];
					} else {
						if (data[i] >= adjustment(peak, m)) {
							// end of negative pulse
							if (w >= widthRanges[widthClass][0] && w <= widthRanges[widthClass][1] &&
								peak < threshlow &&
								peak < pulsethreshlow) {
								// got a potential pulse
								++count; len += w;
								pulsethreshlow = (short) (peak/2);
								if (count > 240) break;
								peak = data[i]; w = 1;
								continue;
							}
							// a wide pulse after at least 20 regular ones ends the run
							if (w <= widthRanges[widthClass][1] || count < 20 || peak >= threshlow)
								break;
							return makeTiming(i - (w >> 1), len, count, widthClass);
						}
						if (peak > data[i]) peak = data[i];
					}
					w++;
				}
			}
		}
		
		return null;	
	}
	
	/**
	 * Makes up to three passes. Each pass finds a run, decodes bits until a pulse breaks the
	 * timing, feeds them to fillFrame, then skips 100 samples. Passes continue only while more
	 * than 1000 samples remain.
	 */
	public static DecodeResult decodeWithMode(short[] data, int len, int m) {
		DecodeResult result = null;
		int start = 0;
		int widthClass = 0;
		int loops = 0;
		
		result = new DecodeResult(0);
		do {
			PulseTiming timing = findPulseRun(data, start, len, m, widthClass);
			if (timing == null && result.status != 0 && widthClass == 0) {
				// A successful run fixes widthClass to its class for the following loops.
				timing = findPulseRun(data, start, len, m, 2);
			}
			if (timing == null) break;
			
			/* Found a pulse train start */
			widthClass = timing.mode;
			start = timing.start;
			
			float unit = timing.unit;
			int unitRounded = timing.unitRounded;
			int minNarrow = timing.minNarrow;
			int maxNarrow = timing.maxNarrow;
			int minWide = timing.minWide;
			int maxWide = timing.maxWide;
			
			// Holds one bit per entry, and decoding stops once it is full.
			byte[] fbuf = new byte[200 * 16];
			short pstart = data[start];
			int pos = 1;
			int w = 0;
			boolean isFirst = true;
			int flen = 0;
			
			while (start < len) {
				if (pstart == 0) {
					// skip zeros
					if (data[start] != 0) {
						pstart = data[start];
						++w;
					}
					++start;
					continue;
				}
				int bit;
				if (pstart > 0) {
					if (data[start] > adjustment(pstart, m)) {
						// continue pulse
						if (pstart < data[start]) pstart = data[start];
						++w;
						++start;
						continue;
					}
					// A pulse outside the narrow-to-wide span, or one too weak after the first
					// pulse, ends the frame.
					if (w < minNarrow || w > maxWide ||
						pstart < highThreshold && !isFirst) break;
					bit = 1;
				} else {
					if (data[start] < adjustment(pstart, m)) {
						if (pstart > data[start]) pstart = data[start];
						++w;
						++start;
						continue;
					}
					if (w < minNarrow || w > maxWide ||
						pstart > lowThreshold && !isFirst) break;
					bit = 0;
				}
				
				// end of pulse
				if (pos == 1) {
					if (w < minNarrow || w > maxNarrow + 1) break;
					fbuf[flen++] = (byte) bit;
					if (flen >= fbuf.length) break;
					pos = 2;
				} else if (pos == 2) {
					if (w < minNarrow || w > maxWide + 2) break;
					if (Math.abs(w - unitRounded) < Math.abs(w - unit)) {
						// a narrow pulse is the first half of the next bit
						pos = 1;
					} else {
						fbuf[flen++] = (byte) bit;
						if (flen >= fbuf.length) break;
						pos = 2;
					}
				}
				
				// start new pulse
				pstart = data[start];
				w = 1;
				isFirst = false;
				++start;
			}
			
			fillFrame(result, fbuf, flen, widthClass);
			
			start += 100;
			++loops;
		} while (loops < 3 && start > 0 && start < len - 1000);
		
		return result;
	}

	public static DecodeResult decodeAdaptive(short[] data, int len) {
		DecodeResult result = decodeWithMode(data, len, 0);
		// Falls back to mode 1 hysteresis when the zero-crossing pass ends with a nonzero status.
		if (result == null || result.status != 0)
			result = decodeWithMode(data, len, 1);
		return result;
	}
}
