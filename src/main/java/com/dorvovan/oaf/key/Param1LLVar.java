/*
 * Holds a tag and its data and serializes them as one tag byte, a two-byte BCD length and the
 * data.
 */
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;

/**
 * 参数类
 * TLV格式
 * 第一个字节(tag):Tag,0~0xFF
 * 第二、三个字节(length):data数据的长度，用BCD方式表示。
 * 后面字节为(data):数据
 */
public class Param1LLVar {

    /**  数据 */
    public byte[] data;

    /** 数据标识  */
    public int tag;

    public Param1LLVar(int tag, byte[] data){
        this.data = data;
        this.tag = tag;
    }
    /**
     * 获取数据
     * @return 返回 tag + length + data
     */
    public byte[] toBytes(){
        // Example: 12 data bytes give a 15-byte result. The tag cast keeps only the low 8 bits, so
        // 0x1A5 is written as 0xA5.
        byte[] temp = new byte[data.length + 3];
        byte[] lenBytes = ByteUtils.int2BCDByteArray(data.length);
        temp[0] = (byte) tag;
        temp[1] = lenBytes[0];
        temp[2] = lenBytes[1];
        System.arraycopy(data, 0, temp, 3, data.length);
        return temp;
    }

}
