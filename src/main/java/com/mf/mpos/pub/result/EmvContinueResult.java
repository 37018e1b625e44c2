/*
 * Holds what the reader reports when an EMV flow continues: the card number, the cardholder
 * verification method, the ID document type and number, the flow result and two raw bytes. Each
 * value is a public field with a matching getter and setter, so callers may use either. The class
 * does no parsing or checking of its own. emvProcessResult starts as UNKNOW, so a result that was
 * never set reads as that constant rather than null.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

/**
 * EMV流程继续处理的结果
 */
public class EmvContinueResult extends CommResult{

	/**
	 * 卡号
	 */
	public String cardNo;  
	/**
	 * 持卡人认证类型
	 */
	public CommEnum.EnumCardHolderAuthentication cardHolderAuthentication;
	/**
	 * 证件类型
	 */
	public String certificateType;
	/**
	 * 证件号
	 */
	public String certificateNo;
	/**
	 * emv流程结果
	 */
	public CommEnum.EnumEmvProcessResult emvProcessResult = CommEnum.EnumEmvProcessResult.UNKNOW;
	/**
	 * Kept as the raw byte; it is 0 until setByPass is called.
	 */
	public byte byPass;
	/**
	 * Kept as a raw byte; Java bytes are signed, so values above 127 read back negative.
	 */
	public byte offlinePinTimes;
	
	/**
	 * 返回卡号
	 * 
	 * @return cardNo
	 */
	public String getCardNo()
	{
		return this.cardNo;
	}
	
	/**
	 * 设置卡号
	 * 
	 * @param cardNo
	 * : 卡号
	 */
	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}
	
	/**
	 * 返回证件类型
	 * 
	 * @return certificateType
	 */
	public String getCertificateType()
	{
		return this.certificateType;
	}
	
	/**
	 * 设置证件类型
	 * 
	 * @param certificateType
	 * : 证件类型
	 */
	public void setCertificateType(String certificateType)
	{
		this.certificateType = certificateType;
	}
	
	/**
	 * 返回证件号
	 * 
	 * @return certificateNo
	 */
	public String getCertificateNo()
	{
		return this.certificateNo;
	}
	
	/**
	 * 设置证件号
	 * 
	 * @param certificateNo
	 * : 证件号
	 */
	public void setCertificateNo(String certificateNo)
	{
		this.certificateNo = certificateNo;
	}
	
	/**
	 * emv流程结果
	 * 
	 * @return EnumEmvProcessResult
	 */
	public CommEnum.EnumEmvProcessResult getEmvProcessResult()
	{
		return this.emvProcessResult;
	}
	
	/**
	 * emv流程结果
	 * 
	 * @param EnumEmvProcessResult
	 * : emv流程结果
	 */
	public void setEmvProcessResult(CommEnum.EnumEmvProcessResult EnumEmvProcessResult)
	{
		// Overwrites the UNKNOW default; a null argument is stored as given.
		this.emvProcessResult = EnumEmvProcessResult;
	}
	
	/**
	 * 返回持卡人认证类型
	 * 
	 * @return cardHolderAuthentication
	 */
	public CommEnum.EnumCardHolderAuthentication getCardHolderAuthentication()
	{
		return this.cardHolderAuthentication;
	}
	
	/**
	 * 设置持卡人认证类型
	 * 
	 * @param EnumCardHolderAuthentication
	 * : 持卡人认证类型
	 */
	public void setCardHolderAuthentication(CommEnum.EnumCardHolderAuthentication EnumCardHolderAuthentication)
	{
		this.cardHolderAuthentication = EnumCardHolderAuthentication;
	}

	public byte getByPass() {
		return byPass;
	}

	public void setByPass(byte byPass) {
		this.byPass = byPass;
	}

	public byte getOfflinePinTimes() {
		return offlinePinTimes;
	}

	public void setOfflinePinTimes(byte offlinePinTimes) {
		this.offlinePinTimes = offlinePinTimes;
	}
	
	
}
