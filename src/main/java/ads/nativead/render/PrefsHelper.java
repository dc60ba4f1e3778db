/*
 * Static int and boolean read and write helpers over one private SharedPreferences file whose name
 * is decoded once, at class load. Each call fetches the file again from the given context. Reads
 * return the caller's default when the key is absent. Writes use commit, so each put waits for the
 * value to be stored before returning.
 */
package ads.nativead.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.decode.Base64Decryptor;

public class PrefsHelper {

    /**
     * 配置文件名
     */
    private static String PREFS_NAME = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 147);

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    @SuppressLint({ "ApplySharedPref" })
    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value).commit();
    }

    @SuppressLint({ "ApplySharedPref" })
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value).commit();
    }
}
