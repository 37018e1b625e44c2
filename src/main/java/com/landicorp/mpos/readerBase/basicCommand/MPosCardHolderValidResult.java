/*
 * Holds the result of a cardholder validation step: the step reached, the offline plaintext PIN,
 * and the authentication method used. They are public fields with plain getters and setters.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosEMVProcessResult;

public class MPosCardHolderValidResult {

	public CardHolderValidationStep step ; // 传递密码条件
	/**
	 * Holds the offline PIN as an ordinary String.
	 */
	public String offlinePassword;         // 离线明文密码
	public MPosEMVProcessResult.CardHolderAuthentication way;   // 传递密码所用的方式

	public String getOfflinePassword() {
		return offlinePassword;
	}
	public CardHolderValidationStep getStep() {
		return step;
	}
	public MPosEMVProcessResult.CardHolderAuthentication getWay() {
		return way;
	}
	public void setOfflinePassword(String offlinePassword) {
		this.offlinePassword = offlinePassword;
	}
	public void setStep(CardHolderValidationStep step) {
		this.step = step;
	}
	public void setWay(MPosEMVProcessResult.CardHolderAuthentication way) {
		this.way = way;
	}


}
