/*
 * Holds the IC card online data from a PBOC start as a byte array that begins null, and getPwdData
 * always returns null.
 */
package com.mf.mpos.lefu;

public class StartPBOCResult {

	public byte[] icdata = null;

	public StartPBOCResult() {

	}

	/**
	 * @description 获取IC卡联机数据
	 */
	public byte[] getICCardData() {
		return this.icdata;
	}

	public void setICCardData(byte[] buf) {
		this.icdata = buf;
	}

	// 本接口不支持
	public byte[] getPwdData() {
		return null;
	}
}
