/*
 * Holds one card transaction's state, the terminal's details and the parts of reader replies in
 * public fields, most with plain getters and setters. No accessor checks, converts or copies a
 * value: setters store the given value or array reference as is, so an array the caller changes
 * later changes here too, and getters hand out the stored array itself.
 */
package app.bluetooth.reader;

/**
 * Every field is public, so code may bypass the accessors; both routes read and write the same
 * storage.
 */
public class EmvData {

    /**
     * Single-byte fields are signed, so a card byte of 0x80 stored here reads back as -128; mask
     * with 0xFF before using one as a number.
     */
    public byte panSequence;
    public byte expiryDate;
    public byte afl;
    public byte lastPinTry;
    public byte pinResult;

    /**
     * Plain ints with no unit or range enforced, so the setters accept negatives.
     */
    public int transactionCounter;
    public int amount;

    /**
     * Array fields start null, and their getters return null until the matching setter runs.
     */
    public byte[] pdol;
    public byte[] cdol1;

    public byte[] cdol2;
    public byte[] applicationId;

    public byte[] track1Data;
    public byte[] track2Data;

    public byte[] issuerPublicKey;
    public byte[] terminalCapabilities;

    public byte[] cardRiskData;
    public byte[] aip;

    public byte[] tsi;
    public byte[] cryptogram;

    public byte[] cardholderName;

    public byte[] issuerCountry;

    public byte[] responseCode;

    public byte[] ddol;

    public byte[] iad;

    public byte[] issuerAuthData;
    public byte[] unpredictableNumber;
    public byte[] dfName;

    public byte[] appVersion;
    public byte[] applicationLabel;
    public byte[] icc;
    public byte[] issuerScript;
    public byte[] cvmResults;
    public byte[] signedDataAuth;

    public byte txType;
    public byte keyIndex;

    public byte pinEntryMode;

    /**
     * posEntryCode, terminalId, merchantId and merchantName use the C-style bracket form, which
     * means the same as byte[].
     */
    public byte posEntryCode[];
    /**
     * Booleans start false until set.
     */
    public boolean cvmRequired;
    public boolean cardholderVerified;
    public byte cdol1Flag;
    public boolean fallbackFlag;
    public boolean onlinePin;

    public byte terminalVerifyResult;
    public byte terminalId[];
    public byte merchantId[];
    public byte merchantName[];
    public byte sdaFlag;
    /**
     * Null until setTradeType is called.
     */
    public TradeType tradeType;
    public byte cvmFlag;
    public byte kernelId;
    /**
     * Starts at -1 instead of 0 and keeps that value until setRecordIndex changes it.
     */
    public int recordIndex = -1;
    /**
     * dataIndex and flagB start at -1 here and again in the constructor, and a stored byte 0xFF
     * also reads back as -1.
     */
    public byte dataIndex = -1;
    public byte flagB = -1;
    /** The parts of the reply frame an EMV step answered with: command, status word and byte, payload, MAC check bytes. */
    public byte command;
    /**
     * These reply-frame fields have no accessors, so code reads and writes them as public fields.
     */
    public byte[] statusWord;
    public byte statusByte;
    public byte[] payload;
    public byte[] checkBytes;
    /** A reply's data block: its type byte and the bytes after it. */
    public byte responseType;
    /**
     * responseType and responseData likewise have no accessors.
     */
    public byte[] responseData;
    /** A card answer's IC (field 55) data and its length, and the electronic-cash balance. */
    public byte[] iccData;
    /**
     * Set apart from iccData; nothing here derives it from iccData.length or updates it when
     * iccData changes.
     */
    public int iccDataLength;
    /**
     * Has a setter but no getter in this class.
     */
    public byte[] cashBalance;
    /** The terminal's type id, type byte, version, Bluetooth name, version and MAC address, version date and the keys it holds. */
    public byte[] terminalTypeId;
    public byte terminalType;
    public byte[] terminalVersion;
    public byte[] bluetoothName;
    public byte[] bluetoothVersion;
    public byte[] macAddress;
    public byte[] versionDate;
    /**
     * Four independent flags, false by default, read through is-prefixed getters, unlike
     * getFallbackFlag and the other boolean getters, which use get.
     */
    public boolean keyFlag1;
    public boolean keyFlag2;
    public boolean keyFlag3;
    public boolean keyFlag4;

