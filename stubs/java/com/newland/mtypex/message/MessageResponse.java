// Stand-in for the Newland SDK's answer annotation under its other name (not served by any registry).
package com.newland.mtypex.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageResponse {
}
