package activity.databinding.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.ui2.AppResources

/** 应用设置的本地存储 */
object SettingsStore {

    private const val PREFS = "app_settings"

    private val prefs: SharedPreferences
        get() = AppResources.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