    /**
     * Repeats the -1 initializers for dataIndex and flagB; recordIndex gets its -1 from its
     * initializer alone.
     */
    public EmvData() {
        dataIndex = -1;
        flagB = -1;
    }

    public byte[] getUnpredictableNumber() {
        return unpredictableNumber;
    }

    public void setPosEntryCode(byte[] arr) {
        this.posEntryCode = arr;
    }

    public byte getTxType() {
        return txType;
    }

    public void setCvmFlag(byte flag) {
        this.cvmFlag = flag;
    }

    public byte[] getIssuerScript() {
        return issuerScript;
    }

    public void setUnpredictableNumber(byte[] nunpredictableNumber) {
        this.unpredictableNumber = nunpredictableNumber;
    }

    public byte[] getResponseCode() {
        return responseCode;
    }

    /**
     * Stores one signed byte with no check against any list of types.
     */
    public void setTxType(byte txType) {
        this.txType = txType;
    }

    public byte getTerminalVerifyResult() {
        return terminalVerifyResult;
    }

    public void setCardholderVerified(boolean cardholderVerified) {
        this.cardholderVerified = cardholderVerified;
    }

    public byte getPinEntryMode() {
        return pinEntryMode;
    }

    public void setIssuerScript(byte[] issuerScript) {
        this.issuerScript = issuerScript;
    }

    public byte[] getApplicationId() {
        return applicationId;
    }

    public void setResponseCode(byte[] responseCode) {
        this.responseCode = responseCode;
    }

    public byte[] getMerchantName() {
        return merchantName;
    }

    /**
     * Stores one signed byte; no bit in it is interpreted here.
     */
    public void setTerminalVerifyResult(byte result) {
        this.terminalVerifyResult = result;
    }

    public byte getPinResult() {
        return pinResult;
    }

    public void setPinEntryMode(byte pinEntryMode) {
        this.pinEntryMode = pinEntryMode;
    }

    public byte[] getMerchantId() {
        return merchantId;
    }

    public void setCvmRequired(boolean cvmRequired) {
        this.cvmRequired = cvmRequired;
    }

    public byte[] getTsi() {
        return tsi;
    }

    public void setApplicationId(byte[] applicationId) {
        this.applicationId = applicationId;
    }

    public byte[] getIcc() {
        return icc;
    }

    public void setMerchantName(byte[] merchantName) {
        this.merchantName = merchantName;
    }

    public int getAmount() {
        return amount;
    }

    public void setPinResult(byte pinResult) {
        this.pinResult = pinResult;
    }

    public byte getPanSequence() {
        return panSequence;
    }

    public void setMerchantId(byte[] merchantId) {
        this.merchantId = merchantId;
    }

    public byte[] getSignedDataAuth() {
        return signedDataAuth;
    }

    public void setTsi(byte[] tsi) {
        this.tsi = tsi;
    }

    public byte[] getCdol1() {
        return cdol1;
    }

    public void setIcc(byte[] icc) {
        this.icc = icc;
    }

    public byte[] getCdol2() {
        return cdol2;
    }

    /**
     * No range check, so any int, negatives included, is stored.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public byte getKernelId() {
        return kernelId;
    }

    public void setPanSequence(byte panSequence) {
        this.panSequence = panSequence;
    }

    public byte[] getIssuerAuthData() {
        return issuerAuthData;
    }

    public void setSignedDataAuth(byte[] signedDataAuth) {
        this.signedDataAuth = signedDataAuth;
    }

    public int getRecordIndex() {
        return recordIndex;
    }

    public void setCdol1(byte[] cdol1) {
        this.cdol1 = cdol1;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public void setCdol2(byte[] cdol2) {
        this.cdol2 = cdol2;
    }

    public byte[] getTerminalId() {
        return terminalId;
    }

    public void setKernelId(byte kernelId) {
        this.kernelId = kernelId;
    }

    public byte[] getCryptogram() {
        return cryptogram;
    }

    public void setOnlinePin(boolean onlinePin) {
        this.onlinePin = onlinePin;
    }

    /**
     * Uses the get prefix for a boolean, as getCardholderVerified, getCvmRequired and getOnlinePin
     * also do.
     */
    public boolean getFallbackFlag() {
        return fallbackFlag;
    }

