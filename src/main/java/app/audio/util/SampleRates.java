package app.audio.util;

public class SampleRates {
	public static final int RATE_HIGH = 44100;
	public static final int RATE_MID = 22050;
	public static final int RATE_LOW = 11025;
}
