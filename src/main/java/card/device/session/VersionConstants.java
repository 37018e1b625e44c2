/*
 * Holds one fixed version-name string as a public constant.
 */
package card.device.session;

public class VersionConstants {
    public static final String versionName = "V1.00.00.R6381";
}
