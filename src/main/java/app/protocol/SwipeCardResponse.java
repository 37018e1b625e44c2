/*
 * Collects what was read from one card: encrypted and plain track data, the PAN and its hash,
 * expiry date, KSN, IC parameters, card sequence number, card type, encrypted PIN, MAC, random
 * value and cardholder name. Values are set and read through plain accessors, with no checks or
 * conversions between fields, so the object holds only what callers store in it. getAllTracks and
 * toString are the only methods that combine fields.
 */
package app.protocol;

/**
 * Most String fields start as empty strings, but ksn, extras, track1Data, track2Data, track3Data,
 * cardMac, random, cardHolder and encryptedCardPan start null. Track lengths start at 0 and
 * cardType at TRACK, so a new object describes a magnetic card until setCardType is called.
 */
public class SwipeCardResponse {
    /**
     * 主账号加密信息
     */
    public String pan = "";
    /**
     * 主账号哈希验证
     */
    public String panHash = "";
    /**
     * 第一磁道数据
     */
    public String oneTrack = "";
    /**
     * 第二磁道数据
     */
    public String twoTrack = "";
    /**
     * 第三磁道数据
     */
    public String threeTrack = "";
    /**
     * 第一磁道的字节长度
     */
    public int track1Length = 0;
    /**
     * 第二磁道的字节长度
     */
    public int track2Length = 0;
    /**
     * 第三磁道的字节长度
     */
    public int track3Length = 0;
    /**
     * 卡有效期
     */
    public String expiryDate = "";
    /**
     * KSN
     */
    public String ksn;

    /**
     * 扩展数据
     */
    public String extras;

    /**
     * IC数据
     */
    public String icParams = "";

    /**
     * 卡片序列号
     */

    public String carSeq = "";

    /**
     * 卡片类型
     */
    public CardType2 cardType = CardType2.TRACK;

    /**
     * 执行结果
     */
    public String executeResult = "";

    /**
     * 未加密的第二磁道数据
     */
    public String unencryptedTrack2Data = "";

    /**
     * 加密的IC卡数据
     */
    public String encryptedIcParams = "";

    /**
     * 加密的密码数据
     */
    public String encryptedPin = "";

    /**
     * 加密的第一磁道数据
     */
    public String track1Encrypted = "";

    /**
     * 第一磁道数据（单独设置）
     */
    public String track1Data;

    /**
     * 第二磁道数据（单独设置）
     */
    public String track2Data;

    /**
     * 第三磁道数据（单独设置）
     */
    public String track3Data;

    /**
     * MAC
     */
    public String cardMac;

    /**
     * 随机数
     */
    public String random;

    /**
     * 持卡人姓名
     */
    public String cardHolder;
    /**
     * 加密磁卡卡号
     */
    public String encryptedCardPan;

    public String getIcParams() {
        return icParams;
    }

    /**
     * The oneTrack, twoTrack and threeTrack set is separate from track1Data, track2Data and
     * track3Data. Setting one set leaves the other unchanged, and only the first set feeds
     * getAllTracks.
     */
    public void setOneTrack(String oneTrack) {
        this.oneTrack = oneTrack;
    }

