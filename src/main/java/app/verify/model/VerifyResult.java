/*
 * Mutable holder for six String fields, resultCode, resultMessage, extra, requestId, token and
 * bizData, each public and also reachable through a plain getter and setter. Nothing is validated,
 * converted or derived, and every field stays null until a setter or a direct assignment fills it.
 */
package app.verify.model;

public class VerifyResult {
    public String resultCode;
    public String resultMessage;
    public String extra;
    public String requestId;
    public String token;
    public String bizData;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getExtra() {
        return extra;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public String getBizData() {
        return bizData;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }
}
