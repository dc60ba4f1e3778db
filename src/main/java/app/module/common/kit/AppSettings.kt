/*
 * Reads and writes one boolean in a private preferences file. A new AppSettings is made on each
 * current call, so it holds the value read at that moment.
 */
package app.module.common.kit

import android.content.Context

/** The kit's stored settings. */
class AppSettings private constructor(private val enabled: Boolean) {

    /** Whether the alternate start path is switched on. */
    fun isEnabled(): Boolean = enabled

    companion object {
        private const val PREFS = "app_settings"
        private const val KEY_ALTERNATE = "alternate_start"

        @JvmStatic
        fun current(): AppSettings {
            // Before a context provider is set, the flag reads as off.
            val context = AppEnv.getContext() ?: return AppSettings(false)
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            return AppSettings(prefs.getBoolean(KEY_ALTERNATE, false))
        }

        @JvmStatic
        fun setEnabled(context: Context, enabled: Boolean) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ALTERNATE, enabled).apply()
        }
    }
}