    public String getKsn() {
        return ksn;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getOneTrack() {
        return oneTrack;
    }

    public void setPanHash(String panHash) {
        this.panHash = panHash;
    }

    public String getPan() {
        return pan;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getPanHash() {
        return panHash;
    }

    public void setTrack1Data(String track1) {
        this.track1Data = track1;
    }

    public String getRandom() {
        return random;
    }

    public void setTrack2Data(String track2) {
        this.track2Data = track2;
    }

    public String getTrack1Data() {
        return track1Data;
    }

    public void setTrack3Data(String track3) {
        this.track3Data = track3;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    public void setThreeTrack(String threeTrack) {
        this.threeTrack = threeTrack;
    }

    public void setTwoTrack(String twoTrack) {
        this.twoTrack = twoTrack;
    }

    public String getThreeTrack() {
        return threeTrack;
    }

    /**
     * unencryptedTrack2Data is independent of twoTrack and track2Data; nothing here keeps them
     * consistent.
     */
    public void setUnencryptedTrack2Data(String unencryptedTrack2Data) {
        this.unencryptedTrack2Data = unencryptedTrack2Data;
    }

    public int getTrack1Length() {
        return track1Length;
    }

    public int getTrack2Length() {
        return track2Length;
    }

    public int getTrack3Length() {
        return track3Length;
    }

    public String getTwoTrack() {
        return twoTrack;
    }

    public String getUnencryptedTrack2Data() {
        return unencryptedTrack2Data;
    }

    public String getCarSeq() {
        return carSeq;
    }

    /**
     * Track lengths are stored as given and are neither derived from nor checked against the track
     * strings.
     */
    public void setTrack1Length(int track1Length) {
        this.track1Length = track1Length;
    }

    /**
     * Null is accepted; it replaces the TRACK default and prints as null in toString.
     */
    public void setCardType(CardType2 cardType) {
        this.cardType = cardType;
    }

    public void setCarSeq(String carSeq) {
        this.carSeq = carSeq;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setTrack2Length(int track2Length) {
        this.track2Length = track2Length;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCardMac() {
        return cardMac;
    }

    public void setTrack3Length(int track3Length) {
        this.track3Length = track3Length;
    }

    public void setCardMac(String cardMac) {
        this.cardMac = cardMac;
    }

    public CardType2 getCardType() {
        return cardType;
    }

    public void setEncryptedCardPan(String encryptedCardPan) {
        this.encryptedCardPan = encryptedCardPan;
    }

    public String getEncryptedCardPan() {
        return encryptedCardPan;
    }

    /**
     * encryptedIcParams and icParams are separate fields, and both start empty.
     */
    public void setEncryptedIcParams(String encryptedIcParams) {
        this.encryptedIcParams = encryptedIcParams;
    }

    public String getEncryptedIcParams() {
        return encryptedIcParams;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    /**
     * Joins the three track strings with no separator. For example, an empty oneTrack, twoTrack AB
     * and threeTrack CD give ABCD, and a track set to null adds the text null.
     */
    public String getAllTracks() {
        return getOneTrack() + getTwoTrack() + getThreeTrack();
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setIcParams(String icParams) {
        this.icParams = icParams;
    }

    public String getExtras() {
        return extras;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    /**
     * Prints every field except encryptedPin, track1Encrypted and track1Data to track3Data, so
     * those never appear in its output; unset null fields print as null.
     */
    @Override
    public String toString() {
        return "SwipeCardResponse{" +
                "pan='" + pan + '\'' +
                ", panHash='" + panHash + '\'' +
                ", oneTrack='" + oneTrack + '\'' +
                ", twoTrack='" + twoTrack + '\'' +
                ", threeTrack='" + threeTrack + '\'' +
                ", track1Length=" + track1Length +
                ", track2Length=" + track2Length +
                ", track3Length=" + track3Length +
                ", expiryDate='" + expiryDate + '\'' +
                ", KSN='" + ksn + '\'' +
                ", extras='" + extras + '\'' +
                ", icParams='" + icParams + '\'' +
                ", carSeq='" + carSeq + '\'' +
                ", cardType=" + cardType +
                ", executeResult='" + executeResult + '\'' +
                ", unencryptedTrack2Data='" + unencryptedTrack2Data + '\'' +
                ", encryptedIcParams='" + encryptedIcParams + '\'' +
                ", cardMAC='" + cardMac + '\'' +
                ", random='" + random + '\'' +
                ", cardHolder='" + cardHolder + '\'' +
                ", encryptedCardPan='" + encryptedCardPan + '\'' +
                '}';
    }

    /**
     * Card kinds held by cardType: TRACK for magnetic stripe, IC for chip and RF for contactless.
     * Unlike the ints in ReadModes, these are enum values, and toString writes the constant name.
     */
    public enum CardType2{
        /**
         * 磁卡
         */
        TRACK,
        /**
         * IC 卡
         */
        IC,
        /**
         * 非接触卡
         */
        RF
    }
}
