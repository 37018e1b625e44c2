/*
 * Holds one byte array of terminal input data, set at construction or later and returned as that
 * same array.
 */
package com.dorvovan.oaf.card;

/**
 * POS机终端
 */
public class PosTerminal {
    // 记录输入数据
    public byte[] terminalData;
    public PosTerminal(byte[] terminalData) {
        this.terminalData = terminalData;
    }

    public byte[] getTerminalData() {
        return terminalData;
    }

    public void setTerminalData(byte[] terminalData) {
        this.terminalData = terminalData;
    }
}
