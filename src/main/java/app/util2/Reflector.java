package app.util2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Looks up a class by name, picks one of its methods and calls it. */
public final class Reflector {

    public final Object target;

    private Method method;

    private Field field;

    public Reflector(Object target) {
        this.target = target;
    }

    public static Reflector forName(String className) throws ClassNotFoundException {
        return new Reflector(Class.forName(className));
    }

    public void selectMethod(String name, Class<?>... types) throws NoSuchMethodException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        method = type.getDeclaredMethod(name, types);
        method.setAccessible(true);
    }

    public Object invoke(Object receiver, Object[] args) throws Exception {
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
}
