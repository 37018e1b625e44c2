// Stand-in for the Newland SDK's PBOC transaction request (not served by any registry): what each
// EMV step sends the reader (EmvModule2.processStep).
package com.newland.me.module.emv;

public class PbocTransaction {
    public int cardType;
    public int transType;
    public int transSubType;
    public String amount = "0";
    public String otherAmount = "0";
    public boolean forceOnline;
    public byte[] pinConfig;
    public byte[] transTags;
    public int pbocStep;

    public void setCardType(int cardType) { this.cardType = cardType; }

    public void setTransType(int transType) { this.transType = transType; }

    public void setTransSubType(int transSubType) { this.transSubType = transSubType; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setOtherAmount(String otherAmount) { this.otherAmount = otherAmount; }

    public void setForceOnline(boolean forceOnline) { this.forceOnline = forceOnline; }

    public void setPinConfig(byte[] pinConfig) { this.pinConfig = pinConfig; }

    public void setTransTags(byte[] transTags) { this.transTags = transTags; }

    public void setPbocStep(int pbocStep) { this.pbocStep = pbocStep; }
}
