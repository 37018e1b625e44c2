// Stand-in for the Newland SDK's message field annotation (not served by any registry): the field's
// place on the wire, its codec, its largest length and, when it has one, its fixed length.
package com.newland.mtypex.core;

import com.newland.mtypex.serializer.FieldSerializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InstructionField {
    String description() default "";

    int index();

    Class<? extends FieldSerializer> serializer();

    int maxLen();

    int fixedLen() default 0;
}
