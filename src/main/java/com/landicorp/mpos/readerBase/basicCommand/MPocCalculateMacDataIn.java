/*
 * Holds the inputs for a MAC calculation: key index, formatted MAC block, random value, input data
 * and manufacturer code. They are public fields with plain getters and setters. The Byte fields
 * can be null, which leaves the index or code unset.
 */
package com.landicorp.mpos.readerBase.basicCommand;

public class MPocCalculateMacDataIn {
	public Byte macKeyIndex; // 用户保存MAC的密钥索引
	public byte[] formatMacBlock; // 待计算MAC的BLOCK
	public byte[] random; // 输入的随机数
	public byte[] macDataIn; // 待计算MAC的输入数据
	public Byte manufacturerCode; // 厂商代码

	public byte[] getFormatMacBlock() {
		return formatMacBlock;
	}

	public byte[] getMacDataIn() {
		return macDataIn;
	}

	public Byte getMacKeyIndex() {
		return macKeyIndex;
	}

	public Byte getManufacturerCode() {
		return manufacturerCode;
	}

	public byte[] getRandom() {
		return random;
	}

	/**
	 * Setters store the caller's array itself, so later changes to that array show through.
	 */
	public void setFormatMacBlock(byte[] formatMacBlock) {
		this.formatMacBlock = formatMacBlock;
	}

	public void setMacDataIn(byte[] macDataIn) {
		this.macDataIn = macDataIn;
	}

	public void setMacKeyIndex(Byte macKeyIndex) {
		this.macKeyIndex = macKeyIndex;
	}

	public void setManufacturerCode(Byte manufacturerCode) {
		this.manufacturerCode = manufacturerCode;
	}

	public void setRandom(byte[] random) {
		this.random = random;
	}
}
