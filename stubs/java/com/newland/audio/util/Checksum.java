package com.newland.audio.util;

/**
 * Stand-in for the Newland audio codec's frame checksum (the vendor SDK is not served): the XOR
 * of the bytes from start up to, not including, end.
 */
public class Checksum {
    public static byte compute(byte[] data, int start, int end) {
        byte x = 0;
        for (int i = start; i < end; i++) {
            x ^= data[i];
        }
        return x;
    }
}
