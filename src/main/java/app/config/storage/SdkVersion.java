/*
 * Holds the SDK version string as a single constant.
 */
package app.config.storage;

/**
 * sdk版本描述
 */
public class SdkVersion {
	
	public static final String VERSION = "V1.00.00.R5640";
	
}
