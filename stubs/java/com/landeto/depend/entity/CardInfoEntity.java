// Stand-in for the HZR N58 SDK's card read result (not served by any registry). cardType: 0
// magnetic, 1 IC, 2 contactless; tracks and field 55 as hex text.
package com.landeto.depend.entity;

public class CardInfoEntity {
    public String cardNumber;
    public int cardType;
    public String expDate;
    public String track2;
    public String track3;
    public String csn;
    public String ic55Data;
    public String encryptPin;

    public String getCardNumber() { return cardNumber; }

    public int getCardType() { return cardType; }

    public String getExpDate() { return expDate; }

    public String getTrack2() { return track2; }

    public String getTrack3() { return track3; }

    public String getCsn() { return csn; }

    public String getIc55Data() { return ic55Data; }

    public String getEncryptPin() { return encryptPin; }
}
