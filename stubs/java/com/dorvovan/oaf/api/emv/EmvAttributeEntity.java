// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the parameters of an EMV process,
// sent to the reader as TLV: amount 9F02 (BCD), type 9C, and DF01 need-PIN, DF02 force-online,
// DF03 the PIN's maximum length.
package com.dorvovan.oaf.api.emv;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.TlvUtils;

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

    public boolean isRf() {
        return isRf;
    }

    /** The second track's encryption text the phone-side kernel is given; none is set here. */
    public byte[] getTEK2_TEXT() {
        return new byte[0];
    }

    public byte[] getTlv() {
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        if (authAccount != null) {
            TlvUtils.getTLVData(buffer, "9f02", ByteUtils.hexString2ByteArray(authAccount));
        }
        TlvUtils.getTLVData(buffer, "9c", new byte[]{0x00});
        TlvUtils.getTLVData(buffer, "df01", new byte[]{(byte) (needInputPin ? 1 : 0)});
        TlvUtils.getTLVData(buffer, "df02", new byte[]{(byte) (forceOnLine ? 1 : 0)});
        TlvUtils.getTLVData(buffer, "df03", new byte[]{(byte) maxPinCodeLength});
        return buffer.toByteArray();
    }
}
