package app.lifecycle3

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import app.databinding4.PermissionHelper
import app.fetch.support.PlatformHandler
import app.module.common.config.StartupConfig
import app.module.common.service.dispatch.BridgeDispatcher
import base.spi.core.impl.SPI
import com.didi.drouter.api.DRouter

/** The application's [AppStartup]. */
class MainStartup(application: Application) : AppStartup(application) {

    /** Opening the app from its info page goes on to the main tab screen. */
    override fun getAppInfo(): PlatformHandler = PermissionHelper()

    /**
     * After the routers are set up, DRouter gets the application and the project's service table, and the
     * foreground switch controller follows the activities.
     */
    override fun onSetup() {
        super.onSetup()
        DRouter.init(requireApplication())
        SPI.registerServices()
        app.lifecycle.ActivityTracker.instance.register(requireApplication())
    }

    override fun createConfig(): StartupConfig {
        val app = requireApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
        else @Suppress("DEPRECATION") info.versionCode.toLong()
        return StartupConfig(app.packageName, info.versionName ?: "", versionCode)
    }

    /** The one dispatcher of this application: it answers whether the installed build is debuggable. */
    private val dispatcher: BridgeDispatcher by lazy {
        object : BridgeDispatcher {
            override fun isStarted(): Boolean =
                (requireApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
    }

    override fun createDispatcher(): BridgeDispatcher = dispatcher
}
