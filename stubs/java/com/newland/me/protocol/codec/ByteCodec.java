// Stand-in for the Newland SDK's field codec ByteCodec (not served by any registry): one byte.
package com.newland.me.protocol.codec;


import com.newland.mtypex.serializer.FieldSerializer;

public class ByteCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return new byte[]{(Byte) o};
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return bytes[offset];
    }
}