    public void setIssuerAuthData(byte[] authData) {
        this.issuerAuthData = authData;
    }

    public boolean getCardholderVerified() {
        return cardholderVerified;
    }

    /**
     * Any int is stored, so -1 can be set back.
     */
    public void setRecordIndex(int recordIndex) {
        this.recordIndex = recordIndex;
    }

    public boolean getCvmRequired() {
        return cvmRequired;
    }

    /**
     * Null is accepted and returns the field to its unset state.
     */
    public void setTradeType(TradeType type) {
        tradeType = type;
    }

    public byte getDataIndex() {
        return dataIndex;
    }

    public boolean getOnlinePin() {
        return onlinePin;
    }

    public void setTerminalId(byte[] terminalId) {
        this.terminalId = terminalId;
    }

    public byte getFlagB() {
        return flagB;
    }

    /**
     * Takes a signed byte, so values above 127 must be cast and read back negative: (byte) 200
     * reads as -56.
     */
    public void setDataIndex(byte dataIndex) {
        this.dataIndex = dataIndex;
    }

    public void setCryptogram(byte[] cryptogram) {
        this.cryptogram = cryptogram;
    }

    public byte[] getIad() {
        return iad;
    }

    public void setFlagB(byte flagB) {
        this.flagB = flagB;
    }

    public byte[] getDfName() {
        return dfName;
    }

    public void setIad(byte[] iad) {
        this.iad = iad;
    }

    public byte[] getCardholderName() {
        return cardholderName;
    }

    public void setDfName(byte[] dfName) {
        this.dfName = dfName;
    }

    public byte getLastPinTry() {
        return lastPinTry;
    }

    public void setCardholderName(byte[] cardholderName) {
        this.cardholderName = cardholderName;
    }

    public byte[] getIssuerCountry() {
        return issuerCountry;
    }

    public void setLastPinTry(byte lastPinTry) {
        this.lastPinTry = lastPinTry;
    }

    public byte[] getApplicationLabel() {
        return applicationLabel;
    }

    public void setIssuerCountry(byte[] issuerCountry) {
        this.issuerCountry = issuerCountry;
    }

    public byte getExpiryDate() {
        return expiryDate;
    }

