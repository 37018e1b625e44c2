// Stand-in for the Newland SDK's field codec contract (not served by any registry): a message field's
// value to its bytes and back. The SDK's files name the pair pack/unpack in some places and
// serialize/deserialize in others; a codec writes one pair and the other pair hands on to it.
package com.newland.mtypex.serializer;

public interface FieldSerializer {
    default byte[] pack(Object o) throws Exception {
        return serialize(o);
    }

    default Object unpack(byte[] bytes, int offset, int len) throws Exception {
        return deserialize(bytes, offset, len);
    }

    default byte[] serialize(Object o) throws Exception {
        return pack(o);
    }

    default Object deserialize(byte[] bytes, int offset, int len) throws Exception {
        return unpack(bytes, offset, len);
    }
}
