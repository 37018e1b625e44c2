/*
 * Holds a fixed version string for the library as a constant.
 */
package app.bluetooth.protocol;

public class VersionInfo {

    public static final String VERSION = "V1.00.00.R5234";

}