    public void setApplicationLabel(byte[] applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public byte[] getIssuerPublicKey() {
        return issuerPublicKey;
    }

    public void setExpiryDate(byte expiryDate) {
        this.expiryDate = expiryDate;
    }

    public byte getAfl() {
        return afl;
    }

    public void setIssuerPublicKey(byte[] issuerPublicKey) {
        this.issuerPublicKey = issuerPublicKey;
    }

    public byte[] getTrack2Data() {
        return track2Data;
    }

    public void setAfl(byte afl) {
        this.afl = afl;
    }

    public byte[] getTrack1Data() {
        return track1Data;
    }

    public void setTrack2Data(byte[] track2Data) {
        this.track2Data = track2Data;
    }

    public byte getKeyIndex() {
        return keyIndex;
    }

    public void setTrack1Data(byte[] track1Data) {
        this.track1Data = track1Data;
    }

    public byte[] getTerminalCapabilities() {
        return terminalCapabilities;
    }

    public void setKeyIndex(byte keyIndex) {
        this.keyIndex = keyIndex;
    }

    public byte[] getPdol() {
        return pdol;
    }

    public void setTerminalCapabilities(byte[] terminalCapabilities) {
        this.terminalCapabilities = terminalCapabilities;
    }

    public byte[] getAip() {
        return aip;
    }

    public void setPdol(byte[] pdol) {
        this.pdol = pdol;
    }

    public byte[] getCardRiskData() {
        return cardRiskData;
    }

    public void setAip(byte[] aip) {
        this.aip = aip;
    }

    public byte getSdaFlag() {
        return sdaFlag;
    }

    public void setFallbackFlag(boolean fallbackFlag) {
        this.fallbackFlag = fallbackFlag;
    }

    public byte getCdol1Flag() {
        return cdol1Flag;
    }

    public void setCardRiskData(byte[] cardRiskData) {
        this.cardRiskData = cardRiskData;
    }

    public byte[] getDdol() {
        return ddol;
    }

    public void setSdaFlag(byte sdaFlag) {
        this.sdaFlag = sdaFlag;
    }

    public byte[] getAppVersion() {
        return appVersion;
    }

    public void setCdol1Flag(byte cdol1Flag) {
        this.cdol1Flag = cdol1Flag;
    }

    public byte[] getCvmResults() {
        return cvmResults;
    }

    public void setDdol(byte[] ddol) {
        this.ddol = ddol;
    }

    public int getTransactionCounter() {
        return transactionCounter;
    }

    public void setAppVersion(byte[] appVersion) {
        this.appVersion = appVersion;
    }

    public byte[] getPosEntryCode() {
        return posEntryCode;
    }

    public void setCvmResults(byte[] cvmResults) {
        this.cvmResults = cvmResults;
    }

    public byte getCvmFlag() {
        return cvmFlag;
    }

    /**
     * Stored as given; nothing here increments it.
     */
    public void setTransactionCounter(int transactionCounter) {
        this.transactionCounter = transactionCounter;
    }

    public byte[] getIccData() {
        return iccData;
    }

    /**
     * Leaves iccDataLength as it was.
     */
    public void setIccData(byte[] iccData) {
        this.iccData = iccData;
    }

    /**
     * Any int is stored without comparing it to iccData.
     */
    public void setIccDataLength(int iccDataLength) {
        this.iccDataLength = iccDataLength;
    }

    /**
     * Stores the array reference; it is read back through the public field.
     */
    public void setCashBalance(byte[] cashBalance) {
        this.cashBalance = cashBalance;
    }

    public byte[] getTerminalTypeId() {
        return terminalTypeId;
    }

    public void setTerminalTypeId(byte[] terminalTypeId) {
        this.terminalTypeId = terminalTypeId;
    }

    public byte getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(byte terminalType) {
        this.terminalType = terminalType;
    }

    public byte[] getTerminalVersion() {
        return terminalVersion;
    }

    public void setTerminalVersion(byte[] terminalVersion) {
        this.terminalVersion = terminalVersion;
    }

    public byte[] getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(byte[] bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public byte[] getBluetoothVersion() {
        return bluetoothVersion;
    }

    public void setBluetoothVersion(byte[] bluetoothVersion) {
        this.bluetoothVersion = bluetoothVersion;
    }

    public byte[] getMacAddress() {
        return macAddress;
    }

    /**
     * Stores the array as given, with no length checked.
     */
    public void setMacAddress(byte[] macAddress) {
        this.macAddress = macAddress;
    }

    public byte[] getVersionDate() {
        return versionDate;
    }

    public void setVersionDate(byte[] versionDate) {
        this.versionDate = versionDate;
    }

    public boolean isKeyFlag1() {
        return keyFlag1;
    }

    /**
     * Each key flag has its own setter; setting one leaves the other three unchanged.
     */
    public void setKeyFlag1(boolean keyFlag1) {
        this.keyFlag1 = keyFlag1;
    }

    public boolean isKeyFlag2() {
        return keyFlag2;
    }

    public void setKeyFlag2(boolean keyFlag2) {
        this.keyFlag2 = keyFlag2;
    }

    public boolean isKeyFlag3() {
        return keyFlag3;
    }

    public void setKeyFlag3(boolean keyFlag3) {
        this.keyFlag3 = keyFlag3;
    }

    public boolean isKeyFlag4() {
        return keyFlag4;
    }

    public void setKeyFlag4(boolean keyFlag4) {
        this.keyFlag4 = keyFlag4;
    }
}
