/*
 * Persists boolean flags in a private SharedPreferences file, storing each as int 1 or 0 and
 * reading any nonzero int as true.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.decode.Base64Decryptor

class FlagStore(private val context: Context) {
    // 遅延初期化した SharedPreferences を保持する
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("${context.packageName}${Base64Decryptor.reconstruct(byteArrayOf(), 76)}", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        // A missing key yields the default through the same 1/0 encoding.
        return prefs.getInt(key, if (default) 1 else 0) != 0
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putInt(key, if (value) 1 else 0).apply()
    }
    
    fun hasKey(key: String): Boolean {
        return prefs.contains(key)
    }
}
