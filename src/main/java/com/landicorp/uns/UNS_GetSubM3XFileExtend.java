/*
 * Passes the caller's VI_Extend object and the other arguments as is to the private native method,
 * returning its int result unchanged.
 */
package com.landicorp.uns;

public class UNS_GetSubM3XFileExtend {
    public static final String DEBUG_TAG = "UNS_GetSubM3XFileExtend";

    private native int native_GetSubM3XFileExtend(byte[] detectStr, int subPlatformCount, int subIndex, VI_Extend extend);

    public int GetSubM3XFileExtend(byte[] mDetectStr, int mSubPlatformCount, int mSubIndex, VI_Extend mExtend) {
        return native_GetSubM3XFileExtend(mDetectStr, mSubPlatformCount, mSubIndex, mExtend);
    }
}
