// Stand-in for the Newland SDK's enum codec (not served by any registry): each constant of the enum
// goes on the wire as the bytes given at its ordinal.
package com.newland.mtypex.codec;

import com.newland.mtypex.serializer.FieldSerializer;

import java.util.Arrays;

public class EnumCodec implements FieldSerializer {
    public final Class<? extends Enum<?>> type;
    public final byte[][] values;

    public EnumCodec(Class<? extends Enum<?>> type, byte[][] values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public byte[] pack(Object o) {
        return values[((Enum<?>) o).ordinal()];
    }

    @Override
    public Object unpack(byte[] bytes, int offset, int len) {
        byte[] value = Arrays.copyOfRange(bytes, offset, offset + len);
        for (int i = 0; i < values.length; i++) {
            if (Arrays.equals(values[i], value)) {
                return type.getEnumConstants()[i];
            }
        }
        throw new IllegalArgumentException("no " + type.getSimpleName() + " for " + Arrays.toString(value));
    }
}
