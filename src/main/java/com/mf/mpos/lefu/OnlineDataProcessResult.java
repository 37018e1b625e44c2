/*
 * Wraps one byte array of IC card data, read and replaced through getICCardData and setICCardData.
 */
package com.mf.mpos.lefu;

public class OnlineDataProcessResult {

	public byte[] data;

	public OnlineDataProcessResult() {

	}
	/**
	 * @description 获取IC卡数据
	 */
	public byte[] getICCardData() {
		return this.data;
	}

	public void setICCardData(byte[] buf) {
		this.data = buf;
	}
}
