/*
 * Maps repayment source codes to display names; getNameByCode scans the constants in declaration
 * order.
 */
package com.jalberen.common.bean;

/**
 * 还款--还款来源枚举
 */
public enum RepaySource {

     //01-DoPay账户，05-日结账户，06-月结账户，10-代收账户
    DOPAY("01","DoPay账户"),

    COLLECTION("10","代收账户"),

    DAY_SETTLE("05","日结账户"),
    MONTH_SETTLE("06","月结账户"),

    PROFIT("04","返利账户"),
    CASH("F01","现金账户");



    public String code;
    public String name;

    RepaySource(String code, String name){
        this.code=code;
        this.name=name;
    }

    /**
     * 根据code获取name
     */
    public static String getNameByCode(String code){
        for (RepaySource repaySource:RepaySource.values()) {
            // code must be non-null, as equals is called on it; an unmatched code falls through to
            // the empty string.
            if (code.equals(repaySource.code)){
                return repaySource.name;
            }
        }
        return "";
    }

}
