package app.util;

import app.card.sdk.reader.util.HexCodec;

/**
 * Hex text, bytes (through HexCodec) and the XOR check byte of the terminal packets.
 */
public class ByteUtils {

    public static String bytesToHex(byte[] bytes) {
        return HexCodec.toHex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return HexCodec.fromHex(hex);
    }

    /** The XOR of the bytes from start up to end, end not included. */
    public static byte checksum(byte[] data, int start, int end) {
        byte x = 0;
        for (int i = start; i < end; i++) {
            x ^= data[i];
        }
        return x;
    }
}
