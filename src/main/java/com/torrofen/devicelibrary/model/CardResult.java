/*
 * Carries everything gathered from one card read: vendor, terminal serial, card number, track and
 * IC data, PIN values, MAC, amount and card type. Every field is public and also has a plain
 * getter and setter. Only two methods derive anything: getAmountText turns the stored amount into
 * a currency string, and getMarkPan masks the card number through StartUtils.
 */
package com.torrofen.devicelibrary.model;

import android.text.TextUtils;

import com.torrofen.devicelibrary.device.POS;
import com.torrofen.devicelibrary.utils.StartUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Locale;

public class CardResult implements Serializable {
    /**
     * The class is Serializable, so changing this value stops instances that were serialized
     * earlier from deserializing.
     */
    public static final long serialVersionUID = -8824912970652072685L;
    public PosVendor posVendor;//厂商
    public String terminalSn;//终端sn号
    public String pan;
    public String cardExpDate;

    /**
     * getAmountText reads this as a whole number of hundredths, so "1234" is shown as "¥ 12.34".
     */
    public String amount;//金额
    public String track2;//第二磁道
    public String track3;//第三磁道
    public String ic55;//55域
    public String icCardSn;//ic卡的sn
    public String pin;//密码
    public String pinDES;//密码的des加密
    public String mac;
    /**
     * Serializing a CardResult also serializes this reference, so a non-null pos must itself be
     * serializable.
     */
    public POS pos;
    public CardType cardType;
    public boolean hasPassword = false;//是否已经输入密码

    public String getAmount() {
        return amount;
    }

    //格式化后的金额
    public String getAmountText() {
        // This text is returned unchanged when amount is null or empty.
        String formartAmount = "¥ 0.00";
        if (!TextUtils.isEmpty(amount)) {
            // Divides by 100 and rounds half up to two places. For example, "1005" becomes 10.05.
            // A non-numeric amount makes the BigDecimal constructor throw NumberFormatException.
            double d = new BigDecimal(amount).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
            formartAmount = String.format(Locale.ENGLISH, "¥ %.2f", d);
        }
        return formartAmount;
    }

    public String getCardExpDate() {
        return cardExpDate;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getIc55() {
        return ic55;
    }

    public String getIcCardSn() {
        return icCardSn;
    }

    public String getMac() {
        return mac;
    }


    //脱敏格式化后的卡号
    public String getMarkPan() {
        // For a null or empty pan this returns "" and never calls convertToStart.
        String markPan = "";
        if (!TextUtils.isEmpty(pan)) {
            markPan = StartUtils.convertToStart(pan);
        }
        return markPan;
    }

    public String getPan() {
        return pan;
    }

    public String getPin() {
        return pin;
    }

    public String getPinDES() {
        return pinDES;
    }

    public POS getPos() {
        return pos;
    }

    public PosVendor getPosVendor() {
        return posVendor;
    }

    public String getTerminalSn() {
        return terminalSn;
    }

    public String getTrack2() {
        return track2;
    }

    public String getTrack3() {
        return track3;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardExpDate(String cardExpDate) {
        this.cardExpDate = cardExpDate;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setIc55(String ic55) {
        this.ic55 = ic55;
    }

    public void setIcCardSn(String icCardSn) {
        this.icCardSn = icCardSn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPinDES(String pinDES) {
        this.pinDES = pinDES;
    }

    public void setPos(POS pos) {
        this.pos = pos;
    }

    public void setPosVendor(PosVendor posVendor) {
        this.posVendor = posVendor;
    }

    public void setTerminalSn(String terminalSn) {
        this.terminalSn = terminalSn;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    @Override
    public String toString() {
        // Puts each field on its own line and quotes the string fields. The pin, pinDES, track and
        // pan values appear exactly as stored.
        return "CardResult{\n" +
                "posVendor=" + posVendor + "\n" +
                "terminalSn='" + terminalSn + "'\n" +
                "pan='" + pan + "'\n" +
                "cardExpDate='" + cardExpDate + "'\n" +
                "amount='" + amount + "'\n" +
                "track2='" + track2 + "'\n" +
                "track3='" + track3 + "'\n" +
                "ic55='" + ic55 + "'\n" +
                "icCardSn='" + icCardSn + "'\n" +
                "pin='" + pin + "'\n" +
                "pinDES='" + pinDES + "'\n" +
                "mac='" + mac + "'\n" +
                "pos=" + pos + "\n" +
                "cardType=" + cardType + "\n" +
                "hasPassword=" + hasPassword +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
