package app.card.sdk.reader.util;

/**
 * Upper-case hex text of reader data and back; null gives null.
 */
public class HexCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] data) {
        return data == null ? null : toHex(data, data.length);
    }

    public static String toHex(byte[] data, int length) {
        if (data == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            builder.append(DIGITS[(data[i] >> 4) & 0x0F]).append(DIGITS[data[i] & 0x0F]);
        }
        return builder.toString();
    }

    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }
}
