package com.dorvovan.oaf.api.emv;

/**
 * 交易类型
 */
public enum TradeTypeEnum {
    /**
     * 消费.
     */
    CONSUME,
    /**
     * 余额查询.
     */
    CHECK_BALANCE,
    /**
     * 预授权.
     */
    PRE_AUTH,
    /**
     * emv电子现金消费.
     */
    EC_CONSUME,
    /**
     * emv电子现金日志.
     */
    EC_LOG,
    /**
     * emv电子现金余额查询.
     */
    EC_CHECK_BALANCE
}
