/*
 * Marks whether a form item must be filled in or may stay empty.
 */
package com.jalberen.common.bean;

/**
 * 校验类型
 */
public enum VerificationType {

    /**
     * 必填项
     */
    REQUIRED,

    /**
     * 非必填项
     */
    NONE,
    ;

}
