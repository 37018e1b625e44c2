/*
 * Holds what a successful card read returns: card type, primary account number, three track
 * strings, pass, IC data, card serial, expiry, unique identifier and a random string, each with a
 * getter and setter. Fields are public, so callers may also read and assign them directly instead
 * of using the accessors. The four int constants are status codes for a card search (0 success, 1
 * pending, -1 failure, -2 cancelled); no field of this class stores them. toString hides the most
 * sensitive values rather than printing them.
 */
package com.dorvafen.a;

/**
 * 走卡成功后返回得到卡信息
 */

public class CardInfo {
    /**
     * 搜索卡成功
     */
    public static final int SUCCESS = 0;

    /**
     * 等待刷卡
     */
    public static final int PENDING = 1;

    /**
     * 搜索卡失败
     */
    public static final int FAILURE = -1;

    /**
     * 搜索卡取消
     */
    public static final int CANCELLED = -2;

    /**
     * 卡类型
     */
    public int cardType;

    /**
     * 卡的主账号
     */
    public String cardNo;

    /**
     * 磁道1信息
     */
    public String track1;

    /**
     * 磁道2信息
     */
    public String track2;

    /**
     * 磁道3信息
     */
    public String track3;

    /**
     * Stays null until set; toString never prints its content, only whether it is null.
     */
    public String pass;

    /**
     * IC卡数据
     */
    public String icData;

    /**
     * 卡序列号
     */
    public String cardSerial;

    /**
     * 卡有效期
     */
    public String cardValid;

    /**
     * 卡片唯一标识
     */
    public String cardUid;
    /**
     * Starts as an empty string rather than null, so getRandom returns "" until setRandom is
     * called; setRandom(null) still makes it null.
     */
    public String random = "";


    public String getCardUid() {
        return cardUid;
    }

    public String getRandom() {
        return random;
    }

    public String getCardValid() {
        return cardValid;
    }

    /**
     * 获取卡类型
     */
    public int getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }

    public String getTrack3() {
        return track3;
    }

    public String getPass() {
        return pass;
    }

    public String getIcData() {
        return icData;
    }

    public String getCardSerial() {
        return cardSerial;
    }


    @Override
    public String toString() {
        // Prints every field except cardUid, so that value never appears in the text form.
        // Card number, track and PIN values are shown masked.
        return "CardInfo{" +
                "cardType=" + cardType +
                ", cardNo=" + masked(cardNo) +
                ", track1=" + masked(track1) +
                ", track2=" + masked(track2) +
                ", track3=" + masked(track3) +
                ", pass=" + masked(pass) +
                ", icData='" + icData + '\'' +
                ", cardSerial='" + cardSerial + '\'' +
                ", cardValid='" + cardValid + '\'' +
                ", random='" + random + '\'' +
                '}';
    }

    /**
     * Reduces a value to presence only: null yields the text null, and any other string, even an
     * empty one, yields '***', so neither content nor length shows; for example a 19-digit card
     * number and "" both print as '***'.
     */
    private static String masked(String value) {
        return value == null ? "null" : "'***'";
    }

    public void setCardUid(String cardUid) {
        this.cardUid = cardUid;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setCardValid(String cardValid) {
        this.cardValid = cardValid;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setIcData(String icData) {
        this.icData = icData;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
