/*
 * Holds one card-medium byte, mode, with a getter and setter.
 */
package com.dorvovan.libpboc.callback;

/**
 * 名称:   ReadCardAgainInfo
 * 说明:
 * 交易状态
 */

public class ReadCardAgainInfo {
    public byte mode;//卡介质

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

}
