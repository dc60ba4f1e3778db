package app.module.common.kit

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import app.module.common.config.StartupConfig

/**
 * The common kit's store: the start configuration, the path the kit was set up with and the start state.
 */
object AppStore {
    private const val PREFS = "app_store"
    private const val KEY_AUTH = "auth_key"
    private const val KEY_CHANNEL = "channel"
    private const val KEY_VERSION_NAME = "version_name"
    private const val KEY_VERSION_CODE = "version_code"
    private const val KEY_ALTERNATE = "alternate"

    @Volatile
    var config: StartupConfig? = null
        private set

    @Volatile
    var started: Boolean = false
        private set

    private fun prefs(): SharedPreferences? =
        AppEnv.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Name of the policy store the startup modules are checked against. */
    @JvmStatic
    fun getStorageKey(): String = PREFS

    /** The path the kit was last set up with. */
    @JvmStatic
    fun getAuthKey(): String = prefs()?.getString(KEY_AUTH, "") ?: ""

    /** The user (profile) this process runs as, as text. */
    @JvmStatic
    fun xSpaceUserId(): String = (Process.myUid() / 100000).toString()

    @JvmStatic
    fun doInit(application: Application, config: StartupConfig, path: String) = store(application, config, path, false)

    @JvmStatic
    fun initAlternate(application: Application, config: StartupConfig, path: String) =
        store(application, config, path, true)

    private fun store(application: Application, config: StartupConfig, path: String, alternate: Boolean) {
        this.config = config
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_AUTH, path)
            .putString(KEY_CHANNEL, config.channel)
            .putString(KEY_VERSION_NAME, config.versionName)
            .putLong(KEY_VERSION_CODE, config.versionCode)
            .putBoolean(KEY_ALTERNATE, alternate)
            .apply()
    }

    @JvmStatic
    fun finishStartup() {
        started = true
    }
}
