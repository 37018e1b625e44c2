package com.jalberen.common.util;

import android.util.Base64;

/**
 * Text encodings of binary content (the signature image sent in an upload).
 */
public class EncodeUtils {

    /** The bytes as one line of Base64. */
    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
