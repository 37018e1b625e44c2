/*
 * Precomputes one full sine period in 3000 steps as double, short and byte tables, so callers can
 * look up a sample by index instead of calling Math.sin.
 */
package app.fsk;

public class SineTable {
	public static final int TABLE_SIZE = 3000;
	public static final double TWO_PI = 2 * Math.PI;
	public static final double RAD_PER_STEP = TWO_PI / TABLE_SIZE;
	public static final double STEPS_PER_RAD =  TABLE_SIZE / TWO_PI;
	public static int amplitude = Short.MAX_VALUE;
	public static final int IMAX = Byte.MAX_VALUE;
	public static final double[] sineTable = new double[TABLE_SIZE];
	public static final short[] sineShortTable = new short[TABLE_SIZE];
	public static final byte[] sineByteTable = new byte[TABLE_SIZE];
	static {
		// populate SineTable
		for (int i = 0; i < sineTable.length; ++i) {
			sineTable[i] = Math.sin(i * RAD_PER_STEP);
			sineShortTable[i] = (short) (sineTable[i] * amplitude);
			sineByteTable[i] = (byte) (sineTable[i] * IMAX );
		}
	}
	
	public static void setAmplitude(int val) {
		// Rebuilds only the short table; the byte table keeps its amplitude of 127.
		for (int i = 0; i < sineTable.length; ++i) {
			amplitude = val;
			sineShortTable[i] = (short) (sineTable[i] * amplitude);
		}
	}

	public static int radiansToIndex(double value) {
		// At most one period is subtracted, so input must lie in [0, 4π) to give an index within
		// the table. For example, 7.0 becomes 0.717, which gives index 342.
		double v = value >= TWO_PI ? value - TWO_PI : value;
		return (int) (v * STEPS_PER_RAD);
	}
}
