// Stand-in for the Newland SDK's log dump helper (not served by any registry): bytes as hex, anything else as text.
package com.newland.mtype.util;

public class Dump {
    public static String getHexDump(Object o) {
        return o instanceof byte[] ? ISOUtils.hexString((byte[]) o) : String.valueOf(o);
    }
}
