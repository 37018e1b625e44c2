// Stand-in for the Newland SDK's field codec FourByteIntCodec (not served by any registry): a four-byte big-endian number.
package com.newland.me.protocol.codec;


import com.newland.mtypex.serializer.FieldSerializer;

public class FourByteIntCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        int value = (Integer) o;
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return new IntFieldCodec().unpack(bytes, offset, 4);
    }
}
