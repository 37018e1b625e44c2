/*
 * Product categories pairing codes with display names. getNameByCode returns "" for an unknown
 * code, but it calls code.equals, so a null code throws NullPointerException, unlike the null-safe
 * lookups in OrderStatus and DeliverStatus.
 */
package com.jalberen.common.bean;

// 产品类别， 100: 互支 600: 金大宝 800: 金小店 200: 金中宝 900: 小宝POS 300: 金控钱包 500: 金付通 700: 小宝电签
public enum ProductType {

    HZ("100", "互支"),
    XBDQ("700", "小宝电签"),
    XBPOS("900", "小宝POS"),
    XJ("800", "金小店"),
    JDB("600", "金大宝"),
    JZB("200", "金中宝"),
    JFT("500", "金付通"),
    JKQB("300", "金控钱包");

    public String code;
    public String name;

    ProductType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String getNameByCode(String code) {
        for (ProductType value : ProductType.values()) {
            if (code.equals(value.code)) {
                return value.name;
            }
        }
        return "";
    }
}
