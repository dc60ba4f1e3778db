/*
 * Static JSON, string and SQLite helpers used by the sending code. copyWithSignature builds the
 * header snapshot by copying the top-level entries into a new object and lifting one nested string
 * to the top level. The other helpers compare JSON objects and strings, end a database transaction
 * while logging failures, and validate identifier strings.
 */
package app.device4;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.t.n.PICa;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.decode.text.cipher.Base64Decryptor2;

/**
 * 通用工具静态方法
 */
public class JsonUtils {

    public static String cachedHeaderString;

    public static boolean jsonEquals(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            // When either side is null, the result is true only if both are null.
            return a == b || (a != null && a.equals(b));
        }
        // Compares serialized text, so the same entries in a different key order can compare
        // unequal.
        return a.toString().equals(b.toString());
    }

    /**
     * Copies the top-level entries of extra into base in place, overwriting keys already present;
     * nested values are shared rather than copied. A failed put stops the copy, and keys copied
     * before it are kept.
     */
    public static JSONObject mergeJson(JSONObject base, JSONObject extra) {
        try {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                base.put(key, extra.opt(key));
            }
        } catch (JSONException e) {
            Logger2.log(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 11), e);
        }
        return base;
    }

    public static JSONObject copyWithSignature(JSONObject header) {
        if (header == null) return null;
        JSONObject result = new JSONObject();
        // A shallow copy, so top-level changes to the result leave the original header unchanged.
        mergeJson(result, header);
        try {
            String sig = JsonUtils2.optStringValue(result.optJSONObject(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 11)));
            // The lifted key is written only when the extracted value is non-empty; otherwise it
            // is absent rather than blank.
            if (!TextUtils.isEmpty(sig)) {
                result.put(PICa.decode(new byte[]{}, 251), sig);
            }
        } catch (Exception e) {
            Logger2.log(Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 147), e);
        }
        return result;
    }

    /**
     * Failures from endTransaction are logged rather than thrown, so this can sit in a finally
     * block.
     */
    public static void endTransactionSafely(android.database.sqlite.SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable t) {
                Logger2.log(PICa.decode(new byte[]{}, 191), t);
            }
        }
    }

    public static boolean isHexId(String hexId) {
        if (hexId == null) return false;
        int len = hexId.length();
        // Accepts 13 to 128 characters made of hex digits in either case or hyphens; a
        // 36-character UUID passes, while a 12-character hex string fails.
        if (len < 13 || len > 128) return false;
        for (int i = 0; i < len; i++) {
            char c = hexId.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f') && (c < 'A' || c > 'F') && c != '-') {
                return false;
            }
        }
        return true;
    }

    public static boolean isNonZeroId(String id) {
        // Empty input and either of two fixed strings, compared case-insensitively, are rejected.
        // An id made only of '0' characters is also rejected, but any other character, including
        // '-', makes it pass.
        if (TextUtils.isEmpty(id) || PICa.decode(new byte[]{}, 106).equalsIgnoreCase(id) || Base64Decryptor2.decodeBase64Decrypt(new byte[]{}, 252).equalsIgnoreCase(id)) return false;
        for (int i = 0; i < id.length(); i++) {
            if (id.charAt(i) != '0') return true;
        }
        return false;
    }

    public static boolean equalsNullSafe(String a, String b) {
        // Null and empty count as equal to each other; otherwise plain equals is used.
        return (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) || (a != null && a.equals(b));
    }
}
