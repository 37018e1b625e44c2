/*
 * Integer constants for the three card read modes: magnetic stripe 1, IC 2 and contactless 3.
 */
package app.protocol;

public class ReadModes {
    /**
     * 磁卡
     */
    public static final int MODE_MAGNETIC = 1;
    /**
     * IC 卡
     */
    public static final int MODE_IC = 2;
    /**
     * 非接触卡
     */
    public static final int MODE_RF = 3;
}
