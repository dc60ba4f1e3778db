/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its method reflection helpers.
 */
package com.bytedance.pangle.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUtils {
    private MethodUtils() {
    }

    /** Calls the class's static method of that name that takes no arguments. */
    public static Object invokeStaticMethod(Class<?> type, String name)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(null);
    }
}
