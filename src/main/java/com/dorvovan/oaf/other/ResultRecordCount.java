/*
 * Splits a four-byte reply into online and offline record counts, each built from two bytes by
 * ByteUtils.byte2int.
 */
package com.dorvovan.oaf.other;

import com.dorvovan.common.ByteUtils;

public class ResultRecordCount {
    /**
     * 获取交易记录总数bean(包括联机交易和脱机交易)
     */
    public int online;     //联机交易记录总数
    public int offline;    //脱机交易记录总数

    public ResultRecordCount(byte[] inbuffer) {
        // A buffer shorter than four bytes throws ArrayIndexOutOfBoundsException.
        this.online = ByteUtils.byte2int(inbuffer[0], inbuffer[1]);
        this.offline = ByteUtils.byte2int(inbuffer[2], inbuffer[3]);
    }

    public int getOffline() {
        return offline;
    }

    public int getOnline() {
        return online;
    }

}
