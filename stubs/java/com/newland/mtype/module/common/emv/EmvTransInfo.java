// Stand-in for the Newland ME3x SDK's EMV transaction data (not served by any registry).
// executeRslt: 0x03 online PBOC (contact card).
package com.newland.mtype.module.common.emv;

import com.newland.mtype.tlv.TLVPackage;

import java.util.Arrays;
import java.util.List;

public class EmvTransInfo {
    /** The EMV tags this data carries: PAN, sequence number, track 2 equivalent, expiry, and the card's own data. */
    public static final int[] RELATIVE_TAGS = {0x5A, 0x5F34, 0x57, 0x5F24, 0x9F26};

    public final int executeRslt;
    public final String cardNo;
    public final String cardSequenceNumber;
    public final byte[] track2EqvData;
    public final String cardExpirationDate;
    public final byte[] iccData;

    public EmvTransInfo(int executeRslt, String cardNo, String cardSequenceNumber, byte[] track2EqvData, String cardExpirationDate, byte[] iccData) {
        this.executeRslt = executeRslt;
        this.cardNo = cardNo;
        this.cardSequenceNumber = cardSequenceNumber;
        this.track2EqvData = track2EqvData;
        this.cardExpirationDate = cardExpirationDate;
        this.iccData = iccData;
    }

    public Integer getExecuteRslt() { return executeRslt; }

    public String getCardNo() { return cardNo; }

    public String getCardSequenceNumber() { return cardSequenceNumber; }

    public byte[] getTrack_2_eqv_data() { return track2EqvData; }

    public String getCardExpirationDate() { return cardExpirationDate; }

    /** The card's items whose tags are listed, in the list's order. */
    public TLVPackage setExternalInfoPackage(List<Integer> tags) {
        TLVPackage pack = new TLVPackage();
        for (Integer tag : tags) {
            int i = 0;
            while (i < iccData.length) {
                int start = i;
                int t = iccData[i++] & 0xFF;
                if ((t & 0x1F) == 0x1F) {
                    t = (t << 8) | (iccData[i++] & 0xFF);
                }
                int len = iccData[i++] & 0xFF;
                if (len == 0x81) {
                    len = iccData[i++] & 0xFF;
                }
                i += len;
                if (t == tag) {
                    pack.append(Arrays.copyOfRange(iccData, start, i));
                }
            }
        }
        return pack;
    }
}
