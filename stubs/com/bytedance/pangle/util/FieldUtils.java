/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its field reflection helpers (the
 * field is looked up in the class and its superclasses).
 */
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    private static Field find(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object readField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        return find(target.getClass(), name).get(target);
    }

    /** Writes a static field of the class. */
    public static void writeField(Class<?> type, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        find(type, name).set(null, value);
    }
}
