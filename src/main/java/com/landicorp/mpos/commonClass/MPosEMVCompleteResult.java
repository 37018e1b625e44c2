/*
 * Carries the result of an online request reply: an AC decision plus the field 55 data, once
 * formatted in responDOL and once unformatted in responDOLWithTag.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * 联机请求回复需要结构
 */
public class MPosEMVCompleteResult {
	public enum AC{
		AC_DENIAL,
		AC_APPROVE,
		IC_TRADE_FAILED			//IC卡交易失败
	};
	/**
	 * Stays null until setAc is called, so readers must allow for no decision at all.
	 */
	public AC ac = null;
	/**
	 * DEL55数据
	 */
	public byte[] responDOL = null;
	/**
	 * DEL55数据非格式化数据
	 */
	public byte[] responDOLWithTag = null;
	
	public AC getAc() {
		return ac;
	}
	public byte[] getResponDOL() {
		return responDOL;
	}
	public byte[] getResponDOLWithTag() {
		return responDOLWithTag;
	}
	public void setAc(AC ac) {
		this.ac = ac;
	}
	public void setResponDOL(byte[] responDOL) {
		this.responDOL = responDOL;
	}
	public void setResponDOLWithTag(byte[] responDOLWithTag) {
		this.responDOLWithTag = responDOLWithTag;
	}
}
