// Stand-in for the Landi reader SDK's clear-PIN encryption input (not served by any registry).
package com.landicorp.mpos.commonClass;

public class EncryptPinData {
    public String pin;
    public String pan;
    public byte pinKeyIndex;

    public EncryptPinData(String pin, String pan, byte pinKeyIndex) {
        this.pin = pin;
        this.pan = pan;
        this.pinKeyIndex = pinKeyIndex;
    }
}
