/*
 * Holds the outcome of card application selection: a SelectApplication result and, alongside it,
 * the card number, serial, expiry, cardholder name and track 2 data in plain, cipher and
 * random-number form. Every field is public and has a plain getter and setter, and nothing links
 * the result to which card fields are filled in. Readers should check result first, since any of
 * the card fields may still be null.
 */
package com.landicorp.mpos.commonClass;

public class MPosSelectApplicationResult {
	/**
	 * 卡片应用选择结果
	 * 
	 *
	 */
	public enum SelectApplication {
		SELECT_COMPLETE,		//完成选择
		SELECT_MANUAL,			//手动选择
		IC_CARD_FALLBACK,		//IC卡FALLBACK
		IC_CARD_DATA_ERROR		//IC卡数据非标准数据
	}
	/**
	 * Stays null until setResult is called, so a null result means selection has not reported yet.
	 */
	public SelectApplication result = null; //卡片应用选择结果
	/**
	 * All the card strings start null and stay null until their setters run.
	 */
	public String pan;				//卡号
	public String panSerial;		//卡序列号
	public String expireDate;		//过期时间
	public String cardHolderName;  //持卡人名
	public String track2;			//二磁明文
	public String tracke2Cipher;	//二磁密文
	public String randomCode;		//二三磁伪随机数
	public String getCardHolderName() {
		return cardHolderName;
	}
	public String getExpireDate() {
		return expireDate;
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
	public SelectApplication getResult() {
		return result;
	}
	public String getTrack2() {
		return track2;
	}
	public String getTracke2Cipher() {
		return tracke2Cipher;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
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
	public void setResult(SelectApplication result) {
		this.result = result;
	}
	public void setTrack2(String track2) {
		this.track2 = track2;
	}
	public void setTracke2Cipher(String tracke2Cipher) {
		this.tracke2Cipher = tracke2Cipher;
	}
}
