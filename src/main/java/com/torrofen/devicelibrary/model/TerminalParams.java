/*
 * Holds the identifiers a terminal uses for a trade: flow number, batch number, terminal number,
 * merchant number and name, and signature UUID. The flow and batch numbers start as six zeros. The
 * other fields stay null until their setters are called.
 */
package com.torrofen.devicelibrary.model;

public class TerminalParams {
    /**
     * Starts as a six-digit zero string. setFlowNo and setBatNo store whatever they are given,
     * with no length or digit check.
     */
    public String flowNo = "000000";//流水号
    public String batNo = "000000";//批次号
    public String terminalNo;//终端号
    public String merchantNo;//商户号
    public String merchantName;//商户名
    public String signatureUUID;//商户的UUID


    public String getBatNo() {
        return batNo;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSignatureUUID() {
        return signatureUUID;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setBatNo(String batNo) {
        this.batNo = batNo;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSignatureUUID(String signatureUUID) {
        this.signatureUUID = signatureUUID;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    @Override
    public String toString() {
        // Unlike CardResult, this prints on a single line, with the string fields in single quotes
        // and null fields shown as null.
        return "TerminalParams{" +
                "flowNo='" + flowNo + '\'' +
                ", batNo='" + batNo + '\'' +
                ", terminalNo='" + terminalNo + '\'' +
                ", merchantNo='" + merchantNo + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", signatureUUID='" + signatureUUID + '\'' +
                '}';
    }
}
