/*
 * Carries the card and cardholder data produced once EMV processing has run. The
 * CardHolderAuthentication enum gives the verification the card asks for, each constant carrying a
 * one-byte code. The other fields are strings for the card number, serial, expiry, credential
 * details, cardholder name and the track 2/3 data in plain, cipher and random-number form. Every
 * field is public and also has a plain getter and setter; nothing here checks or converts the
 * values.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * EMV交易完成结果
 */
public class MPosEMVProcessResult {
	/**
	 * 持卡人认证类型
	 */
	public enum CardHolderAuthentication{
		WITHOUT_ONLINE_PIN((byte)0),	//无需联机PIN
		ONLINE_PIN_AUTH((byte)1),		//联机PIN认证
		OFFLINE_PIN_AUTH((byte)2),		//脱机PIN认证
		CREDENTIAL_AUTH((byte)3);		//证件认证
		/**
		 * Codes run 0 to 3 in declaration order, so they equal ordinal(); value() returns the same
		 * field.
		 */
		public byte value;			
		private CardHolderAuthentication(byte value){
			this.value = value;
		}
		public byte value() {
			return value;
		}
	}
	/**
	 * Every string field starts null and stays null until its setter is called.
	 */
	public String pan;	//卡号
	public String panSerial;	//序列号
	public String expireData;	//过期时间
	public CardHolderAuthentication authentication; //持卡人认证
	public String credentialType;	//证件类型
	public String credentialNo;		//证件号码
	public String cardHolderName;	//持卡人名称
	public String track2;			//二磁三磁明文
	/**
	 * Kept next to randomCode; the plain track2 and this cipher text are separate fields and are
	 * never derived from each other here.
	 */
	public String tracke2Cipher;	//二磁三磁密文
	public String randomCode;		//二磁三磁伪随机数
	
	public CardHolderAuthentication getAuthentication() {
		return authentication;
	}
	public String getCardHolderName() {
		return cardHolderName;
	}
	public String getCredentialNo() {
		return credentialNo;
	}
	public String getCredentialType() {
		return credentialType;
	}
	public String getExpireData() {
		return expireData;
	}
	public String getPan() {
		return pan;
	}
	public String getPanSerial() {
		return panSerial;
	}
	public String getRandomCode() {
		return randomCode;
	}
	public String getTrack2() {
		return track2;
	}
	public String getTracke2Cipher() {
		return tracke2Cipher;
	}
	public void setAuthentication(CardHolderAuthentication authentication) {
		this.authentication = authentication;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public void setCredentialNo(String credentialNo) {
		this.credentialNo = credentialNo;
	}
	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}
	public void setExpireData(String expireData) {
		this.expireData = expireData;
	}
	public void setPan(String pan) {
		this.pan = pan;
	}
	public void setPanSerial(String panSerial) {
		this.panSerial = panSerial;
	}
	public void setRandomCode(String randomCode) {
		this.randomCode = randomCode;
	}
	public void setTrack2(String track2) {
		this.track2 = track2;
	}
	public void setTracke2Cipher(String tracke2Cipher) {
		this.tracke2Cipher = tracke2Cipher;
	}	
}
