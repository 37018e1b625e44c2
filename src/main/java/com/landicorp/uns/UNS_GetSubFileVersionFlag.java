/*
 * Forwards its arguments, including the caller's VI_VerFlag object as is, to native code and
 * returns the native int result without interpretation.
 */
package com.landicorp.uns;

public class UNS_GetSubFileVersionFlag {
    public static final String DEBUG_TAG = "UNS_GetSubFileVersionFlag";

    private native int native_GetSubFileVersionFlag(byte[] detectStr, int subPlatformCount, int subIndex, VI_VerFlag verFlag);

    public int GetSubFileVersionFlag(byte[] mDetectStr, int mSubPlatformCount, int mSubIndex, VI_VerFlag mVerFlag) {
        return native_GetSubFileVersionFlag(mDetectStr, mSubPlatformCount, mSubIndex, mVerFlag);
    }
}
