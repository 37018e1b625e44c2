package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view-model class from a screen's generic arguments, e.g. BaseActivity&lt;LoginViewModel, ...&gt;.
 */
public class GenericUtils {

    /** The first type argument of the nearest generic superclass, or null when there is none. */
    public static Class getGenericClass(Object object) {
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) argument).getRawType();
                }
                return null;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
