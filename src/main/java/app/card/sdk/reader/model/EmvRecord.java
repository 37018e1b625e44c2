package app.card.sdk.reader.model;

import java.util.HashMap;

import app.card.sdk.reader.util.HexCodec;
import app.card.sdk.reader.util.TlvParser;

/**
 * EMV data of a card transaction or of a transaction record, as hex text of its tags.
 */
public class EmvRecord {

    public String additionalData;
    public String amountAuthorized;
    public String amountOther;
    public String applicationCryptogram;
    public String applicationTransactionCounter;
    public String cardholderVerificationMethodList;
    public String cryptogramInformationData;
    public String cvmResults;
    public String expiryDate;
    public String issuerApplicationData;
    public String pan;
    public String panSequenceNumber;
    public String posEntryMode;
    public String terminalCountryCode;
    public String terminalVerificationResults;
    public String track2Data;
    public String track3Data;
    public String transactionCurrencyCode;
    public String transactionDate;
    public String transactionStatus;
    public String transactionTime;
    public String transactionType;

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmountAuthorized(String amountAuthorized) {
        this.amountAuthorized = amountAuthorized;
    }

    public void setAmountOther(String amountOther) {
        this.amountOther = amountOther;
    }

    public void setApplicationCryptogram(String applicationCryptogram) {
        this.applicationCryptogram = applicationCryptogram;
    }

    public void setApplicationTransactionCounter(String applicationTransactionCounter) {
        this.applicationTransactionCounter = applicationTransactionCounter;
    }

    public void setCardholderVerificationMethodList(String cardholderVerificationMethodList) {
        this.cardholderVerificationMethodList = cardholderVerificationMethodList;
    }

    public void setCryptogramInformationData(String cryptogramInformationData) {
        this.cryptogramInformationData = cryptogramInformationData;
    }

    public void setCvmResults(String cvmResults) {
        this.cvmResults = cvmResults;
    }

    public void setIssuerApplicationData(String issuerApplicationData) {
        this.issuerApplicationData = issuerApplicationData;
    }

    public void setTerminalCountryCode(String terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    public void setTerminalVerificationResults(String terminalVerificationResults) {
        this.terminalVerificationResults = terminalVerificationResults;
    }

    public void setTransactionCurrencyCode(String transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getAmountAuthorized() {
        return amountAuthorized;
    }

    public String getAmountOther() {
        return amountOther;
    }

    public String getApplicationCryptogram() {
        return applicationCryptogram;
    }

    public String getApplicationTransactionCounter() {
        return applicationTransactionCounter;
    }

    public String getCardholderVerificationMethodList() {
        return cardholderVerificationMethodList;
    }

    public String getCryptogramInformationData() {
        return cryptogramInformationData;
    }

    public String getCvmResults() {
        return cvmResults;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIssuerApplicationData() {
        return issuerApplicationData;
    }

    public String getPan() {
        return pan;
    }

    public String getPanSequenceNumber() {
        return panSequenceNumber;
    }

    public String getPosEntryMode() {
        return posEntryMode;
    }

    public String getTerminalCountryCode() {
        return terminalCountryCode;
    }

    public String getTerminalVerificationResults() {
        return terminalVerificationResults;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    public String getTransactionCurrencyCode() {
        return transactionCurrencyCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * The record's IC data for the host (field 55): its EMV tags that hold a value, as hex TLV.
     */
    public static String generateArpc(EmvRecord record) {
        String[][] tags = {{"9f26", record.applicationCryptogram}, {"9f27", record.cryptogramInformationData},
                {"9f10", record.issuerApplicationData}, {"9f36", record.applicationTransactionCounter},
                {"95", record.terminalVerificationResults}, {"9a", record.transactionDate},
                {"9c", record.transactionType}, {"9f02", record.amountAuthorized}, {"5f2a", record.transactionCurrencyCode},
                {"9f1a", record.terminalCountryCode}, {"9f03", record.amountOther}, {"9f34", record.cvmResults}};
        HashMap<String, byte[]> map = new HashMap<>();
        String[] order = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            order[i] = tags[i][0];
            if (tags[i][1] != null) {
                map.put(tags[i][0], HexCodec.fromHex(tags[i][1]));
            }
        }
        return HexCodec.toHex(TlvParser.buildTlv(map, order));
    }
}
