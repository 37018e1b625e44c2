/*
 * Parses a response made of a state byte, a length field of one or two bytes, and then the value
 * bytes. The parent constructor reads the state byte. The declared length is limited to the bytes
 * actually present, so length ends up equal to the number of bytes copied into value. The
 * instruction tag is only stored.
 */
package com.dorvovan.oaf.key;

import com.dorvovan.common.ByteUtils;

public class Result1LLVar extends Result1 {

    /**
     * parse treats 1 as a one-byte length field and any other value as a two-byte field.
     */
    public int lengthOfLength = 2;

    public enum INSTRUCTION {
        SET_PUBLIC_KEY,
        SET_AID,
        UPDATE_MASTER_KEY,
        UPDATE_ENC_MASTER_KEY,
        UPDATE_WORKING_KEY,
        DEVICE_CHECK_MAC,
        SET_PK_CERTIFICATE,
        DEVICE_DESBYTMSKEY,
        TERMINAL_SET_ATTRIBUTE,
        DATA_ENCRY_AND_DECRYPT;

        INSTRUCTION() {
        }
    }

    public INSTRUCTION instruction;

    public int length;
    public byte[] value;

    public Result1LLVar(byte[] var, int lengthOfLength) {
        super(var);
        this.lengthOfLength = lengthOfLength;
        parse(var);
    }

    /**
     * value stays null when the array is shorter than its header or the decoded length is not
     * positive; only a too-short array also leaves length at zero.
     */
    public void parse(byte[] var) {
        if (lengthOfLength == 1) {
            if (var.length >= 2) {
                //LengthOfLength byte 1
                length = ByteUtils.bcdByteArray2Int((byte) 0x00, var[1]);
                //get value
                if (length > 0) {
                    // Caps the length at the bytes after the two-byte header; for example, a
                    // decoded 10 with a 7-byte array copies 5 bytes.
                    length = Math.min(length, (var.length - 2));
                    value = new byte[length];
                    System.arraycopy(var, 2, value, 0, length);
                }
            }
        } else {
            if (var.length >= 3) {
                //LengthOfLength means byte 2
                length = ByteUtils.bcdByteArray2Int(var[1], var[2]);
                //get value
                if (length > 0) {
                    // Same cap with a three-byte header: a decoded 10 with a 7-byte array copies 4
                    // bytes.
                    length = Math.min(length, (var.length - 3));
                    value = new byte[length];
                    System.arraycopy(var, 3, value, 0, length);
                }
            }
        }
    }

    public INSTRUCTION getInstruction() {
        return instruction;
    }

    public int getLength() {
        return length;
    }

    public byte[] getVar() {
        return value;
    }

    public Result1LLVar(byte[] var, int lengthOfLength, INSTRUCTION inst) {
        super(var);
        this.lengthOfLength = lengthOfLength;
        this.instruction = inst;
        parse(var);
    }
}
