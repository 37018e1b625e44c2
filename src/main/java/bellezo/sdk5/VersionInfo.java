package bellezo.sdk5;

/**
 * 定义Sdk版本信息
 */
public class VersionInfo {
    // Version Name
    public static final String VERSION = "V1.00.00.R3430";
}
