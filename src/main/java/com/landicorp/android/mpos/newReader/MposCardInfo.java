/*
 * Holds the result of a card read as it passes between reader steps and listener callbacks: card
 * type, TUSN values, track data, account, expiry, holder name, sequence number, PIN block, IC data
 * and a random code. Every field is public and also has a plain getter and setter, so callers may
 * write fields either way. Reader subclasses change it in place: LandiJKReader rewrites track 2
 * and 3 before its TUSN step, and LDJK_CUPTESTReader sets randomNum there. Unset objects and
 * strings stay null, and the boolean stays false.
 */
package com.landicorp.android.mpos.newReader;

import com.landicorp.mpos.readerBase.BasicReaderListeners;

public class MposCardInfo {
    /**
     * Null until a reader sets it.
     */
    public BasicReaderListeners.CardType cardType;
    public String tusnEnc;
    public String tusn;

    public String track1Data;

    /**
     * LandiJKReader.getTusnStep replaces each '=' here with 'D' before the base step.
     */
    public String track2Data; //二磁道明文

    /**
     * Rewritten in the same way as track 2 by LandiJKReader.
     */
    public String track3Data;//三磁道明文


    public String account; //卡号


    public String cardExpDate; //卡的有效期


    public String cardHolderName; //持卡人姓名

    /**
     * IC卡卡片序列号
     */
    public String icCardSeqNumber;

    public String filed117;

    /**
     * Filled by LDJK_CUPTESTReader.getTusnStep from the device random code; may be null.
     */
    public String randomNum;


    /**
     * The setter stores and the getter returns the same array reference, so changes to the array
     * are visible through both.
     */
    public byte[] encrypPin;

    /**
     * IC卡IC数据
     */
    public byte[] icTag55Data;

    /**
     * 是否为闪付免密
     */
    public boolean isQpsNoPin;

    public BasicReaderListeners.CardType getCardType() {
        return cardType;
    }

    public String getTusnEnc() {
        return tusnEnc;
    }

    public String getTusn() {
        return tusn;
    }

    public String getTrack1Data() {
        return track1Data;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    public String getAccount() {
        return account;
    }

    public String getCardExpDate() {
        return cardExpDate;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getIcCardSeqNumber() {
        return icCardSeqNumber;
    }

    public String getFiled117() {
        return filed117;
    }

    public byte[] getEncrypPin() {
        return encrypPin;
    }

    public byte[] getIcTag55Data() {
        return icTag55Data;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public boolean isQpsNoPin() {
        return isQpsNoPin;
    }

    public void setTusnEnc(String tusnEnc) {
        this.tusnEnc = tusnEnc;
    }

    public void setQpsNoPin(boolean qpsNoPin) {
        isQpsNoPin = qpsNoPin;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setTrack1Data(String track1Data) {
        this.track1Data = track1Data;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }

    public void setTrack3Data(String track3Data) {
        this.track3Data = track3Data;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCardExpDate(String cardExpDate) {
        this.cardExpDate = cardExpDate;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setIcCardSeqNumber(String icCardSeqNumber) {
        this.icCardSeqNumber = icCardSeqNumber;
    }

    public void setFiled117(String filed117) {
        this.filed117 = filed117;
    }

    /**
     * The parameter is spelled cardtype but writes the cardType field.
     */
    public void setCardType(BasicReaderListeners.CardType cardtype) {
        this.cardType = cardtype;
    }

    public void setEncrypPin(byte[] encrypPin) {
        this.encrypPin = encrypPin;
    }

    public void setIcTag55Data(byte[] icTag55Data) {
        this.icTag55Data = icTag55Data;
    }
}
