/*
 * Hands mDetectStr, mPackPath, mStartIndex, mSubPlatformType and mSubPlatformCount to native code
 * in that order and returns its int result untouched; mStartIndex is not range-checked here.
 */
package com.landicorp.uns;

public class UNS_FindNextM3XSubFileIndex {
    public static final String DEBUG_TAG = "UNS_FindNextM3XSubFileIndex";

    private native int native_FindNextM3XSubFileIndex(byte[] detectStr, byte[] packPath, int startIndex, byte[] subPlatformType, int subPlatformCount);

    public int FindNextM3XSubFileIndex(byte[] mDetectStr, byte[] mPackPath, int mStartIndex, byte[] mSubPlatformType, int mSubPlatformCount) {
        return native_FindNextM3XSubFileIndex(mDetectStr, mPackPath, mStartIndex, mSubPlatformType, mSubPlatformCount);
    }
}
