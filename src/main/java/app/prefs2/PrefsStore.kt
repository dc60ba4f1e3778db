package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.process.AppContext

/**
 * 应用的键值存储（SharedPreferences）
 */
object PrefsStore {
    private const val NAME = "prefs_store"

    private val prefs: SharedPreferences by lazy {
        AppContext.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
