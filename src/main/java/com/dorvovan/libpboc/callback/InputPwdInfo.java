/*
 * Describes a PIN entry request: the amount as a string, the PIN try count, and the encryption
 * mode. The three SDK_PED constants give the values for the mode.
 */
package com.dorvovan.libpboc.callback;

/**
 * 名称:   InputPwdInfo
 * 说明:
 * 输入密码信息
 */

public class InputPwdInfo {

    //PIN加密方式
    public static final int SDK_PED_IC_ONLINE_PIN = 0x00;     //IC卡联机PIN
    public static final int SDK_PED_IC_OFFLINE_PIN = 0x01;   //IC卡脱机PIN
    public static final int SDK_PED_MAG_PIN = 0x02;       //磁条卡联机PIN

    public String amount;                //交易金额
    public int pinTryCount;            //密码锁催数
    /**
     * Not checked against the constants, so any int can be stored here.
     */
    public int iccEncryptWay;                //加密方式

    public String getAmount() {
        return amount;
    }

    public int getIccEncryptWay() {
        return iccEncryptWay;
    }

    public int getPinTryCount() {
        return pinTryCount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIccEncryptWay(int iccEncryptWay) {
        this.iccEncryptWay = iccEncryptWay;
    }

    public void setPinTryCount(int pinTryCount) {
        this.pinTryCount = pinTryCount;
    }
}
