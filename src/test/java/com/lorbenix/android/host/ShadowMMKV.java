/*
 * Replaces the native side of MMKV for Robolectric: HANDLES gives each store id a numbered handle,
 * and STORES holds each handle's values in a map. The static methods that open a store return a
 * handle from handle(id); MMKV's Java code keeps it and passes it to the encode and decode
 * methods, while allKeys, removeValuesForKeys and clearAll, which get no handle, read it back from
 * the real object. reset empties both maps between tests. A test picks it up by naming it in
 * @Config shadows together with the MMKV package under instrumentedPackages.
 */
package com.lorbenix.android.host;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's side of MMKV: MMKV keeps its values in a native library built for Android devices, which
 * the JVM that Robolectric runs on can't load. This shadow holds each store's values in memory, keyed by
 * the handle the native layer would give, so that MMKV's own Java code runs unchanged.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Opening the same id again returns the same handle, so both opens share one set of values.
     */
    private static final Map<String, Long> HANDLES = new HashMap<>();
    /**
     * Each store is a LinkedHashMap, so allKeys lists keys in the order they were first written.
     */
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    /**
     * The MMKV object being shadowed; own() reads its handle.
     */
    @RealObject
    private MMKV real;

    /**
     * Robolectric calls this between tests, so numbering starts again at 1 and no values carry
     * over.
     */
    @Resetter
    public static synchronized void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * A new id gets the handle size+1 and an empty store: the first id gets 1, the second 2, so no
     * handle is 0.
     */
    private static synchronized long handle(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            handle = (long) (HANDLES.size() + 1);
            HANDLES.put(id, handle);
            STORES.put(handle, new LinkedHashMap<>());
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        return STORES.get(handle);
    }

    private Map<String, Object> own() {
        // nativeHandle is the value one of the get methods below returned when this instance was
        // opened.
        long handle = ReflectionHelpers.getField(real, "nativeHandle");
        return store(handle);
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath) {
        return handle(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handle(id);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        // Every encode stores the boxed value under the key and reports success.
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object value = store(handle).get(key);
        // A missing key or a value of another type gives the default; a key written with
        // encodeInt, read here, gives defaultValue.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object value = store(handle).get(key);
        // Any Number counts, so a value written as long and read as int goes through a narrowing
        // intValue.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string deletes the key, so a later decodeString answers its default.
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = store(handle).get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // The array is cloned, so later changes to the caller's array do not reach the stored one;
        // a null array stores a null entry that containsKey still reports.
        store(handle).put(key, value == null ? null : value.clone());
        return true;
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Object value = store(handle).get(key);
        // The stored array itself is returned, not a copy; a null entry gives null.
        return value instanceof String[] ? (String[]) value : null;
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        store(handle).put(key, value == null ? null : value.clone());
        return true;
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        Object value = store(handle).get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected long count(long handle) {
        // The number of keys in this handle's store alone.
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected String[] allKeys() {
        // This and the two methods below take no handle, so they reach their store through own().
        return own().keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            // Map.remove skips keys that are not present.
            own().remove(key);
        }
    }

    @Implementation
    protected void clearAll() {
        // Empties only this instance's store; the handle stays issued and reopening the id finds
        // it empty.
        own().clear();
    }
}
