// Stand-in for the Landi reader SDK's track data bean (not served by any registry).
package com.landicorp.mpos.commonClass;

public class MposTrackData {
    public String track1;
    public String track2;
    public String track3;
    public String cardExpireDate;

    public String getTrack1() { return track1; }

    public String getTrack2() { return track2; }

    public String getTrack3() { return track3; }

    public String getCardExpireDate() { return cardExpireDate; }

    public void setTrack1(String track1) { this.track1 = track1; }

    public void setTrack2(String track2) { this.track2 = track2; }

    public void setTrack3(String track3) { this.track3 = track3; }

    public void setCardExpireDate(String cardExpireDate) { this.cardExpireDate = cardExpireDate; }
}
