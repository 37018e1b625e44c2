package bellezo.sdk3;

/**
 * This string is fixed in the Java code. It can differ from the native version returned by
 * getSdkVersion.
 */
public class SdkVersion {
	/**Current SDK version.*/
	public final static String VERSION = "V1.00.00.R3430";
}
