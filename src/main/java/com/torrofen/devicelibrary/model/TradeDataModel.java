/*
 * Bundles one transaction's identifiers with the CardResult of the card read. The identifiers are
 * flow and batch numbers, EA code, phone number, signature UUID, trade time, merchant number and
 * t0 flag. It is Serializable, and the CardResult inside is Serializable too, so the whole model
 * can be written out as one object graph.
 */
package com.torrofen.devicelibrary.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or changing
 * fields can then stop older serialized copies from loading.
 */
public class TradeDataModel implements Serializable {
    public String flowingNo;//流水号
    public String batNo;//批次号
    public String EA;//EA码
    public String phoneNumber;//注册号码(手机号)
    public String signatureUUID;//签名UUID
    public String transferTime;//交易时间
    public String merchantNo;//商户号
    public String t0Flag;//t0标记
    /**
     * setCardResult stores the reference it is given, so later changes made through that
     * CardResult are also seen through this model.
     */
    public CardResult cardResult;

    public String getBatNo() {
        return batNo;
    }

    public CardResult getCardResult() {
        return cardResult;
    }

    public String getEA() {
        return EA;
    }

    public String getFlowingNo() {
        return flowingNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSignatureUUID() {
        return signatureUUID;
    }

    public String getT0Flag() {
        return t0Flag;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setBatNo(String batNo) {
        this.batNo = batNo;
    }

    public void setCardResult(CardResult cardResult) {
        this.cardResult = cardResult;
    }

    public void setEA(String EA) {
        this.EA = EA;
    }

    public void setFlowingNo(String flowingNo) {
        this.flowingNo = flowingNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSignatureUUID(String signatureUUID) {
        this.signatureUUID = signatureUUID;
    }

    public void setT0Flag(String t0Flag) {
        this.t0Flag = t0Flag;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

}
