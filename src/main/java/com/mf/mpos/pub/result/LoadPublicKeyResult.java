/*
 * Holds a public key byte array and a flag that tells whether loading it succeeded, with plain
 * getters and setters.
 */
package com.mf.mpos.pub.result;

/**
 * 公钥上传的返回结果
 * 
 *
 */
public class LoadPublicKeyResult extends CommResult {
	
	/**
	 * 装载公钥的结果
	 */
	public boolean loadResult;
	
	/**
	 * 待装载的公钥
	 */
	public byte[] publicKey;
	
	public byte[] getPublicKey()
	{
		return publicKey;
	}
	public void setPublicKey(byte[] publicKey)
	{
		this.publicKey = publicKey;
	}
	public boolean isLoadResult() 
	{
		return loadResult;
	}
	public void setLoadResult(boolean loadResult) 
	{
		this.loadResult = loadResult;
	}
}
