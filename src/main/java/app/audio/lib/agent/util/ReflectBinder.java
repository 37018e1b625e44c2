package app.audio.lib.agent.util;

import java.lang.reflect.Field;

/**
 * Copies the values of a source object's public fields onto the same-named fields of a target.
 */
public class ReflectBinder {
    public static void bind(Object target, Object source) {
        if (target == null || source == null) return;
        for (Field from : source.getClass().getFields()) {
            try {
                Field to = target.getClass().getField(from.getName());
                Object value = from.get(source);
                if (value != null && ReflectInvoker.wrap(to.getType()).isInstance(value)) {
                    to.set(target, value);
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }
    }
}
