/*
 * Null-tolerant helpers over org.json for reading and writing JSONObject fields and parsing JSON
 * text. Getters return the caller's default, or a fixed default of false, 0 or empty string, when
 * the object is null, the key is empty, or the lookup throws. Putters silently skip a null object
 * or empty key. Every caught throwable is logged through Logger2 instead of propagating, so
 * callers never see JSONException.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.decode.Base64Decryptor;

import com.tool.strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * org.json rejects non-finite doubles in put; that exception is caught and logged here.
     */
    public static void putObject(JSONObject object, String key, Object val) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                object.put(key, val);
            }
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 194), e);
        }
    }

    public static boolean getBoolean(JSONObject obj, String key) {
        return getBooleanOrDefault(obj, key, false);
    }

    public static long getLong(JSONObject obj, String key) {
        return getLongOrDefault(obj, key, 0);
    }

    /**
     * Returns null when the object or key is unusable, and also when the key is missing or holds a
     * non-array value.
     */
    public static JSONArray getJsonArray(JSONObject object, String key) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                return object.optJSONArray(key);
            }
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17), e);
        }
        return null;
    }

    /**
     * Only an empty key is screened before put; anything thrown by put, including on a null
     * object, ends in the catch and a log.
     */
    public static void putBoolean(JSONObject object, String key, boolean val) {
        try {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            object.put(key, val);
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17), e);
        }
    }

    /**
     * optString converts non-string values to text, so a number 5 reads as "5"; defValue covers a
     * missing key.
     */
    public static String getString(JSONObject jsonObj, String key, String defValue) {
        String result = defValue;
        try {
            if (jsonObj != null && !TextUtils.isEmpty(key)) {
                result = jsonObj.optString(key, defValue);
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 241), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 153), th);
        }
        return result;
    }

    public static int getInt(JSONObject jsonObj, String key) {
        return getIntOrDefault(jsonObj, key, 0);
    }

    public static void putInt(JSONObject object, String key, int val) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                object.put(key, val);
            }
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 233), e);
        }
    }

    /**
     * optLong coerces numeric strings, so "42" gives 42, while "abc" falls back to defValue.
     */
    public static long getLongOrDefault(JSONObject object, String key, long defValue) {
        long value = defValue;
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                value = object.optLong(key, defValue);
            }
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 254), e);
        }
        return value;
    }

    /**
     * Returns null on any parse failure, so callers must check the result.
     */
    @Nullable
    public static JSONObject parseJsonObject(String content) {
        JSONObject json = null;
        try {
            json = new JSONObject(content);
        } catch (Throwable th) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 63), th);
        }
        return json;
    }

    /**
     * A missing key or a non-object value yields null.
     */
    public static JSONObject getJsonObject(JSONObject object, String key) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                return object.optJSONObject(key);
            }
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 198), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75), e);
        }
        return null;
    }

    /**
     * Same contract as parseJsonObject: null on any parse failure.
     */
    @Nullable
    public static JSONArray parseJsonArray(String content) {
        JSONArray json = null;
        try {
            json = new JSONArray(content);
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 37), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), th);
        }
        return json;
    }

    /**
     * Only an empty key is screened; a null object throws inside the try and is logged, giving
     * null.
     */
    public static Object getObject(JSONObject object, String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                return object.opt(key);
            }
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 195), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180), e);
        }
        return null;
    }

    /**
     * optDouble coerces numeric strings and uses defValue for a missing or non-numeric value.
     */
    public static double getDouble(JSONObject object, String key, double defValue) {
        double value = defValue;
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                value = object.optDouble(key, defValue);
            }
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199), e);
        }
        return value;
    }

    public static void putLong(JSONObject object, String key, long val) {
        try {
            if (object != null && !TextUtils.isEmpty(key)) {
                object.put(key, val);
            }
        } catch (Throwable e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 55), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88), e);
        }
    }

    public static String getStringOrEmpty(JSONObject jsonObj, String key) {
        return getString(jsonObj, key, "");
    }

    /**
     * optInt coerces too: "12" gives 12, 12.9 gives 12, and "abc" gives defValue.
     */
    public static int getIntOrDefault(JSONObject jsonObj, String key, int defValue) {
        int value = defValue;
        try {
            if (jsonObj != null && !TextUtils.isEmpty(key)) {
                value = jsonObj.optInt(key, defValue);
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 152), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177), th);
        }
        return value;
    }

    /**
     * optBoolean also accepts the strings "true" and "false" in any letter case; other values give
     * defValue.
     */
    public static boolean getBooleanOrDefault(JSONObject jsonObj, String key, boolean defValue) {
        boolean result = defValue;
        try {
            if (jsonObj != null && !TextUtils.isEmpty(key)) {
                result = jsonObj.optBoolean(key, defValue);
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 68), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), th);
        }
        return result;
    }
}
