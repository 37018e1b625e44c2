/*
 * Splits a reply into a two-byte BCD length prefix and the bytes that follow it.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;

/**
 * 带有length的 返回参数
 */
public class Result0LLVar {

    public int length;
    public byte[] data;

    public Result0LLVar(byte[] data) {
        if (data.length >= 2) {
            // 取前两位长度
            length = ByteUtils.bcdByteArray2Int(data[0], data[1]);
            // The length is clamped to the bytes present: prefix 0x00 0x10 with only 6 bytes after
            // it keeps 6 and rewrites length to 6; zero length or under two bytes leaves data
            // null.
            if (length > 0){
                int len = Math.min(length, data.length - 2);
                length = len;
                this.data = new byte[len];
                System.arraycopy(data, 2, this.data, 0, len);
            }
        }
    }

    /**
     * get length
     * 获取数据长度
     * @return
     */
    public int getLength() {
        return length;
    }

    public byte[] getVar() {
        return data;
    }
}
