/*
 * Looks up fields, methods and constructors by calling Class's own declared-member methods through
 * reflection, and falls back to ReflectCache when that direct call is missing, throws or gives
 * null. The static block fetches those Class methods once by decoded names; a throw leaves that
 * handle and every later one null, and a null handle sends every call of that kind straight to
 * ReflectCache. The direct result is not cached here, so each call repeats the reflective invoke
 * before any fallback.
 */
package com.bytedance.pangle.reflect.lookup;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflect.cache.ReflectCache;
import com.t.n.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.decode.Base64Decryptor;

public final class ReflectLookup {

    /**
     * Set only by the static block and read-only afterwards; null means the direct path is
     * skipped.
     */
    private static Method getDeclaredFieldMethod;
    private static Method getDeclaredMethodMethod;
    private static Method getDeclaredConstructorMethod;
    private static Method getDeclaredClassMethod;

    static {
        try {
            getDeclaredFieldMethod = Class.class.getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95), String.class);
            getDeclaredMethodMethod = Class.class.getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 85), String.class, Class[].class);
            getDeclaredConstructorMethod = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 51), Class[].class);
            getDeclaredClassMethod = Class.class.getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 131), String.class);
        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 103), e);
        }
    }

    public static Field findField(Class<?> clazz, String fieldName) {
        Field result = null;
        if (getDeclaredFieldMethod != null) {
            try {
                // clazz is the receiver, so this is the same as calling the matching
                // declared-member lookup on clazz itself.
                result = (Field) getDeclaredFieldMethod.invoke(clazz, fieldName);
                if (result != null) {
                    result.setAccessible(true);
                }
            } catch (Throwable throwable) {
                ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204), new StringBuilder(StringDecoder.decode(new byte[]{}, 70)).append(String.format(StringDecoder.decode(new byte[]{}, 135), clazz.getName(), fieldName)).toString(), throwable);
            }
        }

        if (result != null) {
            return result;
        }

        // Fall back to the cached lookup when the direct one yields nothing
        return ReflectCache.findField(clazz, fieldName);
    }

    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        Method result = null;
        if (getDeclaredMethodMethod != null) {
            try {
                // With two arguments after the receiver, parameterTypes is passed as a single
                // argument and is not spread as varargs.
                result = (Method) getDeclaredMethodMethod.invoke(clazz, methodName, parameterTypes);
                if (result != null) {
                    result.setAccessible(true);
                }
            } catch (Throwable throwable) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 239), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2)).append(String.format(StringDecoder.decode(new byte[]{}, 144), clazz.getName(), methodName)).toString(), throwable);
            }
        }

        if (result != null) {
            return result;
        }

        return ReflectCache.findMethod(clazz, methodName, parameterTypes);
    }

    public static Constructor findConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        Constructor result = null;
        if (getDeclaredConstructorMethod != null) {
            try {
                // The Class[] is wrapped in an Object[] because invoke would otherwise spread it
                // as the argument list; for two types it would try to pass two arguments to a
                // one-parameter method. Unlike the other two finders, this path does not set the
                // result accessible.
                result = (Constructor) getDeclaredConstructorMethod.invoke(clazz, new Object[]{parameterTypes});
            } catch (Throwable throwable) {
                ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104), new StringBuilder(StringDecoder.decode(new byte[]{}, 3)).append(String.format(StringDecoder.decode(new byte[]{}, 201), clazz.getName(), 1)).toString(), throwable);
            }
        }

        if (result != null) {
            return result;
        }

        // A miss here also goes through ReflectCache, which sets accessibility on results it has
        // cached.
        return ReflectCache.findConstructor(clazz, parameterTypes);
    }
}
