/*
 * Offers two overloads that each forward to a separate native method and return its int result
 * unchanged: one takes a sub-platform count, the other omits it.
 */
package com.landicorp.uns;

public class UNS_GetSubM3XFileVersionInfo {
    public static final String DEBUG_TAG = "UNS_GetSubM3XFileVersionInfo";

    private native int native_GetSubM3XFileVersionInfo1(byte[] detectStr, int subPlatformCount, int subIndex, M3X_FILE_VersionInfo mIVersionInfo);

    private native int native_GetSubM3XFileVersionInfo2(byte[] detectStr, int subIndex, M3X_FILE_VersionInfo mIVersionInfo);

    public int GetSubM3XFileVersionInfo(byte[] mDetectStr, int mSubPlatformCount, int mSubIndex, M3X_FILE_VersionInfo mIVersionInfo) {
        return native_GetSubM3XFileVersionInfo1(mDetectStr, mSubPlatformCount, mSubIndex, mIVersionInfo);
    }

    /**
     * Chosen by argument count: a three-argument call reaches native_GetSubM3XFileVersionInfo2,
     * which receives no sub-platform count.
     */
    public int GetSubM3XFileVersionInfo(byte[] mDetectStr, int mSubIndex, M3X_FILE_VersionInfo mIVersionInfo) {
        return native_GetSubM3XFileVersionInfo2(mDetectStr, mSubIndex, mIVersionInfo);
    }
}
