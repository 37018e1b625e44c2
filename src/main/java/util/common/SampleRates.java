package util.common;

/**
 * Sample rates in Hz.
 */
public class SampleRates
{
	public static final int RATE_44100 = 44100;
	
	public static final int RATE_22050 = 22050;
	
	public static final int RATE_11025 = 11025;

}
