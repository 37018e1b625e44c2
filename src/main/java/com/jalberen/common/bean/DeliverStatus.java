/*
 * Delivery statuses, each pairing a code with a display name; ALL carries a null code rather than
 * a real one.
 */
package com.jalberen.common.bean;

import android.text.TextUtils;

public enum DeliverStatus {

    ALL(null, "全部"),
    WAIT("10", "待发货"),
    SEND("20", "已发货"),
    RECE("80", "已收货");

    public String code;
    public String name;

    DeliverStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null code gives ALL's name; an unknown code gives "".
     */
    public static String getNameByCode(String code) {
        // Linear scan in declaration order; TextUtils.equals treats two nulls as equal.
        for (DeliverStatus value : DeliverStatus.values()) {
            if (TextUtils.equals(code, value.code)) {
                return value.name;
            }
        }
        return "";
    }
}
