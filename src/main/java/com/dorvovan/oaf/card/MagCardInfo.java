package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * Magnetic card data parsed from a device buffer. Fields not yet reached when parsing stops keep
 * their defaults: "" for strings and 0 for ints.
 */
public class MagCardInfo {
    public int cardType;
    public String cardNumber = "";
    public String track1 = "";
    public String track2 = "";
    public String track3 = "";
    public int len2 = 0;
    public String expiryDate = "";
    public byte[] cardBuffer;

    public byte[] getCardBuffer() {
        return cardBuffer;
    }
    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getLen2() {
        return len2;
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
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

    public MagCardInfo() {
    }
    public MagCardInfo(MagCardInfo magcardinfo) {
        cardType = magcardinfo.getCardType();
        cardNumber = magcardinfo.getCardNumber();
        track1 = magcardinfo.getTrack1();
        track2 = magcardinfo.getTrack2();
        track3 = magcardinfo.getTrack3();
        len2 = magcardinfo.getLen2();
        expiryDate = magcardinfo.getExpiryDate();
    }
    public MagCardInfo(byte[] info) {


        if (null == info) {
            return;
        }
        LogUtils.debug("mag card receive data:{}", ByteUtils.byteArray2HexString(info));
        //initial cardbuf and carddata
        cardBuffer = info;
        byte[] carddata = new byte[19];
        //make sure that len is at least 19
        if (info.length < 19) {
            return;
        }
        // cardType is only set for buffers of at least 19 bytes.
        cardType = info[0];
        //judge cardtype
        if ((info[0] == 0x01)||(info[0] == 0x21)||(info[0] == 0x04)||(info[0] == 0x41)) {
            //make sure that the 19 card number bytes after the type are there
            if (info.length < 20) {
                return;
            }
            System.arraycopy(info, 1, carddata, 0, 19);
            cardNumber = ByteUtils.asciiByteArray2String(carddata).trim();
            if(cardNumber.endsWith("f")){
                cardNumber = cardNumber.substring(0,cardNumber.length() - 1);
            }
            //make sure that we will not out of range
            if (info.length < 22) {
                return;
            }
            //get first track data length
            int len1 = ByteUtils.bcdByteArray2Int(info[20], info[21]);
            //get first track data
            byte[] firtstrack = new byte[len1];
            //make sure that we will not out of range
            if (len1 > (info.length - 22)) {
                return;
            }
            System.arraycopy(info, 22, firtstrack, 0, len1);
            //output string to track1
            track1 = ByteUtils.byteArray2HexString(firtstrack);
            //make sure that we will not out of range
            if (info.length < 24 + len1) {
                return;
            }
            len2 = ByteUtils.bcdByteArray2Int(info[22 + len1], info[23 + len1]);
            //make sure that we will not out of range
            if (len2 > (info.length - 24 - len1)) {
                return;
            }
            //remove len tag
            byte[] seceondtrack = new byte[len2];
            System.arraycopy(info, len1 + 24, seceondtrack, 0, len2);
            //output string to track2
            track2 = ByteUtils.byteArray2HexString(seceondtrack);
            if (info.length < 26 + len1 + len2) {
                return;
            }

            //get third track data length
            int len3 = ByteUtils.bcdByteArray2Int(info[24 + len1 + len2], info[25 + len1 + len2]);
            //make sure that we will not out of range
            if (len3 > (info.length - 26 - len1 - len2)) {
                return;
            }
            //remove len tag
            byte[] thirdtrack = new byte[len3];
            System.arraycopy(info, 26 + len1 + len2, thirdtrack, 0, len3);
            //output string to track3
            track3 = ByteUtils.byteArray2HexString(thirdtrack);
            //output expirydate
            byte[] expirydate = new byte[4];
            // The expiry is always the last 4 bytes of the buffer, whatever the track lengths are.
            System.arraycopy(info, info.length - 4, expirydate, 0, 4);
            expiryDate = ByteUtils.asciiByteArray2String(expirydate);
        }

    }
}
