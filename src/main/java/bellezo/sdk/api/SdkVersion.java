/*
 * Holds the SDK version string as a compile-time constant.
 */
package bellezo.sdk.api;

/**
 * 
 * Bellezo SDK版本
 *
 */
public class SdkVersion {
	public static final String VERSION = "V1.00.00.R3430";
}
