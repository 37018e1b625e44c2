// Stand-in for the Newland ME3x SDK's online PIN settings (not served by any registry): what the
// EMV flow hands the reader for its PIN entry (EmvTransactionController's PIN config payload).
package com.newland.mtype.module.common.emv;

import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;

public class OnlinePinConfig {
    public WorkingKey workingKey;
    public PinManageType pinManageType = PinManageType.MKSK;
    public int inputMaxLen = 6;
    public byte[] pinPadding;
    public boolean enterEnabled = true;
    public int timeout = 60;
    public String displayContent = "";

    public WorkingKey getWorkingKey() { return workingKey; }

    public PinManageType getPinManageType() { return pinManageType; }

    public int getInputMaxLen() { return inputMaxLen; }

    public byte[] getPinPadding() { return pinPadding; }

    public boolean isEnterEnabled() { return enterEnabled; }

    public int getTimeout() { return timeout; }

    public String getDisplayContent() { return displayContent; }
}
