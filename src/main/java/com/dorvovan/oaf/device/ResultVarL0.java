package com.dorvovan.oaf.device;

/**
 * The type Result var l 0.
 */

public class ResultVarL0 {

    public byte[] value;

    /**
     * Instantiates a new Result var l 0.
     *
     * @param value the value
     */
    public ResultVarL0(byte[] value) {
        // The empty-array assignment is overwritten by the next line, so a null input stays null.
        if (value == null || value.length == 0) {
            this.value = new byte[]{};
        }
        this.value = value;
    }

    /**
     * Get var byte [ ].
     * <h2>获取变长数据</h2>
     *
     * @return the byte [ ]
     */
    public byte[] getVar() {
        return value;
    }
}
