/*
 * Lists the four merchant trade channels: card, Alipay, WeChat and UnionPay.
 */
package com.jalberen.business.model;

public enum MerchantTradeType {

    TRADE_CARD,
    TRADE_ALIPAY,
    TRADE_WECHAT,
    TRADE_UNION
}
