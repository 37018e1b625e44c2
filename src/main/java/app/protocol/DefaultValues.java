/*
 * Holds a shared default value, the two-character hex string 00.
 */
package app.protocol;

public class DefaultValues {
    public static final String DEFAULT_HEX = "00";
}
