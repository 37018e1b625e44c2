/*
 * Holds the parts shared by both pulse decoders: amplitude thresholds, four pulse-width classes,
 * sync detection, frame assembly and dispatch by mode. findSync finds the width class of a steady
 * pulse run. fillFrame turns a decoded bit list into bytes, checks header, length, footer, parity
 * and checksum, and records an error code or the data in the given DecodeResult. decodeByMode
 * routes a sample buffer to AdaptiveDecoder or FixedRateDecoder. The thresholds are static and
 * mutable, so a change to them affects every decoder.
 */
package com.newland.pulse;

import android.os.Build;
import com.newland.audio.codec.frame.result.DecodeResult;
import com.newland.audio.codec.api.BlueToothCallback;
import com.newland.audio.codec.api.Model;
import com.newland.audio.util.Checksum;

public class PulseDecoder {
	/**
	 * A pulse counts only if its peak lies beyond these bounds. The static block raises them to
	 * ±10000 when the device model string starts with one specific prefix.
	 */
	public static short highThreshold = 2000;
	public static short lowThreshold = -2000;
	/**
	 * Inclusive pulse widths in samples for classes 0 to 3; findSync classifies with the same
	 * boundaries.
	 */
	public static final int[][] widthRanges = new int[][] {{3, 8}, {9, 13}, {14, 21}, {22, 28}};
	
	static {
		String model = Build.MODEL;
		if (model != null && model.startsWith("GT-S5830")) {
			highThreshold = (short) 10000;
			lowThreshold = (short) -10000;
		}	
	}
	
	/**
	 * Returns start and mode of -1 when no run is found. Each pulse ends at a zero crossing and
	 * must be 3 to 28 samples wide, beyond the threshold and above half the previous same-polarity
	 * peak. modecnt counts successive pulses of one class whose widths differ by at most 2. The
	 * 21st such pulse returns that class, with start at the sample where this scan began.
	 */
	public static PulseSync findSync(short[] data, int start, int stop) {
		PulseSync ret = new PulseSync();
		ret.start = -1;
		ret.mode = -1;
		short threshhigh = highThreshold, threshlow = lowThreshold;
		
		short prevpeak = data[0];
		for (; start < stop; ++start) {
			if (data[start] > threshhigh || data[start] < threshlow) {
				short peak = data[start];
				int i = start;
				int w = 0;
				short pulsethreshhigh = 0, pulsethreshlow = 0;
				int prevmode = -1;
				int prevlen = 0;
				int modecnt = 0;
				int modemax = -1;
				int currmode;
				
				for (; i < stop; ++i) {
					if (peak == 0) {
						if (data[i] != 0) {
							peak = data[i];
							w++;
						}
						continue;
					}
					if (peak > 0) {
						if (data[i] > 0) {
							if (data[i] > peak) peak = data[i];
							w++;
							continue;
						}
						if (w < 3 || w > 28 || peak <= threshhigh ||
							peak <= pulsethreshhigh) {
							break;
						}
						// got a potential pulse
						if (w <= 8) currmode = 0;
						else if (w <= 13) currmode = 1;
						else if (w <= 21) currmode = 2;
						else currmode = 3;
						
						if (prevmode < 0 || currmode != prevmode ||
							Math.abs(prevlen - w) > 2) 
							modecnt = 1;
						else
							++modecnt;
						pulsethreshhigh = (short) (peak/2);
						peak = data[i];
					} else {
						if (data[i] < 0) {
							if (data[i] < peak) peak = data[i];
							w++;
							continue;
						}
						if (w < 3 || w > 28 || peak >= threshlow ||
							peak >= pulsethreshlow) {
							break;
						}
						// got a potential pulse
						if (w <= 8) currmode = 0;
						else if (w <= 13) currmode = 1;
						else if (w <= 21) currmode = 2;
						else currmode = 3;
						
						if (prevmode < 0 || currmode != prevmode ||
							Math.abs(prevlen - w) > 2) 
							modecnt = 1;
						else
							++modecnt;
						pulsethreshlow = (short) (peak/2);
						peak = data[i];
					}
					prevlen = w; w = 1;
					prevmode = modemax = currmode;
					
					// more than 20 pulses of the same type in a row
					if (modecnt > 20) {
						ret.start = start;
						ret.mode = modemax;
						return ret;
					}
				}
				
				// Resumes scanning after the pulse that broke the run.
				start = i;
			}
		}
		
		return ret;
	}
	
