// Stand-in for the reader SDK's request body writer (not served by any registry). Fields go out
// in the order they are put: a byte as is, text with a one-byte length (GBK), a byte block with a
// two-byte big-endian length, fixed-size hex and plain strings as they are.
package com.dorvafen.packet;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CommonViewModel {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void putByte(byte b) {
        out.write(b);
    }

    public void putText(String text) {
        byte[] b = text == null ? new byte[0] : text.getBytes(Charset.forName("GBK"));
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    public void putBytes(byte[] data) {
        byte[] b = data == null ? new byte[0] : data;
        out.write(b.length >> 8);
        out.write(b.length);
        out.write(b, 0, b.length);
    }

    public void putBlock(byte[] data) {
        if (data != null) {
            out.write(data, 0, data.length);
        }
    }

    /** Exactly len bytes: data cut or padded with zeros. */
    public void putHex(byte[] data, int len) {
        for (int i = 0; i < len; i++) {
            out.write(data != null && i < data.length ? data[i] : 0);
        }
    }

    public void putString(String s) {
        putBlock(s == null ? null : s.getBytes(StandardCharsets.US_ASCII));
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
