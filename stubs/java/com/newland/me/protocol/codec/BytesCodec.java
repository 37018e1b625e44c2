// Stand-in for the Newland SDK's field codec BytesCodec (not served by any registry): the bytes as they are.
package com.newland.me.protocol.codec;

import java.util.Arrays;

import com.newland.mtypex.serializer.FieldSerializer;

public class BytesCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return (byte[]) o;
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return Arrays.copyOfRange(bytes, offset, offset + len);
    }
}
