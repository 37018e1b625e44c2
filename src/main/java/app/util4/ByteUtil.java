package app.util4;

import fsk.decode.HexUtil;
import java.io.UnsupportedEncodingException;

/**
 * Byte helpers for the audio modem and its frames: readShort and the writers are little-endian,
 * as PCM samples and WAV headers are laid out; toShort reads the big-endian length fields of the
 * swiper's frames.
 */
public class ByteUtil {

    public static short readShort(byte[] bytes, int offset) {
        return (short) ((bytes[offset] & 0xFF) | (bytes[offset + 1] << 8));
    }

    public static short toShort(byte[] bytes, int offset) {
        return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
    }

    /** Reads length bytes from offset as one big-endian unsigned number. */
    public static long readUnsigned(byte[] bytes, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (bytes[offset + i] & 0xFF);
        }
        return value;
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Copies length bytes of src from srcOffset to dst at dstLength; when dst can't hold them it is
     * replaced by a copy grown by grow bytes beyond what is needed.
     */
    public static byte[] append(byte[] dst, int dstLength, byte[] src, int srcOffset, int length, int grow) {
        if (dst.length < dstLength + length) {
            byte[] bigger = new byte[dstLength + length + grow];
            System.arraycopy(dst, 0, bigger, 0, dstLength);
            dst = bigger;
        }
        System.arraycopy(src, srcOffset, dst, dstLength, length);
        return dst;
    }

    public static String decodeString(byte[] bytes, int offset, int length) throws UnsupportedEncodingException {
        return new String(bytes, offset, length, "GBK");
    }

    public static String bytesToAscii(byte[] bytes, int offset, int length) throws UnsupportedEncodingException {
        return new String(bytes, offset, length, "US-ASCII");
    }

    /** A message type as its hex text ("0200"). */
    public static String toAscii(byte[] bytes) {
        return bytes == null ? "" : bytesToHex(bytes);
    }

    public static String bytesToHex(byte[] bytes, int offset, int length) {
        return HexUtil.toHex(bytes, offset, length);
    }

    public static String bytesToHex(byte[] bytes) {
        return HexUtil.toHex(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes) {
        return bytes == null ? "" : bytesToHex(bytes);
    }

    /** Prints the bytes as hex on standard output, a debug trace of a frame. */
    public static void printBytes(byte[] bytes) {
        System.out.println(toHexString(bytes));
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtil.toBytes(hex);
    }
}
