package app.card.sdk.reader.model;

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
    public String issuerApplicationData;
    public String terminalCountryCode;
    public String terminalVerificationResults;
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
}
