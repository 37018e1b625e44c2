package com.torrofen.devicelibrary.utils;

/**
 * String helpers of the device library.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Each character's low byte as two uppercase hex digits, e.g. "12" gives "3132".
     */
    public static String convertStringToHex(String str) {
        StringBuilder hex = new StringBuilder();
        for (char c : str.toCharArray()) {
            hex.append(DeviceUtils.HEXES.charAt((c >> 4) & 0x0F)).append(DeviceUtils.HEXES.charAt(c & 0x0F));
        }
        return hex.toString();
    }
}
