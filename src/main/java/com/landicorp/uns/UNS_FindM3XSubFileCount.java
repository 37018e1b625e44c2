/*
 * Passes its four arguments straight to the private native method and returns that int result
 * unchanged; no argument is checked on the Java side.
 */
package com.landicorp.uns;

public class UNS_FindM3XSubFileCount {
    public static final String DEBUG_TAG = "UNS_FindM3XSubFileCount";

    private native int native_FindM3XSubFileCount(byte[] detectStr, byte[] packPath, byte[] subPlatformType, int subPlatformCount);

    public int FindM3XSubFileCount(byte[] mDetectStr, byte[] mPackPath, byte[] mSubPlatformType, int mSubPlatformCount) {
        return native_FindM3XSubFileCount(mDetectStr, mPackPath, mSubPlatformType, mSubPlatformCount);
    }
}
