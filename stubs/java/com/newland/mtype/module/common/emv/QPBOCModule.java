// Stand-in for the Newland ME3x SDK's contactless (qPBOC) module (not served by any registry): reads
// the card held to the reader; executeRslt 0x00 is a contactless transaction.
package com.newland.mtype.module.common.emv;

import com.newland.me.ME3xDriver;
import com.newland.mtype.util.ISOUtils;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class QPBOCModule {
    public final ME3xDriver manager;

    public QPBOCModule(ME3xDriver manager) {
        this.manager = manager;
    }

    public EmvTransInfo startQPBOC(int transType, int flag, BigDecimal amount, long timeout, TimeUnit unit, boolean forceOnline) {
        String[] f = manager.exchange(0x1C01, unit.toMillis(timeout) + ME3xDriver.ANSWER_TIMEOUT_MS, amount.toPlainString());
        return new EmvTransInfo(0x00, f[0], f[1], ISOUtils.hex2byte(f[2]), f[3], ISOUtils.hex2byte(f[4]));
    }
}
