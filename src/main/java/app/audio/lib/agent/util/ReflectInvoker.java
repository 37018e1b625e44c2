package app.audio.lib.agent.util;

import java.lang.reflect.Method;

/**
 * Calls a method by name: a static method when the target is a Class, else the instance's method.
 */
public class ReflectInvoker {
    public static Object invoke(String methodName, Object target, Object[] args, Class<?>... types) {
        if (target == null) return null;
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Object on = target instanceof Class ? null : target;
        try {
            Method method = cls.getMethod(methodName, types);
            return method.invoke(on, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return Character.class;
    }
}
