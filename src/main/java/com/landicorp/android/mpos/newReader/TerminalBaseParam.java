/*
 * Holds terminal and merchant parameters as plain strings: terminal number, merchant number and
 * name, serial, bathcNO and a custom parameter. Fields are public and mirrored by plain accessors;
 * nothing is validated and every field is null until set.
 */
package com.landicorp.android.mpos.newReader;

public class TerminalBaseParam {
    public String terminalNO;
    public String merchantNO;
    public String merchantName;
    public String serialNO;
    /**
     * Accessors use the same spelling, getBathcNO and setBathcNO.
     */
    public String bathcNO;
    /**
     * Stored as given; no format is enforced here.
     */
    public String customParam;

    public String getBathcNO() {
        return bathcNO;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getMerchantNO() {
        return merchantNO;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSerialNO() {
        return serialNO;
    }

    public String getTerminalNO() {
        return terminalNO;
    }


    public void setBathcNO(String bathcNO) {
        this.bathcNO = bathcNO;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setMerchantNO(String merchantNO) {
        this.merchantNO = merchantNO;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSerialNO(String serialNO) {
        this.serialNO = serialNO;
    }

    public void setTerminalNO(String terminalNO) {
        this.terminalNO = terminalNO;
    }
}
