// Stand-in for the Newland SDK's command base (not served by any registry), with its field codec:
// a command goes out as its two code bytes (CommandEntry or CommandSpec) and its annotated fields
// in index order; the answer comes back as the code, a two-character result code ("00" success,
// else the reader's error code and message) and the answer class's fields in index order.
// A field of fixed length (fixedLen, or minLength equal to maxLength) takes exactly that many bytes,
// numbers right-aligned; any other field is a two-byte BCD length, then its bytes (at most its
// largest length). Decoding stops where the answer ends; the fields left keep their defaults.
package com.newland.mtypex.command;

import com.newland.mtype.DeviceRTException;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.core.CommandEntry;
import com.newland.mtypex.core.InstructionField;
import com.newland.mtypex.core.ResponseHandler;
import com.newland.mtypex.message.CommandSpec;
import com.newland.mtypex.message.MessageField;
import com.newland.mtypex.protocol.ProtocolField;
import com.newland.mtypex.serializer.FieldSerializer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class BasicCommand {

    /** One annotated field: its place, codec, largest length and fixed length (0 when variable). */
    public static class FieldSpec {
        public final Field field;
        public final int index;
        public final Class<? extends FieldSerializer> codec;
        public final int maxLen;
        public final int fixedLen;

        FieldSpec(Field field, int index, Class<? extends FieldSerializer> codec, int maxLen, int fixedLen) {
            this.field = field;
            this.index = index;
            this.codec = codec;
            this.maxLen = maxLen;
            this.fixedLen = fixedLen;
        }
    }

    public static List<FieldSpec> fieldSpecs(Class<?> cls) {
        List<FieldSpec> specs = new ArrayList<>();
        for (Field f : cls.getFields()) {
            InstructionField a = f.getAnnotation(InstructionField.class);
            MessageField b = f.getAnnotation(MessageField.class);
            ProtocolField c = f.getAnnotation(ProtocolField.class);
            if (a != null) {
                specs.add(new FieldSpec(f, a.index(), a.serializer(), a.maxLen(), a.fixedLen()));
            } else if (b != null) {
                specs.add(new FieldSpec(f, b.index(), b.codec(), b.maxLength(), b.minLength() == b.maxLength() ? b.maxLength() : 0));
            } else if (c != null) {
                specs.add(new FieldSpec(f, c.index(), c.codec(), c.maxLength(), c.minLength() == c.maxLength() ? c.maxLength() : 0));
            }
        }
        specs.sort(Comparator.comparingInt(s -> s.index));
        return specs;
    }

    public static byte[] encodeFields(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (FieldSpec spec : fieldSpecs(message.getClass())) {
                Object value = spec.field.get(message);
                byte[] bytes = value == null ? new byte[0] : spec.codec.newInstance().pack(value);
                if (spec.fixedLen > 0) {
                    byte[] fixed = new byte[spec.fixedLen];
                    int n = Math.min(bytes.length, fixed.length);
                    System.arraycopy(bytes, bytes.length - n, fixed, fixed.length - n, n);
                    out.write(fixed);
                } else {
                    if (bytes.length > spec.maxLen) {
                        throw new IllegalArgumentException(spec.field.getName() + " longer than " + spec.maxLen);
                    }
                    out.write(ISOUtils.intToBCD(bytes.length, 4, true));
                    out.write(bytes);
                }
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new DeviceRTException(-100, "failed to pack " + message.getClass().getSimpleName(), e);
        }
        return out.toByteArray();
    }

    public static <T> T decodeFields(byte[] data, Class<T> cls) {
        try {
            T message = cls.newInstance();
            int pos = 0;
            for (FieldSpec spec : fieldSpecs(cls)) {
                int len = spec.fixedLen;
                if (len == 0) {
                    if (pos + 2 > data.length) {
                        break;
                    }
                    len = Integer.parseInt(ISOUtils.bcd2str(data, pos, 4, false));
                    pos += 2;
                }
                if (pos + len > data.length) {
                    break;
                }
                spec.field.set(message, spec.codec.newInstance().unpack(Arrays.copyOfRange(data, pos, pos + len), 0, len));
                pos += len;
            }
            return message;
        } catch (Exception e) {
            throw new DeviceRTException(-100, "failed to unpack " + cls.getSimpleName(), e);
        }
    }

    /** The field bytes of a successful answer; a failed one throws the reader's code and message. */
    public static byte[] checkAnswer(byte[] answer) {
        String result = new String(answer, 2, 2, StandardCharsets.US_ASCII);
        if (!"00".equals(result)) {
            throw new DeviceRTException(Integer.parseInt(result, 16), new String(answer, 4, answer.length - 4, StandardCharsets.UTF_8).trim());
        }
        return Arrays.copyOfRange(answer, 4, answer.length);
    }

    public byte[] getCode() {
        CommandEntry entry = getClass().getAnnotation(CommandEntry.class);
        return entry != null ? entry.code() : getClass().getAnnotation(CommandSpec.class).code();
    }

    public Class<?> getResponseClass() {
        CommandEntry entry = getClass().getAnnotation(CommandEntry.class);
        return entry != null ? entry.responseClass() : getClass().getAnnotation(CommandSpec.class).response();
    }

    /** The command's frame body: its code, then its fields. */
    public byte[] pack() {
        byte[] fields = encodeFields(this);
        byte[] body = new byte[fields.length + 2];
        System.arraycopy(getCode(), 0, body, 0, 2);
        System.arraycopy(fields, 0, body, 2, fields.length);
        return body;
    }

    /** The reader of this command's answer; null reads it plainly (checkAnswer). */
    public ResponseHandler responseHandler() {
        return null;
    }

    public Object unpackResponse(byte[] answer) {
        ResponseHandler handler = responseHandler();
        return decodeFields(handler == null ? checkAnswer(answer) : handler.handle(answer), getResponseClass());
    }
}
