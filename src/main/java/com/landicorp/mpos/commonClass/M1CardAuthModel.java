/*
 * Describes how one M1 card sector is accessed: the sector number, the key string and its
 * CryptType from BasicReaderListeners, in public fields with plain accessors.
 */
package com.landicorp.mpos.commonClass;

import com.landicorp.mpos.readerBase.BasicReaderListeners;

/**
 * M1卡访问方式
 */
public class M1CardAuthModel {
	/**
	 * A primitive, so it reads 0 until setSectorNo is called.
	 */
	public int sectorNo;
	public String cardCrypt;
	public BasicReaderListeners.CryptType cyptType;
	
	public String getCardCrypt() {
		return cardCrypt;
	}
	
	public BasicReaderListeners.CryptType getCyptType() {
		return cyptType;
	}
	
	public int getSectorNo() {
		return sectorNo;
	}
	
	public void setCardCrypt(String cardCrypt) {
		this.cardCrypt = cardCrypt;
	}
	public void setCyptType(BasicReaderListeners.CryptType cyptType) {
		this.cyptType = cyptType;
	}
	public void setSectorNo(int sectorNo) {
		this.sectorNo = sectorNo;
	}	
}
