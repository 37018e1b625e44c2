/*
 * Pairs a raw reply byte array with the INSTRUCTION value it answers, either GET_PSAMNO or GETMAC;
 * the array is kept as given, without checks.
 */
package com.dorvovan.oaf.device;

public class Ryx_ResultVar {
    public enum INSTRUCTION {
        GET_PSAMNO,
        GETMAC,
    }
    public Ryx_ResultVar(byte[] value, INSTRUCTION instruction) {
        this.instruction = instruction;
        this.value = value;
    }

    public INSTRUCTION instruction;
    public byte[] value;

    public INSTRUCTION getInstruction() {
        return instruction;
    }

    public byte[] getVar() {
        return value;
    }
}
