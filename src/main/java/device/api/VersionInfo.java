/*
 * Exposes a version label as one public string constant.
 */
package device.api;

public class VersionInfo {
    public static final String VERSION = "V1.00.00.R3430";
}
