/*
 * Carries the outcome of continuing an EMV transaction: approve, deny or go online, with DOL data
 * in two forms, dol and dolWithTag.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * EMV继续交易结果
 */
public class MPosEMVContinueTradeResult {
	public enum EMVContinueTradeOption{
		APPROVE,			//通过
		DENIAL,				//拒绝
		ONLINE_REQUEST		//联机请求
	};
	//交易选择
	public EMVContinueTradeOption option = null;
	/**
	 * Both arrays start null, and the setters keep the caller's arrays without copying them.
	 */
	public byte[] dol = null;
	public byte[] dolWithTag = null;
	
	public byte[] getDol() {
		return dol;
	}
	public byte[] getDolWithTag() {
		return dolWithTag;
	}
	public EMVContinueTradeOption getOption() {
		return option;
	}
	public void setDol(byte[] dol) {
		this.dol = dol;
	}
	public void setDolWithTag(byte[] dolWithTag) {
		this.dolWithTag = dolWithTag;
	}
	public void setOption(EMVContinueTradeOption option) {
		this.option = option;
	}
}
