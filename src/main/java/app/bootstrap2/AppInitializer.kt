package app.bootstrap2

import ads.tracking.sdk.AnalyticsFacade
import android.app.Application
import android.content.Context
import app.permission.policy.PermissionPolicy
import app.startup.modules.Initializer
import app.startup.modules.StartupPriority

/**
 * [Initializer]+[PermissionPolicy]: when enabled, registers a [ReportSink] with the
 * analytics facade and runs [InitManager.setup].
 */
class AppInitializer : Initializer, PermissionPolicy {
    override fun getPriority(): Int = StartupPriority.DEFAULT.priority()

    override fun init(application: Application, context: Context, enabled: Boolean) {
        // Nothing is wired up when the module is disabled.
        if (!enabled) return

        // Register the analytics callback.
        AnalyticsFacade.getInstance().replaceValue(ReportSink())

        // Install the dispatcher listener and initialize the starter.
        InitManager.setup(application)
    }

    override fun attach(application: Application, enabled: Boolean) {}
    override fun onCreate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun onTerminate(application: Application) {}
}
