package app.util4;

/**
 * Byte order helpers for the audio modem: 16- and 32-bit values little-endian, as PCM samples
 * and WAV headers are laid out.
 */
public class ByteUtil {

    public static short readShort(byte[] bytes, int offset) {
        return (short) ((bytes[offset] & 0xFF) | (bytes[offset + 1] << 8));
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
