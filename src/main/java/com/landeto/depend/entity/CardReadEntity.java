/*
 * Holds the parameters of one card-read request: amount, fallback permission, read timeout and
 * trade type. The fields are public and have plain getters and setters, so callers may set them
 * either way, and nothing here validates them.
 */
package com.landeto.depend.entity;

/**
 * 刷卡请求实体类，用来保存刷卡请求参数
 */
public class CardReadEntity {
    /**
     * The amount is kept as a String and is never parsed or checked here.
     */
    public String amount;// 付款金额
    public boolean supportFallback;// 是否支持单磁
    public int timeout;// 读卡超时时间
    public int tradeType;// 交易类型

    public String getAmount() {
        return amount;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getTradeType() {
        return tradeType;
    }

    public boolean isSupportFallback() {
        return supportFallback;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSupportFallback(boolean supportFallback) {
        this.supportFallback = supportFallback;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
