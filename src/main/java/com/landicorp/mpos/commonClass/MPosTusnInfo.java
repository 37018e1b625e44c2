/*
 * Holds TUSN details: whether TUSN is supported, the TUSN itself and its encrypted form, in public
 * fields.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * TUSN消息类
 */
public class MPosTusnInfo {
	public boolean isSupportTusn;
	public String tusn;
	public String tusnEnc;
	public String getTusn() {
		return tusn;
	}
	public String getTusnEnc() {
		return tusnEnc;
	}
	/**
	 * Getter and setter both work on the primitive flag, which reads false until setSupportTusn is
	 * called.
	 */
	public boolean isSupportTusn() {
		return isSupportTusn;
	}
	public void setSupportTusn(boolean isSupportTusn) {
		this.isSupportTusn = isSupportTusn;
	}
	public void setTusn(String tusn) {
		this.tusn = tusn;
	}
	public void setTusnEnc(String tusnEnc) {
		this.tusnEnc = tusnEnc;
	}
}
