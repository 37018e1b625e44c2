/*
 * Holds the inputs for starting a trade as public fields with matching getters and setters, and
 * does no checking or conversion of its own. The two amounts, card number, date and time are kept
 * as strings. Trade type and online flag are boxed Byte values, so either can be left null, and
 * user data is a raw byte array.
 */
package com.landicorp.mpos.readerBase.basicCommand;

public class MPosQPBOCStartTradeParameter {
    /**
     * 交易金额
     */
    public String tradeAmount;

    /**
     * 其他金额
     */
    public String otherAmount;

    /**
     * 交易类型
     */
    public Byte tradeType;
    /**
     * 在线标识
     */
    public Byte onlineFlag;
    
    /**
     * 用户数据
     */
    public byte[] userData;
    /**
     * 卡号
     */
    public String pan;
    
    /**
     * 交易日期
     */
    public String date;
    /**
     * 交易时间
     */
    public String time;

    public String getDate() {
        return date;
    }

    public Byte getOnlineFlag() {
        return onlineFlag;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public String getPan() {
        return pan;
    }

    public String getTime() {
        return time;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public Byte getTradeType() {
        return tradeType;
    }

    /**
     * Returns the stored array itself, so changes made through the result also change this
     * object's user data.
     */
    public byte[] getUserData() {
        return userData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOnlineFlag(Byte onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeType(Byte tradeType) {
        this.tradeType = tradeType;
    }

    public void setUserData(byte[] userData) {
        this.userData = userData;
    }
}
