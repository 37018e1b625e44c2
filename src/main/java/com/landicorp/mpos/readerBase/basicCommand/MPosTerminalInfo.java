package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Terminal parameters sent by SetTerminalParam. Each field maps to the TLV tag named in its
 * comment. A null or empty field is left out of the command.
 */
public class MPosTerminalInfo {
	/**
	 * ff51商户号
     */
	public String merchantNo;
	/**
	 * ff52商户名称
     */
	public String merchantName;
	/**
	 * ff53终端编号
     */
	public String terminalNo;
	/**
	 * ff2D批次号
     */
	public String batchNo;
	/**
	 * ff02流水号
     */
	public String traceNo;
	/**
	 * 计价器基本信息
	 * df01计价器基本信息
     */
	public byte[] taximeterData;
	/**
	 * This method does nothing, so no field is filled from the data given.
	 */
	public void initFromData(byte[] data){
		
	}
	/**
	 * @return the merchantNo
	 */
	public String getMerchantNo() {
		return merchantNo;
	}
	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * @return the terminalNo
	 */
	public String getTerminalNo() {
		return terminalNo;
	}
	/**
	 * @return the batchNo
	 */
	public String getBatchNo() {
		return batchNo;
	}
	/**
	 * @return the traceNo
	 */
	public String getTraceNo() {
		return traceNo;
	}
	/**
	 * @return the taximeterData
	 */
	public byte[] getTaximeterData() {
		// Returns the stored array itself, not a copy.
		return taximeterData;
	}
	/**
	 * 商户号
	 * FF51
	 * @param merchantNo
	 */
	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}
	/**
	 * 商户名称
	 * FF52
	 * @param merchantName
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * 终端号
	 * FF53
	 * @param terminalNo
	 */
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	/**
	 * 批次号
	 * FF2D
	 * @param batchNo
	 */
	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	/**
	  * 流水号
	 * FF02
	 * @param traceNo
	 */
	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}
	/**
	 * 计价器基本信息
	 * DF01
	 * @param taximeterData
	 */
	public void setTaximeterData(byte[] taximeterData) {
		this.taximeterData = taximeterData;
	}
	
}
