// Stand-in for the Newland SDK's field codec FourByteIntCodec (not served by any registry): a four-byte big-endian number.
package com.newland.me.protocol.codec;


import com.newland.mtypex.serializer.FieldSerializer;

public class FourByteIntCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return new IntFieldCodec().encode((Integer) o);
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return new IntFieldCodec().unpack(bytes, offset, 4);
    }
}
