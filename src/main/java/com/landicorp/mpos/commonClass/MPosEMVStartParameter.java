/*
 * Gathers the inputs needed to start an EMV IC card transaction: authorized and other amount,
 * time, date, transaction type, a force-online flag and the PIN key index. Amounts, time and date
 * are plain strings whose format this class does not set or check.
 */
package com.landicorp.mpos.commonClass;

/**
 * 开始EMVIC卡流程所需参数
 */
public class MPosEMVStartParameter {

	public String authorizedAmount;
	public String otherAmount;
	public String time;
	public String date;
	/**
	 * A boxed Byte, null until set; the setter takes a primitive byte and autoboxes it.
	 */
	public Byte transactionType;	//交易类型
	
	/**
	 * Null until setForceOnline is called, and unboxing getForceOnline() while it is unset throws
	 * NullPointerException. Because the setter takes a primitive boolean, it cannot put the field
	 * back to null.
	 */
	public Boolean forceOnline;		//是否强制联机
	/**
	 * A primitive, so it reads 0 when never set.
	 */
	public byte pinkeyIndex;			//输入pin密钥索引
	
	
	public String getAuthorizedAmount() {
		return authorizedAmount;
	}
	public String getDate() {
		return date;
	}
	public Boolean getForceOnline() {
		return forceOnline;
	}
	public String getOtherAmount() {
		return otherAmount;
	}
	public byte getPinkeyIndex() {
		return pinkeyIndex;
	}
	public String getTime() {
		return time;
	}
	public Byte getTransactionType() {
		return transactionType;
	}
	public void setAuthorizedAmount(String authorizedAmount) {
		this.authorizedAmount = authorizedAmount;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setForceOnline(boolean forceOnline) {
		this.forceOnline = forceOnline;
	}
	public void setOtherAmount(String otherAmount) {
		this.otherAmount = otherAmount;
	}
	public void setPinkeyIndex(byte pinkeyIndex) {
		this.pinkeyIndex = pinkeyIndex;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTransactionType(byte transactionType) {
		this.transactionType = transactionType;
	}
}
