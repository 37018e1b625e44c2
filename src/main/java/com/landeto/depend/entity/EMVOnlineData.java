/*
 * Carries online data and a response code as two public string fields with plain accessors;
 * nothing is validated or derived.
 */
package com.landeto.depend.entity;

/**
 * 联机数据
 */
public class EMVOnlineData {

    public String onlineData;
    public String responseCode;

    public String getOnlineData() {
        return onlineData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setOnlineData(String onlineData) {
        this.onlineData = onlineData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
