/*
 * Declares a key-value store with a get and a put for each type, keyed by string, where each
 * getter takes a fallback, plus remove and clear. The nested Defaults helpers wrap the getters
 * with a mask argument and a trailing object. The mask decides whether the caller's fallback or
 * the type's zero value is used, and the trailing object must be null.
 */
package app.prefs.shared;

import android.os.Parcelable;

import com.text.codec.StringDecoder;

import java.io.Serializable;

import app.decode.Base64Decryptor;

/**
 * Key-value preferences store with typed accessors.
 */
public interface PrefsApi {
    void clear();
    byte[] getBytes(String s);
    boolean getBoolean(String s, boolean z);
    double getDouble(String s, double d);
    float getFloat(String s, float f);
    int getInt(String s, int i);
    long getLong(String s, long j);
    <T extends Parcelable> T getParcelable(String s, Class<T> cls);
    <T extends Serializable> T getSerializable(String s, Class<T> cls);
    String getString(String s, String str);
    void putBoolean(String s, boolean z);
    void putBytes(String s, byte[] bArr);
    void putDouble(String s, double d);
    void putFloat(String s, float f);
    void putInt(String s, int i);
    void putLong(String s, long j);
    void putParcelable(String s, Parcelable parcelable);
    void putSerializable(String s, Serializable serializable);
    void putString(String s, String str);
    void remove(String s);

    /**
     * Default-argument helpers: when bit 2 of the mask is set, the type's default value replaces the given one.
     */
    public static final class Defaults {
        /**
         * Each helper in Defaults has the same shape: reject a non-null last argument, then pick
         * the fallback from the mask, then delegate to the instance getter.
         */
        public static String getString(PrefsApi prefs, String key, String defaultValue, int mask, Object obj) {
            // A non-null obj throws UnsupportedOperationException before the store is read.
            if (obj != null) {
                throw new UnsupportedOperationException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 30));
            }
            // The test is on the value 2 of the mask: mask 3 gives 3 & 2 = 2, so the empty string
            // replaces defaultValue, while mask 1 gives 0, so the caller's defaultValue is kept.
            if ((mask & 2) != 0) {
                defaultValue = "";
            }
            return prefs.getString(key, defaultValue);
        }

        public static double getDouble(PrefsApi prefs, String key, double defaultValue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0.0d;
            }
            return prefs.getDouble(key, defaultValue);
        }

        public static boolean getBoolean(PrefsApi prefs, String key, boolean defaultValue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 139));
            }
            // With that bit set, a passed true is discarded and false is used.
            if ((mask & 2) != 0) {
                defaultValue = false;
            }
            return prefs.getBoolean(key, defaultValue);
        }

        public static int getInt(PrefsApi prefs, String key, int defaultValue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 224));
            }
            // Other mask bits are ignored; only the value 2 matters.
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return prefs.getInt(key, defaultValue);
        }

        public static long getLong(PrefsApi prefs, String key, long defaultValue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 148));
            }
            if ((mask & 2) != 0) {
                // The int literal 0 widens to 0L here.
                defaultValue = 0;
            }
            return prefs.getLong(key, defaultValue);
        }

        public static float getFloat(PrefsApi prefs, String key, float defaultValue, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 208));
            }
            if ((mask & 2) != 0) {
                defaultValue = 0.0f;
            }
            return prefs.getFloat(key, defaultValue);
        }
    }
}
