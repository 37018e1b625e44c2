/*
 * Wraps the card number to be confirmed as one string with a getter and setter.
 */
package com.dorvovan.libpboc.callback;

/**
 * 名称:   ConfirmCardNoInfo
 * 说明:
 * 确认卡号信息
 */

public class ConfirmCardNoInfo {
    public String cardNo;//卡号

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

}
