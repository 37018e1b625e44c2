/*
 * Holds one card read result, and its byte-array constructor decodes the reader's response into
 * card number, track and expiry strings. Every string field starts empty, and each early return
 * leaves the remaining fields at that default, so short or truncated input gives a partly filled
 * object rather than an exception. When the shared ConnSession flag is set, the decoder also
 * passes the plain number to the session and keeps only the hidden form here.
 */
package com.dorvovan.oaf.api.cardReader;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.common.RegularUtils;

import org.scf4a.ConnSession;

public class CardInfoEntity {
    public byte cardType;
    public String cardNumber = "";
    public String track1 = "";
    public String track2 = "";
    public String track3 = "";
    public String expiryDate = "";

    public CardInfoEntity() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public byte getCardType() {
        return cardType;
    }

    public String getExpiryDate() {
        return expiryDate;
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

    public void setCardType(byte cardType) {
        this.cardType = cardType;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    /**
     * For types 1, 4, 33 and 65 the layout is a type byte, then 19 ASCII number bytes, then three
     * tracks each led by a two-byte length. Any other type keeps only cardType.
     */
    public CardInfoEntity(byte[] data) {
        if (data == null) {
            return;
        }
        int index = 0;
        int len = 0;
        byte[] cardNo = new byte[19];
        byte[] track1Data = null;
        byte[] track2Data = null;
        byte[] track3Data = null;
        byte[] expiryDateData = null;
        if (data.length < 19) {
            return;
        }

        // Bank card info
        cardType = data[index];
        if(cardType == 1 || cardType == 33 ||
                cardType == 4 || cardType == 65){
            if (data.length < 20) {
                return;
            }
            // The pre-increment skips the type byte, so the number occupies bytes 1 to 19 and
            // index ends at 20.
            System.arraycopy(data, ++index, cardNo, 0, 19);
            index += 19;

            cardNumber = ByteUtils.asciiByteArray2String(cardNo).trim();
            // Only one trailing lowercase f is dropped, after trimming.
            if (cardNumber.endsWith("f")) {
                cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
            }

            if (ConnSession.getInstance().isEncryCardNumber()) {
                ConnSession.getInstance().setCardNumber(cardNumber);
                cardNumber = RegularUtils.getHidenCardNumber(cardNumber);
            }
            LogUtils.debug("cardNumber:{}", cardNumber);

            if(data.length < index +2) {
                return;
            }
            // Example: if the length bytes at positions 20 and 21 decode to 10, track1 is bytes 22
            // to 31 and index moves to 32, where track2's length begins.
            len = ByteUtils.bcdByteArray2Int(data[index], data[index + 1]);
            track1Data = new byte[len];
            if (len > data.length -2 -index) {
                return;
            }
            System.arraycopy(data, index + 2, track1Data, 0, len);
            index += (len + 2);
            // Tracks are stored as hex text, so each byte becomes two characters and the logged
            // length is twice the byte count.
            track1 = ByteUtils.byteArray2HexString(track1Data);
            LogUtils.debug("track1 length:{}", track1.length());

            if(data.length < index+2) {
                return;
            }
            len = ByteUtils.bcdByteArray2Int(data[index], data[index + 1]);
            if (len > data.length -2 -index) {
                return;
            }
            track2Data = new byte[len];
            System.arraycopy(data, index + 2, track2Data, 0, len);
            index += (len + 2);
            track2 = ByteUtils.byteArray2HexString(track2Data);
            LogUtils.debug("track2 length:{}", track2.length());

            if(data.length < index+2) {
                return;
            }
            len = ByteUtils.bcdByteArray2Int(data[index], data[index + 1]);
            if (len > data.length -2 -index) {
                return;
            }
            track3Data = new byte[len];
            System.arraycopy(data, index + 2, track3Data, 0, len);
            track3 = ByteUtils.byteArray2HexString(track3Data);
            LogUtils.debug("track3 length:{}", track3.length());

            // Expiry comes from the last four bytes of the whole array, regardless of where track3
            // ended.
            expiryDateData = new byte[4];
            System.arraycopy(data, data.length - 4, expiryDateData, 0, 4);
            expiryDate = ByteUtils.asciiByteArray2String(expiryDateData);
            LogUtils.debug("expiryDate:{}", expiryDate);
        }
    }

    /**
     * Copies every field through the getters, so a null argument throws NullPointerException.
     */
    public CardInfoEntity(CardInfoEntity cInfoEntity) {
        this.cardType = cInfoEntity.getCardType();
        this.cardNumber = cInfoEntity.getCardNumber();
        this.track1 = cInfoEntity.getTrack1();
        this.track2 = cInfoEntity.getTrack2();
        this.track3 = cInfoEntity.getTrack3();
        this.expiryDate = cInfoEntity.getExpiryDate();
    }
}
