// Stand-in for the Newland ME3x SDK's EMV flow (not served by any registry): reads the contact card
// on the reader and asks the listener to go online with its data.
package com.newland.mtype.module.common.emv;

import com.newland.me.ME3xDriver;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.util.ISOUtils;

import java.math.BigDecimal;

public class EmvTransController {
    public final ME3xDriver manager;
    public final EmvControllerListener listener;
    public volatile boolean cancelled;

    public EmvTransController(ME3xDriver manager, EmvControllerListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void startEmv(BigDecimal amount, BigDecimal otherAmount, boolean forceOnline) {
        cancelled = false;
        try {
            String[] f = manager.exchange(0x1C01, ME3xDriver.ANSWER_TIMEOUT_MS, amount.toPlainString());
            listener.onRequestOnline(this, new EmvTransInfo(0x03, f[0], f[1], ISOUtils.hex2byte(f[2]), f[3], ISOUtils.hex2byte(f[4])));
        } catch (DeviceRTException e) {
            listener.onError(this, e);
        } catch (Exception e) {
            listener.onError(this, e);
        }
    }

    public void cancelEmv() {
        cancelled = true;
    }
}
