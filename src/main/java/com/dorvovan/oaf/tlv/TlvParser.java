/*
 * Reads hex-encoded TLV strings: getTlv walks tag, length and value fields in order and returns
 * the first element whose tag matches, and normalize lowercases text and turns every 'd' into '='.
 */
package com.dorvovan.oaf.tlv;

import android.text.TextUtils;

public class TlvParser {
    public static String normalize(String input) {
        return TextUtils.isEmpty(input) ? "" : input.toLowerCase().replace('d', '=');
    }

    public static String getTlv(String tag, String serciveCode) {
        if (tag == null || tag.length() % 2 != 0) {
            throw new RuntimeException("Invalid tlv, null or odd length");
        }

        String returnValue = "";

        try {
            for (int i = 0; i < tag.length(); ) {
                String t = tag.substring(i, i += 2);
                int b = Integer.parseInt(t, 16);

                // A first tag byte with all five low bits set takes exactly one more byte, so 9F02
                // is read as a single tag.
                if ((b & 0x1F) == 0x1F) { //next byte is still a tag
                    t += tag.substring(i, i += 2);
                }

                String l = tag.substring(i, i += 2);
                int len = Integer.parseInt(l, 16);

                // Above 0x80 the low bits count further length bytes: 8201F4 gives length 0x01F4 =
                // 500, and l keeps all three bytes.
                if (len > 0x80) {
                    len -= 0x80;
                    l += tag.substring(i, i + len * 2);
                    i += len * 2;
                    len = Integer.parseInt(l.substring(2), 16);
                }

                String v = tag.substring(i, i += len * 2);

                // The result is empty when no tag matches; number and bounds errors are rethrown
                // as RuntimeException.
                if(serciveCode.equalsIgnoreCase(t)) {
                    returnValue = t + l + v;
                    break;
                }
            }
        } catch (NumberFormatException e) {
            throw new RuntimeException("Error parsing number", e);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Error processing field", e);
        }

        return returnValue;
    }
}
