package app.util2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Looks up a class by name, picks one of its methods and calls it. */
public final class Reflector<T> {

    public Object target;

    private Method method;

    private Field field;

    private Constructor<?> constructor;

    public Reflector(Object target) {
        this.target = target;
    }

    public static Reflector forName(String className) throws ReflectException {
        try {
            return new Reflector(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    /** A reflector on the given class (its static members, or those of a target set later). */
    public static <T> Reflector<T> wrap(Class<T> type) {
        return new Reflector<>(type);
    }

    public static <T> Reflector<T> forClass(Class<T> type) {
        return wrap(type);
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void selectMethod(String name, Class<?>... types) throws NoSuchMethodException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        method = type.getDeclaredMethod(name, types);
        method.setAccessible(true);
    }

    public Object invoke(Object receiver, Object... args) throws Exception {
        return method.invoke(receiver, args);
    }

    public void selectField(String name) throws NoSuchFieldException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        field = type.getDeclaredField(name);
        field.setAccessible(true);
    }

    public Object getFieldValue() throws IllegalAccessException {
        return field.get(target instanceof Class ? null : target);
    }

    public Object readField(Object receiver) throws IllegalAccessException {
        return field.get(receiver);
    }

    public void selectConstructor(Class<?>... types) throws ReflectException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        try {
            constructor = type.getDeclaredConstructor(types);
        } catch (NoSuchMethodException e) {
            throw new ReflectException(e);
        }
        constructor.setAccessible(true);
    }

    public void makeAccessible() throws ReflectException {
        if (constructor == null) {
            selectConstructor();
        }
        constructor.setAccessible(true);
    }

    public Object newInstance(Object... args) throws ReflectException {
        if (constructor == null) {
            selectConstructor();
        }
        try {
            return constructor.newInstance(args);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    public static class ReflectException extends Exception {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
