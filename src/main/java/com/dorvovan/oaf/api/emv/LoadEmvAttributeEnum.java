package com.dorvovan.oaf.api.emv;

/**
 * 设置EMV信息是否成功
 */
public enum LoadEmvAttributeEnum {
    /**
     * 设置AID、能力参数成功.
     */
    SUCCESS,
    /**
     * 参数错误.
     */
    PARAMETER_ERROR,
    /**
     * 其他错误.
     */
    OTHER_ERROR
}
