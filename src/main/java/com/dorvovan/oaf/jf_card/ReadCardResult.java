/*
 * Parses a card-read response, whose first byte is the card type, into card number, expiry, MAC
 * string and track data. Types 0x01, 0x21, 0x04 and 0x41 share one layout with three
 * length-prefixed tracks; type 0x02 has one track, a one-byte card serial number and the 55-field
 * bytes. Each length check returns early, so a short or inconsistent buffer keeps the fields
 * parsed so far and leaves the rest at their defaults.
 */
package com.dorvovan.oaf.jf_card;

import com.dorvovan.common.ByteUtils;

/**
 * 文件名：ReadCardResult
 * 描述：读卡结果
 */
public class ReadCardResult {

    /** 卡号 */
    public String cardNumber = "";

    /** 卡类型 */
    public int cardType;

    /** 磁道1信息 十六进制字符串*/
    public String track1 = "";
    /** 磁道2信息 十六进制字符串 */
    public String track2 = "";
    /** 磁道3信息 十六进制字符串*/
    public String track3 = "";
    /** 磁道2的长度  */
    public int len2 = 0;

    /** 有效期 */
    public String expiryDate = "";

    /** Mac字符串 */
    public String macString = "";

    /**  IC55域 */
    public byte[] ic55Data;

    /** IC模式中卡片序列号 */
    public byte[] cardSeriNo;

