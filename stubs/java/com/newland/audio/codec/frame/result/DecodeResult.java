package com.newland.audio.codec.frame.result;

/**
 * Stand-in for the Newland audio codec's decode result (the vendor SDK is not served): the frame
 * a pulse decoder found, or the error that stopped it (0 once a frame is set).
 */
public class DecodeResult {
    public int status;
    public int mode;
    private byte[] data;

    public DecodeResult(int status) {
        this.status = status;
    }

    public void setError(int error) {
        status = error;
    }

    public int getError() {
        return status;
    }

    public void setData(byte[] data) {
        this.data = data;
        status = 0;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return data == null ? 0 : data.length;
    }
}
