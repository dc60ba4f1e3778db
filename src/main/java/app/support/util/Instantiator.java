/*
 * Creates objects reflectively, choosing among a class's public constructors by the runtime types
 * of the given arguments, and returns null instead of throwing when nothing fits or construction
 * fails.
 */
package app.support.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.decode.Base64Decryptor;

import java.lang.reflect.Constructor;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Instantiator {

    /**
     * Maps each boxed wrapper class to its primitive; any other class comes back unchanged.
     */
    public static Class<?> toPrimitive(Class<?> klass) {
        if (klass == Byte.class) {
            klass = byte.class;
        } else if (klass == Short.class) {
            klass = short.class;
        } else if (klass == Integer.class) {
            klass = int.class;
        } else if (klass == Long.class) {
            klass = long.class;
        } else if (klass == Float.class) {
            klass = float.class;
        } else if (klass == Double.class) {
            klass = double.class;
        } else if (klass == Character.class) {
            klass = char.class;
        } else if (klass == Boolean.class) {
            klass = boolean.class;
        }
        return klass;
    }

    public static Object createInstance(@NonNull Class<?> klass, @Nullable Object... params) {
        try {
            // A null varargs array is treated as one null argument, so only a one-parameter
            // constructor with a non-primitive parameter can match.
            if (params == null) {
                params = new Object[]{null};
            }
            Logger2.logger.logWarn(Base64Decryptor.decrypt(new byte[]{}, 166), klass.getSimpleName(), params.length);
            // An empty argument list uses the no-argument constructor directly.
            if (params.length == 0) {
                return klass.newInstance();
            }
            // Only public constructors are examined, and the first match in the returned order
            // wins, so with several matches the choice follows reflection order.
            Constructor<?>[] constructors = klass.getConstructors();
            for (Constructor<?> ctor : constructors) {
                Class<?>[] parameterTypes = ctor.getParameterTypes();
                boolean canMatch = parameterTypes.length == params.length;
                // A null argument fits any non-primitive parameter; others must be assignable or the same primitive type.
                for (int i = 0; canMatch && i < parameterTypes.length; i++) {
                    Class<?> type = parameterTypes[i];
                    Class<?> paramType = params[i] == null ? null : params[i].getClass();
                    if (paramType == null) {
                        if (!type.isPrimitive()) {
                            continue;
                        }
                    } else if (type == paramType || type.isAssignableFrom(paramType)
                            || toPrimitive(type) == toPrimitive(paramType)) {
                        continue;
                    }
                    canMatch = false;
                }
                if (canMatch) {
                    return ctor.newInstance(params);
                }
            }
            // Reached when no constructor matched; falls through to return null.
            Logger2.logger.logDebug(Base64Decryptor.decrypt(new byte[]{}, 97), klass);
        } catch (Exception e) {
            // Exceptions from the constructor itself also end here and yield null.
            Logger2.logger.logDebug(Base64Decryptor.decrypt(new byte[]{}, 121), klass, e);
        }
        return null;
    }

}
