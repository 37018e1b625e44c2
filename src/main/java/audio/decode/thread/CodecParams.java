package audio.decode.thread;

/**
 * Lengths and levels of the half-bit waveform that Codec sends: the preamble and the tail in
 * half-bit units, and the peak levels of the square wave.
 */
public class CodecParams {
    public static int preLengthMs = 50;
    public static int endLengthMs = 50;
    public static int preSampleCount = 92;
    public static int endSampleCount = 92;
    public static int lowRatePreCount = 184;
    public static int highRatePreCount = 735;
    public static short maxAmplitude = 20000;
    public static short minAmplitude = -20000;

    public static void setMaxAmplitude(short max) {
        maxAmplitude = max;
    }

    public static void setMinAmplitude(short min) {
        minAmplitude = min;
    }
}
