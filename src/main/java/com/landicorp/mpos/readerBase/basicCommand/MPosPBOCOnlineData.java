/*
 * Holds raw byte arrays from an online authorization reply for PBOC processing. These are the
 * authorization code, response code, issuer authentication data and the 71 and 72 scripts, with
 * plain getters and setters.
 */
package com.landicorp.mpos.readerBase.basicCommand;

public class MPosPBOCOnlineData {

	public byte[] authorizationCode;     // 授权码
	public byte[] authorizationRespCode; // 授权响应码
	public byte[] issuerAuthentication;  // 发卡行认证数据
	public byte[] script71;              // 脚本71
	public byte[] script72;              // 脚本72

	public byte[] getAuthorizationCode() {
		return authorizationCode;
	}
	public byte[] getAuthorizationRespCode() {
		return authorizationRespCode;
	}
	public byte[] getIssuerAuthentication() {
		return issuerAuthentication;
	}
	public byte[] getScript71() {
		return script71;
	}
	public byte[] getScript72() {
		return script72;
	}
	/**
	 * Setters keep the caller's arrays rather than copies, so later changes to those arrays show
	 * here.
	 */
	public void setAuthorizationCode(byte[] authorizationCode) {
		this.authorizationCode = authorizationCode;
	}
	public void setAuthorizationRespCode(byte[] authorizationRespCode) {
		this.authorizationRespCode = authorizationRespCode;
	}
	public void setIssuerAuthentication(byte[] issuerAuthentication) {
		this.issuerAuthentication = issuerAuthentication;
	}
	public void setScript71(byte[] script71) {
		this.script71 = script71;
	}
	public void setScript72(byte[] script72) {
		this.script72 = script72;
	}
}
