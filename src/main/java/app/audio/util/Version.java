package app.audio.util;

public class Version {
	public static final String VERSION_NAME="V3.00.00.R3430";
}
