// Stand-in for the Newland SDK's field codec IntFieldCodec (not served by any registry): an unsigned number, one byte out, big-endian in.
package com.newland.me.protocol.codec;


import com.newland.mtypex.serializer.FieldSerializer;

public class IntFieldCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return encode((Integer) o);
    }

    /** One byte: every field this codec writes is one byte long. */
    public byte[] encode(int value) {
        return new byte[]{(byte) value};
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        int value = 0;
        for (int i = offset; i < offset + len; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
