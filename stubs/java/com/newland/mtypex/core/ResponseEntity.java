// Stand-in for the Newland SDK's answer annotation (not served by any registry): marks a class that
// an answer's fields are decoded into.
package com.newland.mtypex.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResponseEntity {
}
