/*
 * Request to store one transaction record: to the inherited tag it adds a record type, 1 for
 * offline or 2 for online, and the raw record bytes.
 */
package com.dorvovan.oaf.other;

/**
 * 写交易记录bean(包括联机交易和脱机交易)
 */
public class WriteRecord extends GetRecord {
    public static final int TYPE_OFFLINE = 1;   //脱机交易标识
    public static final int TYPE_ONLINE = 2;    //联机交易标识
    public int type;           //记录类型 (TYPE_OFFLINE or TYPE_ONLINE)
    public byte[] record;      //交易记录

    public WriteRecord(String tag, int type, byte[] record) {
        super(tag);
        this.type = type;
        this.record = record;
    }

    public byte[] getRecord() {
        return record;
    }

    public int getType() {
        return type;
    }
}
