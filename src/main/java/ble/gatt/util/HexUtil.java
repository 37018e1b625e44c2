/*
 * Converts between hex strings and byte arrays and appends a two-byte CRC to a buffer. There are
 * two string parsers. hexStringToBytes accepts either letter case, logs the input length and
 * returns null on any non-hex character. parseHexBytes rejects odd lengths and lets
 * Integer.parseInt throw on bad digits. Output strings use lowercase digits, two per byte, with no
 * separators.
 */
package ble.gatt.util;

import android.util.Log;

import java.util.Locale;

public class HexUtil {

    public static String TAG = "a";

    //Constants
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    public static byte hexCharToByte(final char aChar) {
        // Returns -1 for a character outside HEX_DIGITS, so callers must validate first;
        // hexStringToBytes does that and uppercases the input before calling.
        return (byte) HEX_DIGITS.indexOf( aChar );
    }


    public static byte[] hexStringToBytes(String hexString) {
        if ((hexString == null) || hexString.isEmpty())
        {
            return null;
        }

        hexString = hexString.toUpperCase(Locale.getDefault());
        // The byte count is half the length rounded down, so an odd trailing digit is checked but
        // otherwise ignored.
        final int size = hexString.length()>>1;
        final char[] hexChars = hexString.toCharArray();
        Log.i(TAG, "hexString.length() : " + hexString.length());
        for( int i = 0 ; i < hexString.length() ; i++ )
        {
            if (HEX_DIGITS.indexOf(hexChars[i])==-1)
            {
                return null;
            }
        }
        final byte r[] = new byte[ size ];

        for( int i = 0 ; i < size ; i++ )
        {
            final int i2 = i<<1;
            // The first digit is shifted into the upper nibble: "3F" gives 3 << 4 | 15 = 0x3F.
            r[ i ] = (byte)(hexCharToByte(hexChars[i2])<<4 | hexCharToByte(hexChars[i2 + 1]));
        }

        return r;
    }


    /**
     * Computes a 16-bit CRC seeded with 0xFFFF over the first byteCount bytes, one byte at a time.
     * It returns a new array holding those bytes plus the CRC, low byte first, and returns null
     * unless 1 <= byteCount <= bytes.length.
     */
    public static byte[] appendCrc16(byte[] bytes, int byteCount) {
        byte[] ret;
        char crc16 = 0xFFFF;
        byte b;

        if ((bytes != null) && (byteCount <= bytes.length) && (byteCount >= 1)) {
            for (int i = 0; i < byteCount; i++) {
                b = (byte) (((crc16 & 0xFF)) ^ bytes[i]);
                // The compound assignment narrows the shifted value back to a byte before the CRC
                // update uses it.
                b ^= (b<<4);
                crc16 = (char) (((b & 0xFF) << 8) ^ (((b & 0xFF) << 3)) ^
                        (((b & 0xFF) >> 4)) ^ (crc16 >> 8));
            }

            ret = new byte[byteCount + 2];
            System.arraycopy(bytes, 0, ret, 0, byteCount);
            ret[byteCount] = (byte) (crc16 & 0xFF);
            ret[byteCount + 1] = (byte) ((crc16 >> 8) & 0xFF);
        } else {
            ret = null;
        }

        return ret;
    }

    /*
     * Convert byte[] to hex string.这里我们可以将byte转换成int，
     * 然后利用Integer.toHexString(int)来转换成16进制字符串。
     * @param src byte[] data
     * @return hex string
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return "";
        }
        StringBuffer stringBuilder = new StringBuffer();

        for (byte value : src) {
            // Pads values below 0x10 with a leading zero, so {0x0A, (byte) 0xF3} becomes "0af3".
            if ((value & 0xFF) < 0x10) {
                stringBuilder.append('0');
            }
            stringBuilder.append(Integer.toHexString(value & 0xFF));
        }
        return stringBuilder.toString();
    }


    /**
     * Encodes only the first prefix bytes, and a prefix larger than bytes.length throws
     * ArrayIndexOutOfBoundsException. A null or empty input, or a prefix <= 0, returns null rather
     * than an empty string.
     */
    public static String bytesToHexPrefix(byte[] bytes, int prefix) {
        StringBuilder stringBuffer = new StringBuilder("");
        if ((bytes != null) && (bytes.length > 0) && (prefix > 0) ) {
            String hv;
            for (int i = 0; i < prefix; i++) {
                hv = Integer.toHexString(bytes[i] & 0xFF);
                if (hv.length() < 2) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(hv);
            }

            return stringBuffer.toString();
        } else {
            return null;
        }
    }

    public static byte[] parseHexBytes(String hexString) {
        // Odd or zero length returns null up front, so every pair below is complete.
        if ((hexString == null) || (hexString.length() == 0) || (hexString.length() % 2 != 0)) {
            return null;
        }

        byte[] bytes = new byte[hexString.length()/2];
        StringBuffer stringBuffer = new StringBuffer(hexString);
        int k;

        for (int i = 0; i < (stringBuffer.length() - 1); i += 2) {
            k = i + 2;
            String byteString = hexString.substring(i, k);
            // Integer.parseInt accepts either letter case and throws NumberFormatException on a
            // non-hex pair instead of returning null.
            bytes[i / 2] = (byte) Integer.parseInt(byteString, 16);
        }

        return bytes;
    }

}
