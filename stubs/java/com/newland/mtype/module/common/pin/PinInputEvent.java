// Stand-in for the Newland ME3x SDK's PIN entry result (not served by any registry).
package com.newland.mtype.module.common.pin;

public class PinInputEvent {
    public final byte[] encrypPin;
    public final int inputLen;

    public PinInputEvent(byte[] encrypPin, int inputLen) {
        this.encrypPin = encrypPin;
        this.inputLen = inputLen;
    }

    public byte[] getEncrypPin() { return encrypPin; }

    public int getInputLen() { return inputLen; }
}
