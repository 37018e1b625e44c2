/*
 * Lists repayment-detail statuses by code and turns a code into a label, a background drawable or
 * a text color resource. The drawable, color and two-argument label lookups call equals on the
 * constants, so a null or unknown code reaches their defaults.
 */
package com.jalberen.common.bean;

import app.databinding2.R;

/**
 * 欠款明细状态
 */
public enum RepayStatus {
    // 00-未开始，01-待还款，02-已逾期，03-已还清，10-已结清
    NOT_STARTED("00", "未开始"),

    WAIT_PAY("01", "待还款"),
    OVERDUE("02", "已逾期"),
    SETTLED("03", "已还清"),
    FINISHED("10", "已结清");


    public String code;
    public String name;

    RepayStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据code获取name
     */
    public static String getNameByCode(String code) {
        // Here code must be non-null, since equals is called on it; an unmatched code gives an
        // empty string.
        for (RepayStatus tradeType : RepayStatus.values()) {
            if (code.equals(tradeType.code)) {
                return tradeType.name;
            }
        }
        return "";
    }

    /**
     * 根据code获取状态背景
     */
    public static int getStatusBg(String code) {
        if (WAIT_PAY.code.equals(code)) {
            return R.drawable.bg_yellow_radius_10;
        } else if (OVERDUE.code.equals(code)) {
            return R.drawable.bg_red_radius_10;
        } else if (SETTLED.code.equals(code)) {
            return R.drawable.bg_gray_radius_10;
        }

        // NOT_STARTED, FINISHED and unknown codes share the gray background that SETTLED uses.
        return R.drawable.bg_gray_radius_10;
    }

    /**
     * 根据code获取状态文字颜色
     */
    public static int getStatusColor(String code) {
        if (NOT_STARTED.code.equals(code)) {
            return R.color.color_3396FA;
        } else if (WAIT_PAY.code.equals(code)) {
            return R.color.color_FA9200;
        } else if (OVERDUE.code.equals(code)) {
            return R.color.color_FF0033;
        } else if (SETTLED.code.equals(code)) {
            return R.color.color_222B45;
        } else if (FINISHED.code.equals(code)) {
            return R.color.color_868D9D;
        }
        // Null or unknown codes get the same color as SETTLED.
        return R.color.color_222B45;


    }

    /**
     * 根据code获取name
     *
     * @param days 欠款天数
     */
    public static String getNameByCode(String code, String days) {
        if (NOT_STARTED.code.equals(code)) {
            return NOT_STARTED.name;
        } else if (WAIT_PAY.code.equals(code)) {
            return WAIT_PAY.name;
        } else if (OVERDUE.code.equals(code)) {
            // Only the overdue label carries the day count: code "02" with days "3" yields
            // "已逾期3天".
            return OVERDUE.name + days + "天";
        } else if (SETTLED.code.equals(code)) {
            return SETTLED.name;
        } else if (FINISHED.code.equals(code)) {
            return FINISHED.name;
        }
        return "";

    }

}
