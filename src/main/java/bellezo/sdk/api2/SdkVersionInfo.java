package bellezo.sdk.api2;

/**
 * The static value contains the version number of the SDK.
 */

public class SdkVersionInfo {
	/**
	 * BellezoSDK的版本号。
	 */
	public static final String VERSION = "V1.00.00.R3430";
}
