package util.common;

/**
 * Holds plain fields describing one recording state.
 */
public class RecordStatus 
{
	public int offset;
	public int length;
	public short sampleValue;
	public int channelCount;
	public int sampleSize;
	public boolean running;
	
	public boolean enabled;
	
	
}
