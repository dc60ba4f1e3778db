/*
 * Startup hook, registered as an Initializer service, that wires the app's core singletons
 * together when the process is alive. initWithContext registers a DeviceInfoProvider controller
 * first, because the JSON step right after it reads its Gson from
 * AppBootstrap.requireController(). It then attaches the sync view model, registers the task
 * runner and the reporter value, and installs a toggle observer. initApp only schedules a refresh.
 */
package app.init

import android.app.Application
import android.content.Context
import ads.core.config.BooleanCallback
import ads.core.config.ReporterInstance
import ads.core.config.SyncViewModel
import app.main.core.config.task.TaskRegistry
import app.analytics.events5.ConfigManager
import app.sdk.core.impl.json.DeviceInfoProvider
import app.flow.collect.TaskRunner
import app.core.lifecycle.AppBootstrap
import app.sdk.internal.util.MapFactory
import app.process.JsonUtils
import app.init.spi.Initializer
import app.main.core.startup.spi.Priority
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder

/**
 * 应用初始化器
 *
 * 负责在应用启动时初始化各个组件。
 */
@Service(function = [Initializer::class])
class AppInitializer : Initializer {
    companion object {
        @JvmField
        val KEY = StringDecoder.decode(ByteArray(0), 4)
    }

    override fun getPriority(): Int = Priority.PriorityLevel.value()

    override fun initWithContext(application: Application, context: Context, isAlive: Boolean) {
        if (!isAlive) return

        // 初始化核心控制器
        AppBootstrap.registerController(DeviceInfoProvider())

        // 设置JSON工具
        JsonUtils.setGson(AppBootstrap.requireController().gsonProvider.gson)

        // 初始化同步视图模型
        SyncViewModel.instance.attach(AppBootstrap)

        // 注册任务运行器
        TaskRegistry.getInstance().registerTaskRunner(TaskRunner)

        // 注册转换器
        ReporterInstance.getInstance().replaceValue(MapFactory())

        // 注册开关观察者并立即同步当前状态
        val toggleObserver: BooleanCallback = ToggleObserver(SyncViewModel.instance.debugFlow)
        // The observer is built from the current debugFlow before it is swapped in. It then gets
        // the current auto-save state straight away, so it starts in sync instead of waiting for
        // the next change.
        SyncViewModel.instance.swapDebugFlow(toggleObserver)
        toggleObserver.accept(SyncViewModel.instance.isAutoSaveEnabled)

        ConfigManager.instance.registerListener()
    }

    override fun initApp(application: Application, isAlive: Boolean) {
        if (!isAlive) return

        // 调度刷新
        AppBootstrap.scheduleRefresh()
    }
}