    /**
     * Leaves every field at its default (empty strings, zero type and len2, null arrays) so the
     * setters can fill it.
     */
    public ReadCardResult() {

    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public int getLen2() {
        return len2;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getMacString() {
        return macString;
    }

    public void setMacString(String macString) {
        this.macString = macString;
    }

    public byte[] getIc55Data() {
        return ic55Data;
    }

    public void setIc55Data(byte[] ic55Data) {
        this.ic55Data = ic55Data;
    }

    public byte[] getCardSeriNo() {
        return cardSeriNo;
    }

    public void setCardSeriNo(byte[] cardSeriNo) {
        this.cardSeriNo = cardSeriNo;
    }


    /**
     * Offsets are fixed from the buffer start up to the first length-prefixed block, and each
     * later block starts just past the previous one; any other card type sets only cardType.
     */
    public ReadCardResult(byte[] rawRepBuf) {
        byte[] currentPro = new byte[19];//A卡/B卡主账号信息
        byte[] icCardPro = new byte[1];//IC卡卡片序列号
        byte[] currentPro1 = new byte[4];//mac
        byte[] currentPro2 = new byte[4];//有效期
        // Below 19 bytes even cardType stays 0.
        if (rawRepBuf.length < 19) {//卡片信息错误
            return;
        }
        // The byte is sign-extended into the int, so only values up to 0x7F can match the type
        // checks below.
        cardType = rawRepBuf[0];
        if (cardType == (byte) 0x01 || cardType == (byte) 0x21 ||cardType == (byte) 0x04  || cardType == (byte) 0x41 ) { //A卡//B卡
            // 28 bytes covers the type, the 19-byte card number at 1–19, the 4-byte expiry at
            // 20–23 and the 4-byte MAC at 24–27.
            if (rawRepBuf.length < 28) {//卡片信息错误
                return;
            }
            //卡号
            System.arraycopy(rawRepBuf, 1, currentPro, 0, 19);
            cardNumber = ByteUtils.asciiByteArray2String(currentPro);//获取ASCII
            //有效期
            System.arraycopy(rawRepBuf, 20, currentPro2, 0, 4);
            expiryDate = ByteUtils.byteArray2HexString(currentPro2);//有效期
            //mac
            System.arraycopy(rawRepBuf, 24, currentPro1, 0, 4);
            macString = ByteUtils.byteArray2HexString(currentPro1);//获取mac

            if (rawRepBuf.length < 30) {//卡片信息错误
                return;
            }
            int len1 = ByteUtils.bcdByteArray2Int(rawRepBuf[28],rawRepBuf[29]);////磁道信息1
            // The track 1 data starts at 30, just after its length bytes. Any change to the track
            // layout must keep these checks matched to the offsets that are actually copied.
            if (len1 < 0 || len1 > (rawRepBuf.length - 30)) {//卡片信息错误
                return;
            }
            byte[] byfen1 = new byte[len1];
            System.arraycopy(rawRepBuf, 30, byfen1, 0, len1);
            track1 = ByteUtils.byteArray2HexString(byfen1);
            // Needs room for both track 2 length bytes, at 30+len1 and 31+len1.
            if (rawRepBuf.length < (28 + len1 + 4)) {//卡片信息错误
                return;
            }
            // Example: with len1 = 5 the track 2 length sits at 35–36 and its data starts at 37;
            // with len2 = 3 the track 3 length sits at 40–41 and its data starts at 42.
            len2 = ByteUtils.bcdByteArray2Int(rawRepBuf[28 + len1 + 2], rawRepBuf[28 + len1 + 3]);//磁道信息2
            // Rejects a length that would run past the end of the buffer, so the copy below stays
            // in bounds.
            if (len2 < 0 || len2 > (rawRepBuf.length - 28 - len1 - 4)) {//卡片信息错误
                return;
            }
            byte[] byfen2 = new byte[len2];
            System.arraycopy(rawRepBuf, 28 + len1 + 4, byfen2, 0, len2);
            track2 = ByteUtils.byteArray2HexString(byfen2);
            if (rawRepBuf.length < (28 + len1 + 6 + len2)) {//卡片信息错误
                return;
            }
            // The track 3 length bytes sit at 28+len1+4+len2, and the track 3 data is copied from
            // two bytes later.
            int len3 = ByteUtils.bcdByteArray2Int(rawRepBuf[28 + len1 + 4 + len2], rawRepBuf[28 + len1 + 5 + len2]);//磁道信息3
            if (len3 < 0 || len3 > (rawRepBuf.length - 28 - len1 - 6 - len2)) {//卡片信息错误
                return;
            }
            byte[] byfen3 = new byte[len3];
            System.arraycopy(rawRepBuf, 28 + len1 + 6 + len2, byfen3, 0, len3);
            track3 = ByteUtils.byteArray2HexString(byfen3);
        } else if (cardType == (byte) 0x02) {//IC卡
            // The IC layout has one extra byte before the MAC: card number 1–19, expiry 20–23,
            // card serial number byte 24, MAC 25–28.
            if (rawRepBuf.length < 29) {//卡片信息错误
                return;
            }
            //卡号
            System.arraycopy(rawRepBuf, 1, currentPro, 0, 19);
            cardNumber = ByteUtils.asciiByteArray2String(currentPro);//获取ASCII
            //有效期
            System.arraycopy(rawRepBuf, 20, currentPro2, 0, 4);
            expiryDate = ByteUtils.byteArray2HexString(currentPro2);//有效期
            //icCardPro
            System.arraycopy(rawRepBuf, 24, icCardPro, 0, 1);
            cardSeriNo = icCardPro;//获取icCardPro
            //mac
            System.arraycopy(rawRepBuf, 25, currentPro1, 0, 4);
            macString = ByteUtils.byteArray2HexString(currentPro1);//获取mac

            //---------------磁道2--------------
            if (rawRepBuf.length < 31) {//卡片信息错误
                return;
            }
            // The track 2 length is read from bytes 29–30 and its data starts at 31; this layout
            // has no track 1 or track 3.
            len2 = ByteUtils.bcdByteArray2Int(rawRepBuf[25 + 4],rawRepBuf[25 + 5]); //读取实际长度
            if (len2 < 0 || len2 > (rawRepBuf.length - 31)) {//卡片信息错误
                return;
            }
            byte[] byfen2 = new byte[len2];
            System.arraycopy(rawRepBuf, 25 + 4 + 2, byfen2, 0, len2);
            track2 = ByteUtils.byteArray2HexString(byfen2);

            //---------------55域--------------
            if (rawRepBuf.length < (33 + len2)) {//卡片信息错误
                return;
            }
            // Example: with len2 = 19 the 55-field length is read from bytes 50–51 and its data is
            // copied from 52.
            int len = ByteUtils.bcdByteArray2Int(rawRepBuf[31 + len2], rawRepBuf[32 + len2]); //读取实际长度
            if (len < 0 || len > (rawRepBuf.length - 33 - len2)) {//卡片信息错误
                return;
            }
            byte[] byfen = new byte[len];
            System.arraycopy(rawRepBuf, 31 + len2 + 2, byfen, 0, len);
            // ic55Data stays null whenever an earlier check returns.
            ic55Data = byfen;
        }
    }

    /**
     * Copies type, number, tracks, len2 and expiry from another result; macString keeps its empty
     * default, and ic55Data and cardSeriNo stay null.
     */
    public ReadCardResult(ReadCardResult result){
        cardType = result.getCardType();
        cardNumber = result.getCardNumber();
        track1 = result.getTrack1();
        track2 = result.getTrack2();
        track3 = result.getTrack3();
        len2 = result.getLen2();
        expiryDate = result.getExpiryDate();
    }

}
