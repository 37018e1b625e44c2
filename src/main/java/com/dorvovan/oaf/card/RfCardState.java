/*
 * Adds an RF card type code to the device status; the constants name the codes 0x01 for no card
 * through 0x07, and the one-argument constructor sets status OK together with the type.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.oaf.device.Status;

/**
 * RF 卡部分 状态返回类
 */
public class RfCardState extends Status {
    /**
     * This form leaves cardType at 0, which matches none of the constants below.
     */
    public RfCardState() {
        super();
    }

    /**
     *
     * 卡模式：
     * 多张卡
     */
    public static final int MULTIPLE_CARDS = 0x02;
    /**
     * 卡类型：
     * 无卡
     */
    public static final int NONE_CARD = 0x01;
    /**
     * 卡类型：
     * TYPEA_CPU卡
     */
    public static final int TYPEA_CPU_CARD = 0x03;
    /**
     * 卡类型：
     * TYPEB_CPU卡
     */
    public static final int TYPEB_CPU_CARD = 0x04;
    /**
     * 卡类型：
     * TYPEA_MEMORY卡
     */
    public static final int TYPEA_MEMORY_CARD = 0x05;
    /**
     * 卡类型：
     * TYPEB_MEMORY卡
     */
    public static final int TYPEB_MEMORY_CARD = 0x06;
    /**
     * 卡类型：
     * MULTIPLE_FELICA_CARD卡
     */
    public static final int MULTIPLE_FELICA_CARD = 0x07;


    public int cardType;

    /**
     * get card type
     * 获取卡类型
     * @return
     */
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public RfCardState(int cardType) {
        super(Status.OK);
        this.cardType = cardType;
    }
}
