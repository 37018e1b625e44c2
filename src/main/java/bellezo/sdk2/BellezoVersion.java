/*
 * Holds the SDK wrapper's version string as a single public constant.
 */
package bellezo.sdk2;

/** BellezoSDK版本类。 */
public class BellezoVersion {
    public static final String VERSION = "V1.00.00.R3430";

}
