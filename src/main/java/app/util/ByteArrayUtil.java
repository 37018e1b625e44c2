package app.util;

/**
 * Byte array helpers of the USB reader: sub-arrays by start and length, big-endian int bytes.
 */
public class ByteArrayUtil {

    public static byte[] subArray(byte[] source, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, start, result, 0, length);
        return result;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
