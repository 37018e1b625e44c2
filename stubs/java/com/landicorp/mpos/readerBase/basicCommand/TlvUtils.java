// Stand-in for the Landi reader SDK's BER-TLV codec (not served by any registry).
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.robert.comm.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public class TlvUtils {

    public static class TLVParseException extends Exception {
        public TLVParseException(String msg) {
            super(msg);
        }
    }

    /** BER length: short form below 128, else 81 xx or 82 xx xx. */
    public static byte[] makeLength(int len) {
        if (len < 0x80) {
            return new byte[]{(byte) len};
        } else if (len <= 0xFF) {
            return new byte[]{(byte) 0x81, (byte) len};
        }
        return new byte[]{(byte) 0x82, (byte) (len >> 8), (byte) len};
    }

    public static int readLength(InputStream in) throws TLVParseException {
        try {
            int b = in.read();
            if (b < 0) {
                throw new TLVParseException("no length");
            }
            if (b < 0x80) {
                return b;
            }
            int n = b & 0x7F;
            if (n == 0 || n > 3) {
                throw new TLVParseException("bad length form " + b);
            }
            int len = 0;
            for (int i = 0; i < n; i++) {
                int x = in.read();
                if (x < 0) {
                    throw new TLVParseException("short length");
                }
                len = (len << 8) | x;
            }
            return len;
        } catch (java.io.IOException e) {
            throw new TLVParseException(e.getMessage());
        }
    }

    /**
     * Splits a BER-TLV run into a map keyed by the tag in uppercase hex (e.g. "5F24"); a repeated
     * tag keeps its last value. Throws IllegalArgumentException on a truncated item.
     */
    public static Hashtable<String, BERTLV> parseTLV(byte[] data) {
        Hashtable<String, BERTLV> map = new Hashtable<>();
        if (data == null) {
            return map;
        }
        int i = 0;
        while (i < data.length) {
            int start = i;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < data.length && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= data.length) {
                throw new IllegalArgumentException("truncated TLV at " + start);
            }
            byte[] tag = java.util.Arrays.copyOfRange(data, start, i);
            ByteArrayInputStream in = new ByteArrayInputStream(data, i, data.length - i);
            int len;
            try {
                len = readLength(in);
            } catch (TLVParseException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            int lenBytes = (data.length - i) - in.available();
            byte[] rawLen = java.util.Arrays.copyOfRange(data, i, i + lenBytes);
            i += lenBytes;
            if (i + len > data.length) {
                throw new IllegalArgumentException("truncated TLV value at " + start);
            }
            byte[] value = java.util.Arrays.copyOfRange(data, i, i + len);
            i += len;
            map.put(StringUtil.byte2HexStr(tag), new BERTLV(tag, rawLen, value));
        }
        return map;
    }
}
