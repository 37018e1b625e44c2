// Stand-in for the Newland SDK's field codec IntFieldCodec (not served by any registry): an unsigned big-endian number (the field's length keeps its low bytes).
package com.newland.me.protocol.codec;


import com.newland.mtypex.serializer.FieldSerializer;

public class IntFieldCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return encode((Integer) o);
    }

    public byte[] encode(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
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
