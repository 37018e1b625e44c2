/*
 * Holds the SDK's version string as a compile-time constant.
 */
package bellezo.sdk4;

public class BellezoVersion {
    public static final String VERSION = "V1.00.00.R3430";
}
