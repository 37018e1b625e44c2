/*
 * Collects the data a PIN entry request needs: manufacturer code, PIN key index, timeout, minimum
 * and maximum PIN length, and the amount, card number, random number and formatted PAN block as
 * byte arrays. Each field is public with a plain getter and setter; the class does no validation.
 */
package com.landicorp.mpos.commonClass;

/**
 * PIN输入所需数据
 */
public class MPosInputPinDataIn {
	/**
	 * These three are boxed Bytes and read null until set.
	 */
	public Byte manufacturerCode;
	public Byte pinKeyIndex;		//PIN密钥索引
	public Byte timeout;			//输pin超时
	/**
	 * Both lengths start at 0, and the setters store any int without checking that the minimum is
	 * no larger than the maximum.
	 */
	public int minPinLen = 0;		//PIN最小长度
	public int maxPinLen = 0;		//PIN最大长度	
	/**
	 * The byte array setters keep the caller's arrays as they are, without copying.
	 */
	public byte[] amount;			//金额
	public byte[] pan;				//卡号
	public byte[] random;			//随机数
	public byte[] formatPANBlock;
	
	public byte[] getAmount() {
		return amount;
	}
	public byte[] getFormatPANBlock() {
		return formatPANBlock;
	}
	public Byte getManufacturerCode() {
		return manufacturerCode;
	}
	public int getMaxPinLen() {
		return maxPinLen;
	}
	public int getMinPinLen() {
		return minPinLen;
	}
	public byte[] getPan() {
		return pan;
	}
	public Byte getPinKeyIndex() {
		return pinKeyIndex;
	}
	public byte[] getRandom() {
		return random;
	}
	public Byte getTimeout() {
		return timeout;
	}
	public void setAmount(byte[] amount) {
		this.amount = amount;
	}
	public void setFormatPANBlock(byte[] formatPANBlock) {
		this.formatPANBlock = formatPANBlock;
	}
	public void setManufacturerCode(Byte manufacturerCode) {
		this.manufacturerCode = manufacturerCode;
	}
	public void setMaxPinLen(int maxPinLen) {
		this.maxPinLen = maxPinLen;
	}
	public void setMinPinLen(int minPinLen) {
		this.minPinLen = minPinLen;
	}
	public void setPan(byte[] pan) {
		this.pan = pan;
	}
	public void setPinKeyIndex(Byte pinKeyIndex) {
		this.pinKeyIndex = pinKeyIndex;
	}
	public void setRandom(byte[] random) {
		this.random = random;
	}
	public void setTimeout(Byte timeout) {
		this.timeout = timeout;
	}
	
}
