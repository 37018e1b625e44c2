// Stand-in for the Newland SDK's field codec StringFieldCodec (not served by any registry): text in GBK, the reader's character set.
package com.newland.me.protocol.codec;

import java.nio.charset.Charset;

import com.newland.mtypex.serializer.FieldSerializer;

public class StringFieldCodec implements FieldSerializer {
    public static final Charset GBK = Charset.forName("GBK");

    @Override
    public byte[] pack(Object o) {
        return ((String) o).getBytes(GBK);
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        return new String(bytes, offset, len, GBK);
    }
}
