/*
 * Wraps an object so its methods and fields can be found and used by reflection, including
 * non-public members declared anywhere up its superclass chain. Lookups start from the runtime
 * class of the wrapped target. findMethod and findField return raw members, while invoke calls a
 * method and wraps its result, or the receiver for void methods, in a new Reflector so calls can
 * be chained. matchesSignature and wrapPrimitive decide whether requested parameter types fit a
 * method, treating primitives and their boxes alike.
 */
package util.reflect;

import app.core.util.Logger2;
import app.files.TextBuilders;
import app.text.codec.cipher.impl.Crypto;
import com.t.n.StringDecoder;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class Reflector {

    /**
     * A marker for {@link #matchesSignature(Method, String, Class[])} to
     * indicate that any parameter type should do
     */
    public static class AnyType {
    }

    /**
     * Must be non-null for equals, hashCode, toString and every lookup, since all of them call
     * through it.
     */
    public final Object target;

    public Reflector(Object object) {
        this.target = object;
    }

    /**
     * Public members of public classes are returned untouched. Everything else gets
     * setAccessible(true), which can throw SecurityException. A null argument is returned as null.
     */
    public static <T extends AccessibleObject> T makeAccessible(T accessible) {
        if (accessible == null) {
            return null;
        }

        if (accessible instanceof Member) {
            Member member = (Member) accessible;

            if (Modifier.isPublic(member.getModifiers())
                    && Modifier.isPublic(member.getDeclaringClass().getModifiers())) {

                return accessible;
            }
        }

        if (!accessible.isAccessible()) {
            accessible.setAccessible(true);
        }

        return accessible;
    }

    /**
     * Maps a primitive class to its box, for example int.class to Integer.class. Non-primitive
     * classes and null come back unchanged.
     */
    public static Class<?> wrapPrimitive(Class<?> primitive) {
        if (primitive == null) {
            return null;
        } else if (primitive.isPrimitive()) {
            if (boolean.class == primitive) {
                return Boolean.class;
            } else if (int.class == primitive) {
                return Integer.class;
            } else if (long.class == primitive) {
                return Long.class;
            } else if (short.class == primitive) {
                return Short.class;
            } else if (byte.class == primitive) {
                return Byte.class;
            } else if (double.class == primitive) {
                return Double.class;
            } else if (float.class == primitive) {
                return Float.class;
            } else if (char.class == primitive) {
                return Character.class;
            } else if (void.class == primitive) {
                return Void.class;
            }
        }

        return primitive;
    }

    /**
     * Any failure, including an exception thrown by the called method, is rethrown as
     * ReflectException with the original as its cause.
     */
    public static Reflector invoke(Method method, Object object, Object... args) throws ReflectException {
        try {
            makeAccessible(method);

            // Void methods wrap the receiver instead of a result, so a chain keeps operating on
            // the same object; for static methods that receiver may be null.
            if (method.getReturnType() == void.class) {
                method.invoke(object, args);
                return new Reflector(object);
            } else {
                Object result = method.invoke(object, args);
                return new Reflector(result);
            }
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    /**
     * Equality and hashing delegate to the target, so two Reflectors over equal objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Reflector) {
            return target.equals(((Reflector) obj).target);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    /**
     * Returns the first method accepted by matchesSignature without making it accessible. When
     * several overloads match, which one wins depends on reflection's method order.
     */
    public final Method findMethod(String name, Class<?>[] types) throws NoSuchMethodException {
        Class<?> type = getTargetClass();

        // Public methods, inherited ones included, are checked first.
        for (Method method : type.getMethods()) {
            if (matchesSignature(method, name, types)) {
                return method;
            }
        }

        // The walk up the superclass chain then finds protected, package-private and private
        // methods that getMethods skips.
        do {
            for (Method method : type.getDeclaredMethods()) {
                if (matchesSignature(method, name, types)) {
                    return method;
                }
            }

            type = type.getSuperclass();
        }
        while (type != null);

        // Message combines the requested name, the parameter types and the target class.
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendStringLine(new byte[]{}, 35, builder, name);
        throw new NoSuchMethodException(TextBuilders.appendDecodedRet(new byte[]{-40}, 163,
                builder.append(Crypto.decodeBase64Decrypt(new byte[]{}, 27)).append(Arrays.toString(types)).append(StringDecoder.decode(new byte[]{}, 243)).append(getTargetClass())));
    }

    public Class<?> getTargetClass() {
        return target.getClass();
    }

    /**
     * Tries an exact public match, then an exact declared match in each superclass. Only then does
     * it accept any public method with the same name and parameter count, ignoring types. For
     * example, name "foo" with {String} can return a public foo(int).
     */
    public Method findMethodLoosely(String name, Class... classes) throws NoSuchMethodException {
        Class<?> type = getTargetClass();

        try {
            return type.getMethod(name, classes);
        } catch (NoSuchMethodException ex) {
            // Each class that lacks the method prints a stack trace before the search moves to its
            // superclass.
            do {
                try {
                    return type.getDeclaredMethod(name, classes);
                } catch (NoSuchMethodException ignore) {
                    ignore.printStackTrace();
                }

                type = type.getSuperclass();
            }
            while (type != null);
        }

        // Fall back to any public method with the same name and parameter count
        type = getTargetClass();
        Class[] paramTypes = null;
        for (Method method : type.getMethods()) {
            if (name.equals(method.getName())) {
                paramTypes = method.getParameterTypes();
                // One-based position of the parameter in the debug log lines.
                int index=1;
                if (Logger2.isDebugEnabled()){
                    for (Class paramType:paramTypes){
                        String tag = Crypto.decodeBase64Decrypt(new byte[]{}, 209);
                        StringBuilder message = new StringBuilder();
                        message.append(StringDecoder.decode(new byte[]{}, 74));
                        message.append(type);
                        TextBuilders.appendStringLine(new byte[]{}, 138, message, name);
                        TextBuilders.appendIntBuiltTwo(new byte[]{}, 37, message, index);
                        Logger2.debug(tag, message.append(Crypto.decodeBase64Decrypt(new byte[]{}, 149)).append(paramType.getName()).toString());
                        index=index+1;
                    }

                }
                // Only the count is compared here, so the first same-named public method with that
                // arity is returned.
                if(paramTypes!=null&&paramTypes.length==classes.length){
                    return method;
                }
            }
        }
        throw new NoSuchMethodException();
    }

    /**
     * A method matches when its name is equal, it has the same parameter count, and each declared
     * parameter accepts the given type after boxing. For example, an int parameter accepts Integer
     * and an Object parameter accepts String, but a long parameter rejects int because widening is
     * not applied.
     */
    public final boolean matchesSignature(Method method, String name, Class<?>[] types) {
        if (!method.getName().equals(name)) {
            return false;
        }

        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parameterTypes.length != types.length) {
            return false;
        }

        for (int i = 0; i < types.length; i++) {
            // The AnyType marker skips the type check for that position.
            if (types[i] != AnyType.class
                    && !wrapPrimitive(parameterTypes[i]).isAssignableFrom(wrapPrimitive(types[i]))) {
                return false;
            }
        }

        return true;
    }

    /**
     * With types given, only types[0] is used, and a field must match both the name and that type.
     * Without types, the name alone decides.
     */
    public final Field findField(String name, Class<?>... types) throws ReflectException {
        Class<?> type = getTargetClass();

        if (types != null && types.length > 0) {
            do {
                try {
                    for (Field field : type.getDeclaredFields()) {
                        Class<?> oldType = field.getType();
                        // Types are compared by class name, so same-named classes from different
                        // class loaders still match.
                        if (oldType != null && oldType.getName().equals(types[0].getName())) {
                            if (field.getName().equals(name)) {
                                return makeAccessible(field);
                            }

                        }
                    }
                } catch (Exception e) {
                    // A failure while scanning one class is printed and the search continues in
                    // its superclass.
                    e.printStackTrace();
                }

                type = type.getSuperclass();
            }
            while (type != null);

            throw new ReflectException(Crypto.decodeBase64Decrypt(new byte[]{}, 9));
        }

        // A public field found here is returned without a setAccessible call.
        try {
            return type.getField(name);
        } catch (NoSuchFieldException e) {
            do {
                try {
                    // Declared fields are made accessible, so private fields of superclasses can
                    // be read or written.
                    return makeAccessible(type.getDeclaredField(name));
                } catch (NoSuchFieldException ignore) {
                    ignore.printStackTrace();
                }

                type = type.getSuperclass();
            }
            while (type != null);

            // Wraps the exception from the first getField attempt, not one from the superclass
            // walk.
            throw new ReflectException(e);
        }
    }

    /**
     * Delegates to the target, so a Reflector prints as the object it wraps.
     */
    @Override
    public String toString() {
        return target.toString();
    }
}
