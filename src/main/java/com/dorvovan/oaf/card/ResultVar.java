/*
 * Wraps reply data, swapping null or empty input for a new empty array so getVar returns an array.
 */
package com.dorvovan.oaf.card;

/**
 * 返回的数据, 为空时使用空数组
 */
public class ResultVar {
    public byte[] data;

    public ResultVar(byte[] data) {
        if (data == null || data.length == 0){
            this.data = new byte[0];
        } else {
            this.data = data;
        }
    }

    public byte[] getVar() {
        return data;
    }
}
