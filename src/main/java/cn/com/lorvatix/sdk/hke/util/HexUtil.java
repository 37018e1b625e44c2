/*
 * Converts byte arrays to uppercase hex through lookup tables filled once in the static block. The
 * 103-entry decode table covers characters up to 'f' (102). It holds 0 to 15 for 0-9, A-F and a-f,
 * and -1 at every other index.
 */
package cn.com.lorvatix.sdk.hke.util;

/**
 * 十六进制编码工具
 */
public final class HexUtil {

  public static final char[] HEX_DIGITS =
      {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
  public static final char[] HIGH_NIBBLE_CHARS = new char[256];
  public static final char[] LOW_NIBBLE_CHARS = new char[256];

  public static final byte[] HEX_DECODE_TABLE = new byte[103];

  static {
    for (int i = 0; i < 256; ++i) {
      HIGH_NIBBLE_CHARS[i] = HEX_DIGITS[(i >> 4) & 0x0f];
      LOW_NIBBLE_CHARS[i] = HEX_DIGITS[i & 0x0f];
    }

    // Init HEX_DECODE_TABLE
    for (int i = 0; i <= 102; ++i) {
      HEX_DECODE_TABLE[i] = -1;
    }

    for (byte b = 0; b < 10; ++b) {
      HEX_DECODE_TABLE['0'+b] = b;
    }

    for (byte b = 0; b < 6; ++b) {
      HEX_DECODE_TABLE['A'+b] = (byte) (10+b);
      HEX_DECODE_TABLE['a'+b] = (byte) (10+b);
    }
  }

  /**
   * 十六进制编码字节数组至字符串
   * @param bytes 字节数组
   * @return 十六进制字符串
   */
  public static String encodeHex(byte[] bytes) {
    char[] hexChars = new char[bytes.length * 2];
    int j = 0;
    for (byte aByte : bytes) {
      // Masking turns the signed byte into 0..255 for the table index. For example, byte 0xAB
      // (-85) becomes 171, giving 'A' then 'B'; an empty array gives an empty string.
      int hexVal = aByte & 0xff;
      hexChars[j++] = HIGH_NIBBLE_CHARS[hexVal];
      hexChars[j++] = LOW_NIBBLE_CHARS[hexVal];
    }
    return new String(hexChars, 0, j);
  }

}
