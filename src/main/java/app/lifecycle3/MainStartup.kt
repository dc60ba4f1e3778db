package app.lifecycle3

import android.app.Application
import android.os.Build
import app.databinding4.PermissionHelper
import app.fetch.support.PlatformHandler
import app.module.common.config.StartupConfig
import app.module.common.service.dispatch.BridgeDispatcher

/** The application's [AppStartup]. */
class MainStartup(application: Application) : AppStartup(application) {

    /** Opening the app from its info page goes on to the main tab screen. */
    override fun getAppInfo(): PlatformHandler = PermissionHelper()

    override fun createConfig(): StartupConfig {
        val app = requireApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
        else @Suppress("DEPRECATION") info.versionCode.toLong()
        return StartupConfig(app.packageName, info.versionName ?: "", versionCode)
    }

    /** A release start: debug mode is not forced. */
    override fun createDispatcher(): BridgeDispatcher = object : BridgeDispatcher {
        override fun isStarted(): Boolean = false
    }
}
