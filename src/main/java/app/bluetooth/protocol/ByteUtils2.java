/*
 * Static helpers for a byte-oriented framing protocol: computing and checking a 16-bit CRC
 * appended low byte first, prefixing frames with a marker and a type byte, and matching a frame's
 * type byte. They also convert between bytes, hex text and little-endian shorts. appendCrc and
 * checkCrc share one update loop, so a buffer produced by appendCrc(data, n) passes
 * checkCrc(result, n + 2). The mutable static fields are shared across the process, and crcEnabled
 * also gates smooth().
 */
package app.bluetooth.protocol;

public class ByteUtils2 {

    public static final byte[] HEX_CHARS = "0123456789ABCDEF".getBytes();
    public static String protocolVersion = "2.0";

    public static String firmwareVersion = "2.0R1018";
    public static String lastValue;
    /**
     * Read by smooth(), which does nothing while this is false.
     */
    public static boolean crcEnabled = true;

    /**
     * Appends a 16-bit CRC (low byte first) computed over the first length bytes.
     */
    public static byte[] appendCrc(byte[] content, int length) {
        // Returns null for null input, for a length of zero or less, or for a length past the
        // array end; content after length is not copied.
        if (content == null || length > content.length || length < 1) {
            return null;
        }
        // Starts from 0xFFFF. Each byte is XORed into the low byte, the result is mixed with
        // itself shifted left by 4, and it is folded back in with shifts of 8, 3 and 4. The char
        // cast keeps the running value to 16 bits, and the byte casts drop bits shifted past 8.
        int checkSum = 0xFFFF;
        for (int i = 0; i < length; i++) {
            byte crc = (byte) (content[i] ^ ((byte) (checkSum & 0x00FF)));
            crc = (byte) (crc ^ (crc << 4));
            checkSum = (char) (((checkSum >> 8) ^ ((crc & 0xFF) << 8) ^ ((crc & 0xFF) << 3) ^ ((crc & 0xFF) >> 4)));
        }
        byte checkLow = (byte) (checkSum & 0x00FF);
        byte checkHigh = (byte) ((checkSum >> 8) & 0x00FF);
        byte[] newData = new byte[length + 2];
        System.arraycopy(content, 0, newData, 0, length);
        // Low byte first: a checksum of 0x1234 appends 0x34 and then 0x12.
        newData[length] = checkLow;
        newData[length + 1] = checkHigh;
        return newData;
    }

    /**
     * Prefixes 0xFF and the type byte, giving length + 2 bytes; there is no null or range check,
     * so a length beyond content throws from arraycopy.
     */
    public static byte[] wrapFrame(byte[] content, int length, byte type) {

        byte[] newData = new byte[length + 2];
        newData[0] = (byte) 0xFF;
        newData[1] = type;
        System.arraycopy(content, 0, newData, 2, length);
        return newData;
    }

    /**
     * Produces lowercase hex, two characters per byte with a leading zero where needed, e.g.
     * {0x0A, 0xFF} gives "0aff". Returns null for null or empty content or a length of zero or
     * less, and a length beyond the array throws.
     */
    public static String toHexString(byte[] content, int length) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (content == null || content.length <= 0) {
            return null;
        }
        if (length <= 0) {
            return null;
        }

        for (int i = 0; i < length; i++) {
            int v = content[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    /**
     * Checks the 16-bit CRC stored in the last two of the first length bytes.
     */
    public static boolean checkCrc(byte[] content, int length) {


        boolean result = false;
        if (null == content || content.length < 2 || length < 2 || length > content.length) {
            return false;
        }

        // Runs the same update as appendCrc over all but the last two bytes of the range; with
        // length 2 the loop is skipped, so both stored bytes must be 0xFF.
        int check = 0xFFFF;
        for (int i = 0; i < length - 2; i++) {
            byte crc = (byte) (content[i] ^ ((byte) (check & 0x00FF)));
            crc = (byte) (crc ^ (crc << 4));
            check = (char) (((check >> 8) ^ ((crc & 0xFF) << 8) ^ ((crc & 0xFF) << 3) ^ ((crc & 0xFF) >> 4)));
        }

        byte checkLow = (byte) (check & 0xFF);
        // check never exceeds 0xFFFF, so the shift leaves only the high byte and the cast needs no
        // mask.
        byte checkHigh = (byte) (check >> 8);

        if ((checkLow == content[length - 2]) && (checkHigh == content[length - 1])) {
            result = true;
        }
        return result;

    }

    /**
     * True only when the array has at least three bytes and its second byte, where wrapFrame
     * writes the type, equals type.
     */
    public static boolean matchesHeader(byte type, byte[] content) {
        return (content != null) && (content.length > 2) && (type == content[1]);
    }

    /**
     * Averages each sample with its successor, in place.
     */
    public static void smooth(short[] content, int startPonit, int length) {
        if (!crcEnabled) {
            return;
        }
        // Operator precedence makes this (a + b) >> 1, e.g. 4 and 7 give 5. Each sample is
        // averaged with its successor's original value, because the successor is overwritten only
        // later. The index runs from startPonit to length - 2, so length acts as an end index
        // rather than a count, and the sample at length - 1 stays unchanged.
        for (int index = startPonit; index < length - 1; index++) {
            content[index] = (short) (content[index] + content[index + 1] >> 1);
        }
    }

    public static short toShort(byte lowOrderByte, byte highOrderByte) {
        // The high byte keeps its sign, which becomes the sign of the result: 0x34, 0x12 give
        // 0x1234, and 0x00, 0x80 give -32768.
        return (short) ((lowOrderByte & 0xFF) | (highOrderByte << 8));
    }

    /**
     * Treats each pair of ASCII bytes as one hex number, e.g. the bytes of "1F" give 0x1F. An odd
     * length throws IllegalArgumentException, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexBytesToBytes(byte[] hex) {
        if (hex.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        byte[] bytes = new byte[hex.length / 2];
        for (int i = 0; i < hex.length; i += 2) {
            String subStr = new String(hex, i, 2);
            byte sub = (byte) Integer.parseInt(subStr, 16);
            bytes[i / 2] = sub;
        }
        return bytes;
    }

    public static byte[] hexToBytes(String hex) {
        // Output length is half the text length rounded down, so a trailing odd character is
        // ignored; e.g. "a1" gives 0xA1.
        byte[] bytes = new byte[hex.length() / 2];
        int i = 0;
        int j = 0;
        while (i < bytes.length) {
            char c1 = hex.charAt(j++);
            char c2 = hex.charAt(j++);
            int b = (hexCharValue(c1) << 4) | hexCharValue(c2);
            bytes[i] = (byte) b;
            i++;
        }
        return bytes;
    }

    /**
     * Maps '0' to '9', 'A' to 'F' and 'a' to 'f' to 0 to 15; other characters are not rejected but
     * are folded into 0 to 15 by the final mask, e.g. 'g' gives 0.
     */
    public static int hexCharValue(char c) {
        int b;
        if (c < 'a') {
            if (c < 'A') {
                b = (c - '0');
            } else {
                b = (c + 10 - 'A');
            }
        } else {
            b = (c + 10 - 'a');
        }
        return b & 0x0F;
    }

}
