/*
 * Request to fetch a transaction record, identified only by a tag string supplied by the caller.
 */
package com.dorvovan.oaf.other;

/**
 * 获取交易记录bean(包括联机交易和脱机交易)
 */
public class GetRecord {
    public String tag;

    public GetRecord(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
