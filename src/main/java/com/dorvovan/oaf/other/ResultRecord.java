/*
 * Parses a device reply holding one transaction record: byte 0 is the total count and byte 1 this
 * record's index, both read as signed bytes. Bytes 2–3 give the record length, and the record
 * follows from offset 4.
 */
package com.dorvovan.oaf.other;

import com.dorvovan.common.ByteUtils;

/**
 * 获取交易记录结果bean(包括联机交易和脱机交易)
 */
public class ResultRecord {
    public int total;      //交易记录总数
    public int index;      //交易记录序号
    public byte[] record;  //交易记录


    public ResultRecord(byte[] inbuffer) {
        parseRecord(inbuffer);
    }

    private void parseRecord(byte[] inbuffer) {
        this.total = inbuffer[0];
        this.index = inbuffer[1];

        // The buffer must hold at least 4 + len bytes or the copy throws.
        int len = ByteUtils.bcdByteArray2Int(inbuffer[2], inbuffer[3]);
        byte[] recordData = new byte[len];
        System.arraycopy(inbuffer, 4, recordData, 0, len);
        this.record = recordData;
    }

    public int getTotal() {
        return total;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getRecord() {
        return record;
    }

}
