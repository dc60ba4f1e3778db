/*
 * Finds fields, methods and constructors by reflection and keeps each non-null result in a
 * per-kind static map, so repeat lookups skip the slower search. Each finder builds a string key,
 * checks its map under that map's own lock, and on a miss asks ReflectFallback, storing only
 * non-null answers. Locks are held just for the get and the put, so two threads that miss together
 * may both search and both store; the later put simply replaces an equal entry. A failed search is
 * logged and returns null, and because null is never cached it is retried on every call.
 */
package com.bytedance.pangle.reflect.cache;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;
import com.t.n.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class ReflectCache {

    /**
     * Each map is guarded by synchronizing on the map itself, never on the class, so the three
     * finders do not block one another.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();
    private static Map<String, Method> methodCache = new HashMap<>();
    private static Map<String, Constructor> constructorCache = new HashMap<>();
    private static Map<String, Class> classCache = new HashMap<>();

    static {
        try {
            // Runs once on class load and writes, through FieldUtils, to a field of
            // ReflectFallback named by a decoded string; any exception is reported and swallowed,
            // so ReflectCache still loads.
            FieldUtils.writeField(ReflectFallback.class, StringDecoder.decode(new byte[]{}, 162), null);
            ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175));
        } catch (Exception e) {
            ZeusLogger.errReport(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 193), e);
        }

    }


    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        String cacheKey = buildCacheKey(clazz, methodName, parameterTypes);
        Method method;
        synchronized (methodCache) {
            method = methodCache.get(cacheKey);
        }
        if (method != null) {
            // Cached objects are shared by every caller, so the accessible flag is set again here
            // in case it has been cleared since the entry was stored.
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        try {
            // A null result is returned but not cached, so a later call searches again.
            Method found = ReflectFallback.findMethod(clazz, methodName, parameterTypes);
            if (found != null) {
                synchronized (methodCache) {
                    methodCache.put(cacheKey, found);
                }
            }
            return found;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59)).append(String.format(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 65), clazz.getName(), methodName)).toString(), e);
            return null;
        }

    }

    /**
     * The key is the class name, then the method name added through TextBuilders, then each
     * parameter type name followed by a decoded separator.
     */
    private static String buildCacheKey(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        StringBuilder builder = new StringBuilder();
        builder.append(clazz.getName());
        TextBuilders.appendStringBuiltTwo(new byte[]{}, 16, builder, methodName);
        // A null array and an empty one both fall to the Void branch, so findMethod(c, "m") and
        // findMethod(c, "m", new Class[0]) share one key.
        if (parameterTypes != null && parameterTypes.length > 0) {
            for (Class<?> type : parameterTypes) {
                builder.append(type.getName());
                builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127));
            }
        } else {
            builder.append(Void.class.getName());
        }
        return builder.toString();
    }

    public static Constructor findConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        // Constructors use a decoded fixed string where a method name would go, and they live in a
        // map of their own, so their keys never meet method keys.
        String cacheKey = buildCacheKey(clazz, StringDecoder.decode(new byte[]{}, 23), parameterTypes);
        Constructor constructor;
        synchronized (constructorCache) {
            constructor = constructorCache.get(cacheKey);
        }
        if (constructor != null) {
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        }
        try {
            Constructor found = ReflectFallback.findConstructor(clazz, parameterTypes);
            if (found != null) {
                synchronized (constructorCache) {
                    constructorCache.put(cacheKey, found);
                }
            }
            return found;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), new StringBuilder(StringDecoder.decode(new byte[]{}, 97)).append(String.format(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137), clazz.getName())).toString(), e);
            return null;
        }

    }

    public static Field findField(Class<?> clazz, String fieldName) {
        StringBuilder builder = new StringBuilder().append(clazz.getName());
        // The finished key string comes back from TextBuilders after it appends the field name to
        // the class name.
        String cacheKey = TextBuilders.appendStringDecoded(new byte[]{}, 61, builder, fieldName);
        Field field;
        synchronized (fieldCache) {
            field = fieldCache.get(cacheKey);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }
        try {
            Field found = ReflectFallback.findField(clazz, fieldName);
            if (found != null) {
                synchronized (fieldCache) {
                    fieldCache.put(cacheKey, found);
                }
            }
            return found;
        } catch (Throwable e) {
            ZeusLogger.w(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30), new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151)).append(String.format(StringDecoder.decode(new byte[]{}, 192), clazz.getName(), fieldName)).toString(), e);
            return null;
        }

    }
}
