/*
 * Holds input settings (input type, card number and timeout) as public fields with plain accessors
 * and no validation.
 */
package com.landeto.depend.entity;

/**
 * 输入信息实体类，用来保存输入相关信息，如输入类型、输入内容等
 */
public class InputInfoEntity {
    public int inputType;// 输入类型
    public String pan;// 银行卡号
    /**
     * The value is stored exactly as given; no unit or range is enforced here.
     */
    public int timeout;// 超时时间

    public int getInputType() {
        return inputType;
    }

    public String getPan() {
        return pan;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
