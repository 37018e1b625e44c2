/*
 * Carries three card values from an EMV process (PAN serial number, expiry field and track 2 data)
 * as public strings with plain getters and setters.
 */
package com.mf.mpos.lefu;

public class MPosEMVProcessResult {
	public String panSerial;
	public String expireData;
	public String track2;

	public String getExpireData() {
		return expireData;
	}

	public String getPanSerial() {
		return panSerial;
	}

	public String getTrack2() {
		return track2;
	}

	public void setExpireData(String expireData) {
		this.expireData = expireData;
	}

	public void setPanSerial(String panSerial) {
		this.panSerial = panSerial;
	}

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

}
