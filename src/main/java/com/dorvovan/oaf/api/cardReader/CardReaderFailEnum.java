/*
 * Reasons a card read fails: user cancel, timeout, read error, or other.
 */
package com.dorvovan.oaf.api.cardReader;

public enum CardReaderFailEnum {
    /**
     * 用户取消
     */
    CANCEL_READ_CARD,
    /**
     * 超时
     */
    READ_CARD_TIMEOUT,
    /**
     * 读卡失败
     */
    READ_CARD_ERROR,
    /**
     * 其他错误
     */
    OTHER_ERROR
}
