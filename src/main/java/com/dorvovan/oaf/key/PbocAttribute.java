/*
 * Holds an operation code byte paired with a TLV byte array; each one-argument constructor leaves
 * the other field at its default of zero or null.
 */
package com.dorvovan.oaf.key;

public class PbocAttribute {

    public byte operationCode;
    public byte[] tlv;

    public PbocAttribute(byte operationCode, byte[] tlv) {
        this.operationCode = operationCode;
        this.tlv = tlv;
    }

    public byte getOperationCode() {
        return operationCode;
    }

    public byte[] getTlv() {
        return tlv;
    }

    public PbocAttribute(byte[] tlv) {
        this.tlv = tlv;
    }

    public PbocAttribute(byte operationCode) {
        this.operationCode = operationCode;
    }
}
