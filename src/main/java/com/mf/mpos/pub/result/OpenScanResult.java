/*
 * Holds a scan's result byte and its content text, with plain getters and setters.
 */
package com.mf.mpos.pub.result;

/**
 * 扫描结果
 * 
 */
public class OpenScanResult extends CommResult {
	
	/**
	 * 扫描结果
	 */
	public byte result;
	
	/**
	 * 扫描的内容
	 */
	public String content;

	
	public byte getResult() {
		return result;
	}

	public void setResult(byte result) {
		this.result = result;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	
}
