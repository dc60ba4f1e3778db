/*
 * Singleton over one private SharedPreferences file, opened through the application context on
 * first access, with its name from Base64Decryptor. Each write goes through edit and returns the
 * value written. Booleans are stored as Int 1 or 0. putObject stores text unchanged and anything
 * else as Gson JSON, so getString can read either back.
 */
package app.data.dao2

import android.content.Context
import android.content.SharedPreferences
import app.base.ui2.AppResources
import app.db.AppDatabaseProvider
import app.decode.Base64Decryptor
import com.google.gson.Gson

object PreferenceStore {


    private val preferencesLazy = lazy {
        AppResources.getApplication().getSharedPreferences(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                5
            ), Context.MODE_PRIVATE
        )
    }

    private val preferences: SharedPreferences by preferencesLazy

    private val editor: SharedPreferences.Editor
        get() = preferences.edit()

    private val gson: Gson
        get() = AppDatabaseProvider.gson

    /**
     * The editor getter calls edit() on every access, so each call works on a fresh editor.
     * apply() updates memory at once and writes to disk in the background.
     */
    private fun edit(transform: SharedPreferences.Editor.() -> Unit) {
        val editor = this.editor
        editor.transform()
        editor.apply()
    }

    fun putString(key: String, value: String): String {
        edit { putString(key, value) }
        return value
    }

    fun getString(key: String): String =
        preferences.getString(key, "") ?: ""

    fun getInt(key: String, defaultValue: Int = 0): Int =
        preferences.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0L): Long =
        preferences.getLong(key, defaultValue)

    fun remove(key: String): Boolean {
        edit { remove(key) }
        return true
    }

    /**
     * A CharSequence is saved as plain text without JSON quotes, and any other value goes through
     * the shared Gson.
     */
    fun putObject(key: String, value: Any): String {
        val json = when (value) {
            is CharSequence -> value.toString()
            else -> gson.toJson(value)
        }
        return putString(key, json)
    }

    fun putLong(key: String, value: Long): Long {
        edit { putLong(key, value) }
        return value
    }

    fun putInt(key: String, value: Int): Int {
        edit { putInt(key, value) }
        return value
    }

    /**
     * Reads the Int written by putBoolean. A missing key yields the default, turned into 1 or 0
     * and back.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getInt(key, if (defaultValue) 1 else 0) != 0

    fun putBoolean(key: String, value: Boolean): Boolean {
        edit { putInt(key, if (value) 1 else 0) }
        return value
    }

    fun getString6(key: String): String = getString(key)

    fun getLong4(key: String, defaultValue: Long = 0L): Long = getLong(key, defaultValue)
}
