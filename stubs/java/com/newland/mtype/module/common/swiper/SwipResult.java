// Stand-in for the Newland ME3x SDK's track read result (not served by any registry).
package com.newland.mtype.module.common.swiper;

public class SwipResult {
    public final SwipResultType rsltType;
    public final byte[] secondTrackData;
    public final byte[] thirdTrackData;
    public final String validDate;
    public final Account account;

    public SwipResult(SwipResultType rsltType, byte[] secondTrackData, byte[] thirdTrackData, String validDate, Account account) {
        this.rsltType = rsltType;
        this.secondTrackData = secondTrackData;
        this.thirdTrackData = thirdTrackData;
        this.validDate = validDate;
        this.account = account;
    }

    public SwipResultType getRsltType() { return rsltType; }

    public byte[] getSecondTrackData() { return secondTrackData; }

    public byte[] getThirdTrackData() { return thirdTrackData; }

    public String getValidDate() { return validDate; }

    public Account getAccount() { return account; }
}
