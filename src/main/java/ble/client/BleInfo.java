/*
 * Holds the version string that BleClient.getVersion returns.
 */
package ble.client;

public class BleInfo
{
    public static final String VERSION = "V1.00.00.R3948";
}
