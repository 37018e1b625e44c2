// Stand-in for the Newland SDK's message field annotation under its other name (not served by any
// registry): place, codec, and the largest and smallest length (equal for a fixed-length field).
package com.newland.mtypex.protocol;

import com.newland.mtypex.serializer.FieldSerializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProtocolField {
    String description() default "";

    int index();

    int maxLength();

    int minLength() default 0;

    Class<? extends FieldSerializer> codec();
}
