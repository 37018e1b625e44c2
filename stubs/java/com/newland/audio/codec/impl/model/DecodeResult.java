package com.newland.audio.codec.impl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Newland audio codec's result (the vendor SDK is not served): the frames decoded
 * from one burst of samples, or the error code of the pulse decoder (errorType 1 when a burst was
 * heard but its frame failed).
 */
public class DecodeResult {
    public int errorType;
    private int errorCode;
    private final List<byte[]> frames = new ArrayList<>();

    public DecodeResult(int errorCode, int errorType) {
        this.errorCode = errorCode;
        this.errorType = errorType;
    }

    public void addFrame(byte[] frame) {
        frames.add(frame);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public byte[] getFrame(int i) {
        return i < frames.size() ? frames.get(i) : null;
    }
}
