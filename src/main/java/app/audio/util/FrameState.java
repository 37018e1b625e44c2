package app.audio.util;

public class FrameState {
	public boolean isLast;
	public boolean isValid;
	public int count;
	public int offset;
	public int size;
	public int index;
	public short value;
}