	/**
	 * Bits come in 9-bit groups: 8 data bits, most significant first, then an even parity bit, so
	 * len 95 gives maxlen 10. A valid frame is 0xA5, a length in bytes 1-2, the payload, a
	 * checksum at index length+3 and 0x5A at index length+4. Error -4 means a short frame or bad
	 * header, -5 a bad length or footer, and -3 a parity or checksum failure.
	 */
	public static void fillFrame(DecodeResult ret, byte[] data, int len, int m) {
		int maxlen = (len - 5) / 9;
		byte[] fbuf = new byte[maxlen];
		int flen = 0;
		int bp = 128;

		int hdrlen = 0;
		int check = 0;
		int tmplo = 0;
		boolean parityflip = false;
		
		int p = 0;
		if (len <= 32) {
			ret.setError(-4);
			return;
		}
		// every byte is 8 data bits followed by a parity bit
		while (p < len && flen < maxlen) {
			if (bp == 0) {
				// A first byte of 0x5A with a mismatched parity bit means the whole signal is
				// inverted. 0x5A has four ones, so parity bit 1 flags it. From then on every byte,
				// this one included, is XORed with 0xFF (0x5A becomes 0xA5), and the expected
				// parity is flipped.
				if (flen == 0 && fbuf[flen] == 0x5A &&
					data[p] != (check % 2)) {
					parityflip = true;	
				}
				
				check %= 2;
				if (parityflip) {
					check ^= 1;
					fbuf[flen] = (byte) (fbuf[flen] ^ 0xFF);	
				}
				// hdrlen counts parity mismatches across all bytes.
				if (data[p] != check) ++hdrlen;
				if (flen == 2 && hdrlen == 0) {
					// The length is read once byte 2 is complete, and only if no parity error has
					// occurred so far. For one model in BlueToothCallback, only the low four bits
					// of byte 1 are kept.
					tmplo = (BlueToothCallback.model == Model.ME11) ? (((fbuf[1]) & 0x0F) << 8) : (((fbuf[1]) & 0xFF) << 8);
					tmplo |= (fbuf[2] & 0xFF);
				}	
				
				++flen; bp = 128; check = 0;
			} else {
				if (data[p] == 1) {
					fbuf[flen] |= bp;
					++check;
				}
				bp >>= 1;
			}
			++p;
		}	
		if (maxlen < 3) {
			ret.setError(-4);
			return;
		}
		if (fbuf[0] != (byte) 0xA5) {
			// bad frame 
			ret.setError(-4);
			return;	
		}
		// The frame needs tmplo + 5 bytes. For example, tmplo 3 needs maxlen 8, which takes at
		// least 77 bits.
		if (maxlen - 5 < tmplo) {
			// bad length
			ret.setError(-5);
			return;	
		}
		if (fbuf[tmplo+4] != (byte) 0x5A) {
			// bad footer	
			ret.setError(-5);
			return;
		}
		if (hdrlen > 0) {
			// parity check failed
			ret.setError(-3);
			return;	
		}
		if (Checksum.compute(fbuf, 1, tmplo+3) != fbuf[tmplo+3]) {
			// Checksum check failed
			ret.setError(-3);
			return;	
		}
		if (ret.getSize() == 0) {
            ret.mode = m;
        }
		ret.setData(fbuf);
	}
	
	/**
	 * Steps back at most 500 samples from stop - 1 and measures each pulse between zero crossings.
	 * A pulse 3 to 48 wide and beyond the threshold extends count, and any other pulse resets it.
	 * Four such pulses in a row return -1; otherwise stop is returned.
	 */
	public static int findTrailing(short[] data, int start, int stop) {
	    // scans backwards from the end for a run of valid pulses
	    int pos = stop - 1;
	    short peak = data[pos];
	    int th = 500;
	    int w = 0;
        int count = 0;
	    for (; pos >= start && th > 0; --pos, --th) {
	        if (peak == 0) {
                if (data[pos] != 0) {
                    peak = data[pos];
                    ++w;
                }
                continue;
            } else if (peak > 0) {
                if (data[pos] > 0) {
                    if (peak < data[pos]) peak = data[pos];
                    ++w;
                    continue;
                } else {
                    if (w >= 3 && w <= 48 && peak > highThreshold)
                        ++count;
                    else
                        count = 0;
                    peak = data[pos];
                    w = 1;
                }
            } else {
                if (data[pos] < 0) {
                    if (peak > data[pos]) peak = data[pos];
                    ++w;
                    continue;
                } else {
                    if (w >= 3 && w <= 48 && peak < lowThreshold)
                        ++count;
                    else
                        count = 0;
                    peak = data[pos];
                    w = 1;
                }
            }
	        if (count > 3) return -1;
	    }
	    return stop;
	}
	
	/**
	 * Mode 1 goes to the fixed-rate decoder, 0 and 2 go to the adaptive decoder, and any other
	 * value goes to the fixed-rate decoder with 3.
	 */
	public static DecodeResult decodeByMode(int mode, short[] data, int len) {
		DecodeResult result;
		switch (mode) {
		case 1:
			result = FixedRateDecoder.decodeFixed(data, 0, len, 1);
			break;
		case 0:
		case 2:
			result = AdaptiveDecoder.decodeAdaptive(data, len);
			break;
		default:
			result = FixedRateDecoder.decodeFixed(data, 0, len, 3);
			break;
		}
		return result;
	}
}
