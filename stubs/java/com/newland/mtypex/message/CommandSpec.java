// Stand-in for the Newland SDK's command annotation under its other name (not served by any
// registry): the two code bytes and the answer's class.
package com.newland.mtypex.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandSpec {
    byte[] code();

    Class<?> response();
}
