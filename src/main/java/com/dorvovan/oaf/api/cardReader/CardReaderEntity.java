/*
 * Carries the parameters for one card read: reader type, timeout, track algorithm, and an optional
 * key index, order id and random data. The two constructors differ only in how the algorithm is
 * given, as the enum or as an int mode. Each leaves the other form at its default, null or 0. The
 * card-number encryption accessors ignore the local field and instead read and write the
 * ConnSession singleton, so setting the flag changes how CardInfoEntity later decodes card
 * numbers.
 */
package com.dorvovan.oaf.api.cardReader;

import org.scf4a.ConnSession;

public class CardReaderEntity {
    public CardReaderTypeEnum cardReaderType;
    public int timeout;
    public TrackAlgorithmModeEnum trackAlgorithmModeEnum;

    public int keyIndex = 0;
    public byte[] orderId;
    public byte[] randomData;
    public int trackAlgorithmMode = 0;

    public boolean encryCardNumer = false;

    public CardReaderEntity(CardReaderTypeEnum cardReaderType, int timeout, TrackAlgorithmModeEnum trackAlgorithmModeEnum) {
        this.cardReaderType = cardReaderType;
        this.timeout = timeout;
        this.trackAlgorithmModeEnum = trackAlgorithmModeEnum;
    }

    public CardReaderTypeEnum getCardReaderTypeEnum() {
        return cardReaderType;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public byte[] getOrderId() {
        return orderId;
    }

    public byte[] getRandomData() {
        return randomData;
    }

    public int getTimeOut() {
        return timeout;
    }

    public int getTrackAlgorithmMode() {
        return trackAlgorithmMode;
    }

    public TrackAlgorithmModeEnum getTrackAlgorithmModeEnum() {
        return trackAlgorithmModeEnum;
    }

    /**
     * Reads the shared session flag, so the result reflects the last setter called anywhere in the
     * process.
     */
    public boolean isEncryCardNumer() {
        return ConnSession.getInstance().isEncryCardNumber();
    }

    public void setEncryCardNumer(boolean encryCardNumer) {
        ConnSession.getInstance().setEncryCardNumber(encryCardNumer);
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setOrderId(byte[] orderId) {
        this.orderId = orderId;
    }

    public void setRandomData(byte[] randomData) {
        this.randomData = randomData;
    }

    public void setTrackAlgorithmMode(int trackAlgorithmMode) {
        this.trackAlgorithmMode = trackAlgorithmMode;
    }

    public CardReaderEntity(CardReaderTypeEnum cardReaderType, int timeout, int trackAlgorithmMode) {
        this.cardReaderType = cardReaderType;
        this.timeout = timeout;
        this.trackAlgorithmMode = trackAlgorithmMode;
    }
}
