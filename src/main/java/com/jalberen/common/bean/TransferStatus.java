package com.jalberen.common.bean;

import android.text.TextUtils;

/**
 * 划拨单状态
 * 状态：   10-待收货；20-已发货；80-已收货
 * 审核状态：  1 审核中  2 审核通过  3 已收货  4 审核驳回  5 已关闭  不传为全部
 * 协议机具
 * 状态:      20- 调拨中；80-已激活
 * 审核状态： 1-审核中  2-已通过  3-已激活   4-审核驳回  5-已关闭  不传为全部
 */
public enum TransferStatus {

    ALL(null,"全部"),

    // 出货
    // 待收货
    WAIT("10", "待收货"),
    // 已发货
    SEND("20", "已发货"),
    // 已收货
    RECE("80", "已收货"),

    // 划拨单1 审核中  2 审核通过  3 已收货 4 审核驳回  5 已关闭
    // 协议机具1-审核中  2-已通过 3-已激活4-审核驳回    5-已关闭
    REVIEW_CENTER("1", "审核中"),
    REVIEW_OK("2", "审核通过"),
    REVIEW_ADD("3", "已收货"),
    REVIEW_OUT("4", "审核驳回"),
    REVIEW_CLOSE("5", "已关闭");


    public String code;
    public String name;

    TransferStatus(String code, String name){
        this.code=code;
        this.name=name;
    }

    /**
     * 根据code获取name
     */
    public static String getNameByCode(String code){
        for (TransferStatus transferStatus:TransferStatus.values()) {
            if (TextUtils.equals(code, transferStatus.code)){
                return transferStatus.name;
            }
        }
        return "";
    }

}
