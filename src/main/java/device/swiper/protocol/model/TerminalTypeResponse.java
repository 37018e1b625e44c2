package device.swiper.protocol.model;

import app.bluetooth.reader.EmvData;

/**
 * A reader reply to a terminal-type, card-data or status query of the audio swiper: the raw frame,
 * its result byte and the fields parsed from it.
 */
public class TerminalTypeResponse extends EmvData {
    public byte[] rawData;
    public byte ackResult;
    public byte[] cardIdentifier;
    public byte cardType;
    public byte blockCount;
    public byte[] blockData;
    public byte randomLength;
    public byte[] random;
    public byte[] trackFlags;
    public byte[] trackLengths;
    public byte[] packetInfo;
    public byte uidLength;
    public byte[] uid;
    public byte[] cardMac;
    public byte ecLength;
    public byte[] ecData;
    public byte[] extData;
    public int strikeLength;
    public byte[] strikeData;
    public byte bodyLength;
    public byte[] body;
    public byte[] cardNo;
    public byte[] resultData;
    public byte terminalType;
    public byte[] terminalNo;
    public byte[] version;
    public byte[] track1;
    public byte[] track2;
    public byte[] track3;
    public byte[] versionDate;
    public byte[] psam;

    public byte getAckResult() {
        return ackResult;
    }

    /** The terminal's serial number. */
    public byte[] getSerialNo() {
        return terminalNo;
    }

    public byte[] getCardNo() {
        return cardNo;
    }

    public byte[] getTrack1() {
        return track1;
    }

    public byte[] getTrack2() {
        return track2;
    }

    public byte[] getTrack3() {
        return track3;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public void setAckResult(byte ackResult) {
        this.ackResult = ackResult;
    }

    public void setCardIdentifier(byte[] cardIdentifier) {
        this.cardIdentifier = cardIdentifier;
    }

    public void setCardType(byte cardType) {
        this.cardType = cardType;
    }

    public void setBlockCount(byte blockCount) {
        this.blockCount = blockCount;
    }

    public void setBlockData(byte[] blockData) {
        this.blockData = blockData;
    }

    public void setRandomLength(byte randomLength) {
        this.randomLength = randomLength;
    }

    public void setRandom(byte[] random) {
        this.random = random;
    }

    public void setTrackFlags(byte[] trackFlags) {
        this.trackFlags = trackFlags;
    }

    public void setTrackLengths(byte[] trackLengths) {
        this.trackLengths = trackLengths;
    }

    public void setPacketInfo(byte[] packetInfo) {
        this.packetInfo = packetInfo;
    }

    public void setUidLength(byte uidLength) {
        this.uidLength = uidLength;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }

    public void setCardMac(byte[] cardMac) {
        this.cardMac = cardMac;
    }

    public void setEcLength(byte ecLength) {
        this.ecLength = ecLength;
    }

    public void setEcData(byte[] ecData) {
        this.ecData = ecData;
    }

    public void setExtData(byte[] extData) {
        this.extData = extData;
    }

    public void setStrikeLength(int strikeLength) {
        this.strikeLength = strikeLength;
    }

    public void setStrikeData(byte[] strikeData) {
        this.strikeData = strikeData;
    }

    public void setBodyLength(byte bodyLength) {
        this.bodyLength = bodyLength;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setCardNo(byte[] cardNo) {
        this.cardNo = cardNo;
    }

    public void setResultData(byte[] resultData) {
        this.resultData = resultData;
    }

    public void setTerminalType(byte terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalNo(byte[] terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setVersion(byte[] version) {
        this.version = version;
    }

    public void setVersionDate(byte[] versionDate) {
        this.versionDate = versionDate;
    }

    public void setPsam(byte[] psam) {
        this.psam = psam;
    }
}
