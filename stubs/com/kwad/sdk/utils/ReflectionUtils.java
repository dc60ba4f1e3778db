/*
 * Stand-in for the kwad ad SDK's reflection helper, which no registry serves: creates objects, calls methods
 * and reads and writes fields by name (a member is looked up through the class and its superclasses, made
 * accessible and used).
 */
package com.kwad.sdk.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    private static Method findMethod(Class<?> type, String name, int argCount) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    public static Object invokeMethod(Object target, String name, Object... args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return findMethod(target.getClass(), name, args.length).invoke(target, args);
    }

    /** As invokeMethod, but a failure gives null. */
    public static Object callMethod(Object target, String name, Object... args) {
        try {
            return invokeMethod(target, name, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        return findField(target.getClass(), name).get(target);
    }

    public static Object getFieldValue(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        return getField(target, name);
    }

    public static void setField(Object target, String name, Object value) throws NoSuchFieldException, IllegalAccessException {
        findField(target.getClass(), name).set(target, value);
    }

    /** A new instance by the no-argument constructor; null where there is none or it fails. */
    public static Object createInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /** A new instance by the constructor that takes these arguments; null where there is none or it fails. */
    public static Object createInstanceWithArgs(Class<?> type, Object[] args) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                fits = args[i] == null ? !params[i].isPrimitive() : wrap(params[i]).isInstance(args[i]);
            }
            if (fits) {
                try {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** As createInstanceWithArgs, for the class of this name; null where there is no such class. */
    public static Object createInstanceByName(String className, Object[] args) {
        try {
            return createInstanceWithArgs(Class.forName(className), args);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
