// Stand-in for the Newland ME3x SDK's PIN pad module (not served by any registry): working keys,
// PIN entry and MAC, all computed on the reader.
package com.newland.mtype.module.common.pin;

import com.newland.me.ME3xDriver;
import com.newland.mtype.util.ISOUtils;

import java.util.concurrent.TimeUnit;

public class PinInput {
    public final ME3xDriver manager;

    public PinInput(ME3xDriver manager) {
        this.manager = manager;
    }

    /** Throws DeviceRTException when the reader refuses the key (its check value does not match). */
    public void loadWorkingKeyAndVerify(WorkingKeyType type, int mainKeyIndex, int workingKeyIndex, byte[] key, byte[] checkValue) {
        manager.exchange(0x1A01, ME3xDriver.ANSWER_TIMEOUT_MS, type.name(), String.valueOf(workingKeyIndex),
                ISOUtils.hexString(key), ISOUtils.hexString(checkValue));
    }

    public PinInputEvent startStandardPinInput(WorkingKey key, PinManageType manageType, AccountInputType accountType,
                                               String account, int length, byte[] padding, boolean enter, String message,
                                               long timeout, TimeUnit unit) {
        String[] f = manager.exchange(0x1A02, unit.toMillis(timeout) + ME3xDriver.ANSWER_TIMEOUT_MS,
                String.valueOf(key.getIndex()), account, String.valueOf(length), message);
        return new PinInputEvent(ISOUtils.hex2byte(f[0]), Integer.parseInt(f[1]));
    }

    public byte[] calcMac(MacAlgorithm algorithm, WorkingKey key, byte[] data) {
        return ISOUtils.hex2byte(manager.exchange(0x1A03, ME3xDriver.ANSWER_TIMEOUT_MS, algorithm.name(),
                String.valueOf(key.getIndex()), ISOUtils.hexString(data))[0]);
    }
}
