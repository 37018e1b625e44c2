// Stand-in for the Landi reader SDK's byte helper (not served by any registry).
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.robert.comm.util.StringUtil;

public class ByteUtils {

    public static String byteArray2HexString(byte[] b) {
        return StringUtil.byte2HexStr(b);
    }

    public static String byte2hex(byte[] b) {
        return StringUtil.byte2HexStr(b);
    }

    /** Null for null or odd-length or non-hex text. */
    public static byte[] hexString2ByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        try {
            return StringUtil.hexStr2Bytes(hex);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
