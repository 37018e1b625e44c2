/*
 * Exposes four native methods that each return a string from native-lib, which the static block
 * loads once when the class is first initialized.
 */
package com.jalberen.dc.utils;

public class JniUtils {

    static {
        System.loadLibrary("native-lib");
    }
    public static native String getRequestPublicKey();

    public static native String getResponsePrivateKey();

    public static native String getRsa2048RequestSecurityPublicKey();

    public static native String getRsa2048ResponseSecurityPublicKey();
}
