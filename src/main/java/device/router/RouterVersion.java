package device.router;

/**
 * 路由SDK版本
 */
public class RouterVersion {
	
	/**
	 * SDK版本号
	 */
	public static final String VERSION = "V1.00.00.R3430";
}
