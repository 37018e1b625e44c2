// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the parameters of an EMV process.
package com.dorvovan.oaf.api.emv;

public class EmvAttributeEntity {
    public boolean isRf;
    public boolean forceOnLine;
    public TradeTypeEnum tradeType;
    public EmvTransFlowEnum emvProcess;
    public String authAccount;
    public int maxPinCodeLength;
    public boolean needInputPin;

    public void setIsRf(boolean isRf) {
        this.isRf = isRf;
    }

    public void setForceOnLine(boolean forceOnLine) {
        this.forceOnLine = forceOnLine;
    }

    public void setTradeType(TradeTypeEnum tradeType) {
        this.tradeType = tradeType;
    }

    public void setEmvProcess(EmvTransFlowEnum emvProcess) {
        this.emvProcess = emvProcess;
    }

    public void setAuthAccount(String authAccount) {
        this.authAccount = authAccount;
    }

    public void setMaxPinCodeLength(int maxPinCodeLength) {
        this.maxPinCodeLength = maxPinCodeLength;
    }

    public void setNeedInputPin(boolean needInputPin) {
        this.needInputPin = needInputPin;
    }
}
