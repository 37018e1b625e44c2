/*
 * Pairs a success flag with a one-byte status code; both default to false and 0 until set.
 */
package com.dorvafen.d;

public class ResultStatus {
    public boolean success;
    public byte code;

    public boolean getSuccess() {
        return success;
    }

    public byte getCode() {
        return code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(byte code) {
        this.code = code;
    }

}
