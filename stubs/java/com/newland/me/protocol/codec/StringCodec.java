// Stand-in for the Newland SDK's field codec StringCodec (not served by any registry): ASCII text.
package com.newland.me.protocol.codec;

import java.nio.charset.StandardCharsets;

import com.newland.mtypex.serializer.FieldSerializer;

public class StringCodec implements FieldSerializer {
    @Override
    public byte[] pack(Object o) {
        return ((String) o).getBytes(StandardCharsets.US_ASCII);
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return new String(bytes, offset, len, StandardCharsets.US_ASCII);
    }
}
