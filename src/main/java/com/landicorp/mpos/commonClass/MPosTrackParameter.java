/*
 * Holds the inputs for fetching magnetic stripe card data: a manufacturer code, the track key
 * index and a random number.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * 获取磁条卡数据所需的参数
 */
public class MPosTrackParameter {
	/**
	 * Both Byte fields are boxed and read null until set; the random array is kept without
	 * copying.
	 */
	public Byte manufacturerCode;
	public Byte trackKeyIndex;			//密钥索引
	public byte[] random;				//随机数
	public Byte getManufacturerCode() {
		return manufacturerCode;
	}
	public byte[] getRandom() {
		return random;
	}
	public Byte getTrackKeyIndex() {
		return trackKeyIndex;
	}
	public void setManufacturerCode(Byte manufacturerCode) {
		this.manufacturerCode = manufacturerCode;
	}
	public void setRandom(byte[] random) {
		this.random = random;
	}
	public void setTrackKeyIndex(Byte trackKeyIndex) {
		this.trackKeyIndex = trackKeyIndex;
	}
	
}
