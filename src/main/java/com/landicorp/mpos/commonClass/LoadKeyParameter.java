/*
 * Holds the inputs for writing a key into the security module: a key identifier, the key bytes and
 * a master key index, in public fields with plain accessors.
 */
package com.landicorp.mpos.commonClass;

/**
 * 
 * 写入密钥到安全模块所需要参数.
 */
public class LoadKeyParameter {
	public Byte keyID;
	/**
	 * The setter stores the caller's array itself, so later changes to that array show up here.
	 */
	public byte[] key;
	public Byte masterKeyIndex;
	public byte[] getKey() {
		return key;
	}
	public Byte getKeyID() {
		return keyID;
	}
	public Byte getMasterKeyIndex() {
		return masterKeyIndex;
	}
	public void setKey(byte[] key) {
		this.key = key;
	}
	public void setKeyID(Byte keyID) {
		this.keyID = keyID;
	}
	public void setMasterKeyIndex(Byte masterKeyIndex) {
		this.masterKeyIndex = masterKeyIndex;
	}	
}
