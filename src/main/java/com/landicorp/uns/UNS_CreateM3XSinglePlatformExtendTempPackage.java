/*
 * Forwards all six arguments unchanged to a private native method and returns its int status as
 * is, with no check of versionInfoLen or the arrays on the Java side.
 */
package com.landicorp.uns;

public class UNS_CreateM3XSinglePlatformExtendTempPackage {
    public static final String DEBUG_TAG = "UNS_CreateM3XSinglePlatformExtendTempPackage";

    private native int native_CreateM3XSinglePlatformExtendTempPackage(byte[] header, byte[] packPath, byte[] subPlatformType, int subPlatformCount, byte[] versionInfo, int versionInfoLen);

    public int CreateM3XSinglePlatformExtendTempPackage(byte[] mHeader, byte[] mPackPath, byte[] mSubPlatformType, int mSubPlatformCount, byte[] mVersionInfo, int versionInfoLen) {
        return native_CreateM3XSinglePlatformExtendTempPackage(mHeader, mPackPath, mSubPlatformType, mSubPlatformCount, mVersionInfo, versionInfoLen);
    }
}
