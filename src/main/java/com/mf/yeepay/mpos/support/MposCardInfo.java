/*
 * Plain holder for data read from a card: three track buffers, an encrypted PIN, a set of IC card
 * fields, the account number and the expiry date. Every field is public and also has a matching
 * getter and setter. Each of these only reads or stores the reference, so byte arrays are shared
 * with the caller rather than copied. Nothing here validates or links the fields; isICCard is just
 * a stored flag set by whoever fills the object.
 */
package com.mf.yeepay.mpos.support;

public class MposCardInfo {
	public byte[] track1Data;
	public byte[] track2Data;
	public byte[] track3Data;
	/**
	 * Plain flag; the IC fields below are not cleared or checked against it.
	 */
	public boolean isICCard;//IC卡刷卡
	public byte[] encrypPin;
	
    public byte[] icAID;//IC卡专有信息
    public byte[] icTC;
    public byte[] icTVR;
    public byte[] icTSI;
    public String icAPPLAB;
    public String icAPPNM;
    public byte[] icATC;
    
    public byte[] icTag55Data;//55-IC卡数据
    public String icCardSeqNumber;//卡片序列号
    
	public String account;
	public String icCardExpDate;//卡有效期

	public String getAccount() {
		return account;
	}

	public byte[] getEncrypPin() {
		return encrypPin;
	}

	public byte[] getIcAID() {
		return icAID;
	}

	public String getIcAPPLAB() {
		return icAPPLAB;
	}

	public String getIcAPPNM() {
		return icAPPNM;
	}

	public byte[] getIcATC() {
		return icATC;
	}

	public String getIcCardExpDate() {
		return icCardExpDate;
	}

	public String getIcCardSeqNumber() {
		return icCardSeqNumber;
	}

	public byte[] getIcTC() {
		return icTC;
	}

	public byte[] getIcTSI() {
		return icTSI;
	}

	public byte[] getIcTVR() {
		return icTVR;
	}

	public byte[] getIcTag55Data() {
		return icTag55Data;
	}


	public byte[] getTrack1Data() {
		return track1Data;
	}

	public byte[] getTrack2Data() {
		return track2Data;
	}

	public byte[] getTrack3Data() {
		return track3Data;
	}

	public boolean isICCard() {
		return isICCard;
	}


	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * Stores the caller's array as given, so later changes to that array show through this object.
	 */
	public void setEncrypPin(byte[] encrypPin) {
		this.encrypPin = encrypPin;
	}

	/**
	 * Setter for the isICCard flag, named setICCard rather than after the field.
	 */
	public void setICCard(boolean isICCard) {
		this.isICCard = isICCard;
	}

	public void setIcAID(byte[] icAID) {
		this.icAID = icAID;
	}

	public void setIcAPPLAB(String icAPPLAB) {
		this.icAPPLAB = icAPPLAB;
	}

	public void setIcAPPNM(String icAPPNM) {
		this.icAPPNM = icAPPNM;
	}

	public void setIcATC(byte[] icATC) {
		this.icATC = icATC;
	}

	public void setIcCardExpDate(String icCardExpDate) {
		this.icCardExpDate = icCardExpDate;
	}

	public void setIcCardSeqNumber(String icCardSeqNumber) {
		this.icCardSeqNumber = icCardSeqNumber;
	}

	public void setIcTC(byte[] icTC) {
		this.icTC = icTC;
	}

	public void setIcTSI(byte[] icTSI) {
		this.icTSI = icTSI;
	}

	public void setIcTVR(byte[] icTVR) {
		this.icTVR = icTVR;
	}

	public void setIcTag55Data(byte[] icTag55Data) {
		this.icTag55Data = icTag55Data;
	}

	public void setTrack1Data(byte[] track1Data) {
		this.track1Data = track1Data;
	}

	public void setTrack2Data(byte[] track2Data) {
		this.track2Data = track2Data;
	}

	public void setTrack3Data(byte[] track3Data) {
		this.track3Data = track3Data;
	}
	
}
