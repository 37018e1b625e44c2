// Stand-in for the Newland SDK's command annotation (not served by any registry): the command's
// two code bytes and the class its answer is decoded into.
package com.newland.mtypex.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandEntry {
    byte[] code();

    Class<?> responseClass();
}
