/*
 * Holds what the charging-flow card read returns: post time and date, card number and serial, card
 * expiry, amount and currency code as strings, plus the user card data and the non-online flow
 * data as byte arrays. Every field is public with a plain getter and setter, and no value is
 * parsed or checked here.
 */
package com.landicorp.mpos.commonClass;

/**
 * 扣费流程读卡结果
 */
public class MPosQpbocReadFlowResult {

	/**
	 * Time, date, expiry and amount are plain strings whose format is whatever the producer
	 * supplies.
	 */
	public String postTime;
	public String postDate;
	public String pan;
	public String panSerial;
	public String cardExpireDate;
	public String amount;
	public String moneyCode;
	/**
	 * Both arrays start null, and their setters keep the caller's arrays rather than copies.
	 */
	public byte[] userData;		//用户卡信息
	public byte[] flowData;		//非联机流程数据
	public String getAmount() {
		return amount;
	}
	public String getCardExpireDate() {
		return cardExpireDate;
	}
	public byte[] getFlowData() {
		return flowData;
	}
	public String getMoneyCode() {
		return moneyCode;
	}
	public String getPan() {
		return pan;
	}
	public String getPanSerial() {
		return panSerial;
	}
	public String getPostDate() {
		return postDate;
	}
	public String getPostTime() {
		return postTime;
	}
	public byte[] getUserData() {
		return userData;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCardExpireDate(String cardExpireDate) {
		this.cardExpireDate = cardExpireDate;
	}
	public void setFlowData(byte[] flowData) {
		this.flowData = flowData;
	}
	public void setMoneyCode(String moneyCode) {
		this.moneyCode = moneyCode;
	}
	public void setPan(String pan) {
		this.pan = pan;
	}
	public void setPanSerial(String panSerial) {
		this.panSerial = panSerial;
	}
	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}
	public void setPostTime(String postTime) {
		this.postTime = postTime;
	}
	public void setUserData(byte[] userData) {
		this.userData = userData;
	}
}
