package app.autosize.config

import android.app.Application
import android.content.Context
import ads.core.ParamRegistry
import app.binding.application.AppHolder
import app.cache.sync.WorkScheduler
import app.cache.usage.UsageTracker
import app.init.spi.ModuleInitializer
import app.network.util.ApplicationHolder
import app.process.AppContext
import app.startup.modules.Initializer
import app.startup.modules.StartupPriority
import app.storage2.MmkvStore
import app.support.util.AppInfo
import app.task.TaskRegistry
import com.t.n.StringDecoder

class AppInitializer : Initializer {
    override fun init(application: Application, context: Context, isMainProcess: Boolean) {
        ApplicationHolder.init(application)
        AppInfo.init(application)
        TaskRegistry.put(StringDecoder.decode(byteArrayOf(), 79), true)
        AppContext.init(application)
        AppHolder.application = application
        MmkvStore.init()
        ParamRegistry.getInstance().loadEntries()
        ModuleInitializer.instance.run {
            //初始化支持其它模块
            init(application, context)
        }
    }

    override fun onCreate(application: Application) {

    }

    override fun attach(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        ActivityTracker.getInstance2().register(ApplicationHolder.getApplication())
        UsageTracker.getInstance().start()
        WorkScheduler.initialize()
        WorkScheduler.enqueueDelayed(0L)
        ModuleInitializer.instance.destroy(application)
    }

    override fun getPriority(): Int {
        return StartupPriority.VISIBLE.value
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }
}
