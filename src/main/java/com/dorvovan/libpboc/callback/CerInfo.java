/*
 * Holds an ID document's name and number as plain strings with getters and setters, without
 * validation.
 */
package com.dorvovan.libpboc.callback;

/**
 * 名称:   CerInfo
 */

public class CerInfo {

    public String cerName;                //证件名称
    public String cerNo;                 //证件号码

    public String getCerName() {
        return cerName;
    }

    public String getCerNo() {
        return cerNo;
    }

    public void setCerName(String cerName) {
        this.cerName = cerName;
    }

    public void setCerNo(String cerNo) {
        this.cerNo = cerNo;
    }
}
