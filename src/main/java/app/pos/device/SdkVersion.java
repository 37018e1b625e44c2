package app.pos.device;

/**
 * 设备SDK版本
 */
public class SdkVersion {
	
	/**
	 * SDK版本号
	 */
	public static final String VERSION = "V1.00.00.R6380";
	
}
