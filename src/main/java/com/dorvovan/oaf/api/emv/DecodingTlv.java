/*
 * Helpers for EMV data held as hex strings. One rewrites track text into a readable form, and the
 * other finds a single tag in a TLV string.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

public class DecodingTlv {
    public static String GetTrackString(String track) {
        if (TextUtils.isEmpty(track))
            return "";
        // Lowercasing first makes the replace catch both D and d, so "6222D25" becomes "6222=25".
        track = track.toLowerCase();
        track = track.replace('d', '=');
        return track;
    }

    public static String decodingTLV(String tlv, String tag) {
        if (tlv == null || tlv.length() % 2 != 0)
            throw new RuntimeException("Invalid tlv, null or odd length");
        String retVal = "";
        int pos = 0;
        int size = tlv.length();
        try {
            while (pos < size) {
                int endPos;
                int law;
                int length;
                String tagName = tlv.substring(pos, endPos=pos + 2);
                law = Integer.parseInt(tagName, 16) & 0x1F;
                // Low five bits all set marks a two-byte tag. For example, in "9F0206000000001000"
                // the tag is 9F02, the length is 06, and the value is twelve characters.
                if ((law & 0x1F) == 0x1F) {
                    tagName += tlv.substring(endPos, endPos = (endPos + 2));
                }
                String lengthName = tlv.substring(endPos, endPos + 2);
                length = Integer.parseInt(lengthName, 16);
                endPos += 2;
                // Above 0x80, the low bits count the length bytes that follow, so 81 followed by
                // 90 gives a length of 144.
                if (length > 128) {
                    law = length - 128;
                    String longLength = tlv.substring(endPos, endPos + 2 * law);
                    length = Integer.parseInt(longLength, 16);
                    lengthName += longLength;
                    endPos += 2 * law;
                }
                String lawName = tlv.substring(endPos, endPos + length * 2);
                pos = endPos + length * 2;
                // Only the first matching tag is returned, with its original tag and length text.
                // No match returns an empty string.
                if (tag.equalsIgnoreCase(tagName)) {
                    retVal = tagName + lengthName + lawName;
                    break;
                }
            }
        } catch (NumberFormatException e) {
            throw new RuntimeException("Error parsing number", e);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Error processing field", e);
        }
        return retVal;
    }

}
