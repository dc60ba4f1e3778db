/*
 * Reads and writes integer switches in a private SharedPreferences file that holds delivered
 * configuration. Each call fetches the file through the application context.
 */
package activity.config

import android.content.Context

/**
 * 下发的开关配置，保存在本地偏好中
 */
object DynamicConfigManager {

    /**
     * Name of the preferences file that both getInt and putInt use.
     */
    private const val PREFS = "dynamic_config"

    /**
     * Going through applicationContext means any Context, such as an Activity, reaches the same
     * file.
     */
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int = 0): Int =
        prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs(context).edit().putInt(key, value).apply()
    }
}
