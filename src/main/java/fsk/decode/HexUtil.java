package fsk.decode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Hex text of frames for the FSK modem and its logs.
 */
public class HexUtil {

    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }

    public static String toHex(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /** Two hex digits a byte, as the card fields are handed on (a random's text is twice its length). */
    public static String toHexString(byte[] bytes, int offset, int length) {
        return toHex(bytes, offset, length);
    }

    public static byte[] toBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }

    public static String toHexString(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }

    public static String bytesToHex(byte[] bytes, int offset, int length) {
        return toHex(bytes, offset, length);
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /** The result byte of a reply as its log text. */
    public static String statusText(byte b) {
        return byteToHex(b);
    }

    /** A length as the one-byte hex of a TLV element. */
    public static String intToHex(int value) {
        return String.format("%02X", value & 0xFF);
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    public static byte[] hexToBytes(String hex) {
        return toBytes(hex);
    }

    public static byte[] hexStringToBytes(String hex) {
        return toBytes(hex);
    }

    /** The 8 bits of a byte, highest first. */
    public static String toBinary(byte b) {
        String bits = Integer.toBinaryString(b & 0xFF);
        return "00000000".substring(bits.length()) + bits;
    }

    public static String toBinaryString(byte b) {
        return toBinary(b);
    }

    public static String byteToBinary(byte b) {
        return toBinary(b);
    }

    public static boolean isAscii(char c) {
        return c < 128;
    }

    public static String formatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Today as yyMMdd (the 3-byte BCD date of tag 9A). */
    public static String getCurrentDate() {
        return formatTime(new Date(), "yyMMdd");
    }

    /** Now as HHmmss (the 3-byte BCD time of tag 9F21). */
    public static String getCurrentTime() {
        return formatTime(new Date(), "HHmmss");
    }

    public static String currentDate() {
        return getCurrentDate();
    }

    public static String currentTime() {
        return getCurrentTime();
    }

    /** The one 8-byte block a MAC is taken over: the XOR of the data's zero-padded 8-byte blocks. */
    public static byte[] toMacBlock(byte[] data) {
        byte[] block = new byte[8];
        for (int i = 0; i < data.length; i++) {
            block[i % 8] ^= data[i];
        }
        return block;
    }

    /** The 8-byte XOR of the data's zero-padded 8-byte blocks. */
    public static byte[] calculateMac(byte[] data) {
        return toMacBlock(data);
    }

    /** Bytes as the ASCII text they hold (a firmware version such as "vHH1.04"). */
    public static String toAsciiString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }
}
