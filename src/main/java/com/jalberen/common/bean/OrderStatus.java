/*
 * Order statuses pairing codes with display names; ALL carries a null code. getNameByCode is
 * null-safe, while hasTransferId needs a non-null code and returns true only for 31, 32, 41, 42,
 * 89 and 90.
 */
package com.jalberen.common.bean;

import android.text.TextUtils;

public enum OrderStatus {

    ALL(null, "全部"),
    CREATE("10", "订单创建"),
    WAIT_PAY("11", "待付款"),
    WAIT_PAY_CONFIRM("21", "付款待确认"),
    PAYED("22", "付款已确认"),
    PAY_FAILED("23", "付款失败"),
    ALL_ORDER("31", "全部订购"),
    PART_ORDER("32", "部分订购"),
    PART_SEND("41", "部分发货"),
    ALL_SEND("42", "全部发货"),
    PART_RECE("89", "部分收货"),
    FINISHED("90", "订单完成"),
    CANCELD("91", "已取消");

    public String code;
    public String name;

    OrderStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null code gives ALL's name; an unknown code gives "".
     */
    public static String getNameByCode(String code) {
        for (OrderStatus value : OrderStatus.values()) {
            if (TextUtils.equals(code, value.code)) {
                return value.name;
            }
        }
        return "";
    }

    /**
     * code.equals throws NullPointerException for a null code. Codes 10, 11, 21, 22, 23, 91 and
     * unknown codes return false; for example "41" gives true and "91" false.
     */
    public static boolean hasTransferId(String code) {
        if (code.equals(ALL_ORDER.code)) {
            return true;
        } else if (code.equals(PART_ORDER.code)) {
            return true;
        } else if (code.equals(PART_SEND.code)) {
            return true;
        } else if (code.equals(ALL_SEND.code)) {
            return true;
        } else if (code.equals(PART_RECE.code)) {
            return true;
        } else if (code.equals(FINISHED.code)){
            return  true;
        }
        return false;
    }
}
