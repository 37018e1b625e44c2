/*
 * Decodes a signal in which each bit cell spans two pulses and the cell's total width encodes the
 * bit, using the width class found by the inherited findSync. findPulseRun locates a run of
 * regular pulses, and makeTiming turns its mean pulse width into an expected cell width.
 * decodeFixed measures each cell against that width, scores how tightly the cells match and passes
 * the bits to fillFrame. Of all runs whose frame passes fillFrame without error, the highest score
 * wins, and a tie goes to the lower width class.
 */
package com.newland.pulse;

import com.newland.audio.codec.frame.result.DecodeResult;

public final class FixedRateDecoder extends PulseDecoder {
	public static PulseTiming makeTiming(int start, int len, int count, int m) {
		PulseTiming ret = new PulseTiming();
		ret.mode = m;
		ret.start = start;
		// unit is twice the mean pulse width, rounded, and is the expected width of a cell holding
		// a 0. unitRounded uses integer division, so 650/100 gives 6.
		ret.unit = (int) Math.round(2 * len / (double) count);
		ret.unitRounded = Math.round(len / count);
		ret.minWide = (int) Math.ceil(0.75 * 2 * len / (double) count);
		ret.maxWide = (int) Math.ceil(1.3 * 2 * len / (double) count);
		ret.minNarrow = (int) Math.floor(0.7 * len / (double) count);
		ret.maxNarrow = (int) Math.floor(1.4 * len / (double) count);
		return ret;
	}
	
	/**
	 * widthClass selects the width class directly; a negative value takes it from findSync, and null is
	 * returned if no sync exists.
	 */
	public static PulseTiming findPulseRun(short[] data, int start, int stop, int widthClass, int m) {
		int mode;
		short threshhigh = highThreshold, threshlow = lowThreshold;
		
		if (widthClass < 0) {
			PulseSync sync = findSync(data, start, stop);
			if (sync.start < 0) return null;
			mode = sync.mode;
		} else {
			mode = widthClass;
		}
		
		// Pulses here end exactly at the zero crossing. The returned timing starts at the first
		// sample of the short pulse that ends the run (i - w). Other failing pulses break the
		// inner loop, and the scan resumes one sample later.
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
						if (data[i] <= 0) {
							// end of positive pulse
							if (w >= widthRanges[mode][0] && w <= widthRanges[mode][1] &&
								peak > threshhigh &&
								peak > pulsethreshhigh) {
								// got a potential pulse
								++count; len += w;
								pulsethreshhigh = (short) (peak/2);
								if (count > 240) break;
								peak = data[i]; w = 1;
								continue;
							}
							// a short pulse after at least 20 regular ones ends the run
							if (w >= widthRanges[mode][0] || count < 20 || peak <= threshhigh)
								break;
							return makeTiming(i - w, len, count, mode);
						}
						if (peak < data[i]) peak = data[i];
					} else {
						if (data[i] >= 0) {
							// end of negative pulse
							if (w >= widthRanges[mode][0] && w <= widthRanges[mode][1] &&
								peak < threshlow &&
								peak < pulsethreshlow) {
								// got a potential pulse
								++count; len += w;
								pulsethreshlow = (short) (peak/2);
								if (count > 240) break;
								peak = data[i]; w = 1;
								continue;
							}
							// a short pulse after at least 20 regular ones ends the run
							if (w >= widthRanges[mode][0] || count < 20 || peak >= threshlow)
								break;
							return makeTiming(i - w, len, count, mode);
						}
						if (peak > data[i]) peak = data[i];
					}
					w++;
				}
			}
		}
		
		return null;	
	}
	
	public static DecodeResult decodeFixed(short[] data, int start, int stop, int m) {
		int pos = start;
		int maxscore = -1;
		int maxmode = -1;
		DecodeResult ret = new DecodeResult(-1);
		
		while (pos < stop) {
			// A width class of -1 makes findPulseRun take the class from findSync.
			PulseTiming timing = findPulseRun(data, pos, stop, -1, 0);
			if (timing == null) {
				break;
			}
			// found a pulse train start
			pos = timing.start;
			short peak = data[pos];
			byte[] fbuf = new byte[1600 * 2];
			DecodeResult test = new DecodeResult(-1);
			int flen = 0;
			// w accumulates across both pulses of a cell and is reset only when a cell ends.
			// pcount counts zero crossings. score counts cells within one sample of their target
			// width.
			int w = 0, pcount = 0, score = 0;
			
			while (pos < stop) {
				if (peak == 0) {
					if (data[pos] != 0) {
						peak = data[pos];
						++w;
					}
					++pos;
					continue;
				}
				
				if (peak > 0) {
					if (data[pos] > 0) {
						if (peak < data[pos]) peak = data[pos];
						++w;
						++pos;
						continue;
					}
					// terminate if the pulse is too low
					if (peak <= highThreshold) break;
				} else {
					if (data[pos] < 0) {
						if (peak > data[pos]) peak = data[pos];
						++w;
						++pos;
						continue;
					}
					if (peak >= lowThreshold) break;
				}
				
				// a bit cell ends on every second zero crossing
				if (++pcount % 2 != 0) {
					peak = data[pos];
					++pos;
					continue;
				}
				// In class 3, cells within 7 of unit are 0 and cells about 14 shorter, within 6,
				// are 1. Class 1 uses a window of 3 around unit and 2 around unit - 6, so for unit
				// 24, widths 21..27 give 0 and 16..20 give 1. Any other width ends the frame.
				if (timing.mode == 3) {
					if ((float) w >= timing.unit - 7 && (float) w <= timing.unit + 7) {
						fbuf[flen++] = 0;
						
						if ((float) w >= timing.unit - 1 && (float) w <= timing.unit + 1)
							score++;
					} else if ((float) w >= timing.unit - 14 - 6 && (float) w <= timing.unit - 14 + 6) {
						fbuf[flen++] = 1;
						
						if ((float) w >= timing.unit - 14 - 1 && (float) w <= timing.unit - 14 + 1)
							score++;
					} else
						break;
				} else if (timing.mode == 1) {
					if ((float) w >= timing.unit - 3 && (float) w <= timing.unit + 3) {
						fbuf[flen++] = 0;
						
						if ((float) w >= timing.unit - 1 && (float) w <= timing.unit + 1)
							score++;
					} else if ((float) w >= timing.unit - 6 - 2 && (float) w <= timing.unit - 6 + 2) {
						fbuf[flen++] = 1;
						
						if ((float) w >= timing.unit - 6 - 1 && (float) w <= timing.unit - 6 + 1)
							score++;
					} else
						break;
				} else {
					// Other classes store no bits, so fillFrame rejects the empty buffer with
					// error -4.
					peak = data[pos];
					++pos;
					continue;
				}
				if (flen >= fbuf.length) break;
				w = 1;
				peak = data[pos];
				++pos;
			}
			
			// Until some run gives an error-free frame, each run is filled straight into ret.
			// After that, later runs go into test and replace ret only on a higher score, or an
			// equal score with a lower class.
			if (maxscore < 0) {
				fillFrame(ret, fbuf, flen, timing.mode);
				if (ret.getError() == 0) {
					maxscore = score;
					maxmode = timing.mode;	
				}
			} else {
				fillFrame(test, fbuf, flen, timing.mode);
				if (test.getError() == 0) {
					if (score > maxscore || (score == maxscore && timing.mode < maxmode)) {
						ret = test;
						maxscore = score;
						maxmode = timing.mode;
					}
				}
			}
		}
		
		return ret;	
	}
}
