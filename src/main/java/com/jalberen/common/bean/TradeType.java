/*
 * Lists payment transaction types with codes and display names; codes mix digits, letters and the
 * "*" of ALL.
 */
package com.jalberen.common.bean;

/**
 * 交易类型
 */
public enum TradeType {
    ALL("*", "所有交易适用"),
    YSF("02", "云闪付"),
    WX("WX", "微信"),
    AP("AP", "支付宝"),
    SK("SK", "消费"),
    SL("SL", "刷脸"),
    UNION("03", "银联二维码"),

    XESM("04", "小额双免"),
    UNION_XESM("05", "云闪付-小额双免"),
    ;

    public String code;
    public String name;

    TradeType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据code获取name
     */
    public static String getNameByCode(String code){
        for (TradeType tradeType:TradeType.values()) {
            // Matching is exact and case-sensitive, so "wx" returns the empty string; code must be
            // non-null.
            if (code.equals(tradeType.code)){
                return tradeType.name;
            }
        }
        return "";
    }

}
