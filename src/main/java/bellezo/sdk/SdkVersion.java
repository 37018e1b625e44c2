package bellezo.sdk;

/**
 * SDK版本号
 * 
 */
public class SdkVersion {
	/**
	 * A fixed label kept apart from BellezoSdk.getVersion, which reads the version from the native
	 * library.
	 */
	public static final String VERSION = "V1.00.00.R3430";
}
