/*
 * Bootstraps the application on top of AppInitializer through its overridden hooks. init attaches
 * through a registered StartupDelegate or directly. onSetup settles path, switches router logging
 * and debug mode on in debug builds or resets a preferences file when the stored auth key differs
 * from path, and initializes the router once. onPostSetup and onAfterSetup configure logging,
 * error hooks and dispatcher registration. reportState initializes WorkManager, the WebView
 * directory, AppStore, MMKV, ServiceFactory and the startup tasks, using the path that onSetup
 * settled.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor
import app.base.ui2.AppInitializer
import app.http.ServiceFactory
import app.framework.lib.core.util.log.Logger2
import app.net.util.PlayerEventSource as ProcessUtils2
import app.module.common.config.StartupConfig
import app.module.common.kit.AppEnv
import app.module.common.kit.AppSettings
import app.module.common.kit.AppStore
import app.module.common.kit.deferred.boot.BootRunner
import app.module.common.launch.startup.tasks.StartupTasks
import app.module.common.service.ServiceRegistry
import app.module.common.service.delegate.StartupDelegate
import app.module.common.service.dispatch.BridgeDispatcher
import app.module.common.service.dispatch.registry.DispatcherRegistry
import app.fetch.support.ComponentProvider
import app.fetch.support.FeatureFlags
import app.fetch.support.PlatformHandler
import app.router.lib.impl.core.RouteCenter
import app.router.lib.impl.launcher.Router
import app.router.lib.impl.launcher.RouterImpl
import app.router.lib.impl.utils.RouterLogger
import app.text.codec.impl.StringCodec
import app.text.format.impl.StringAppender
import app.tools.common.LogSwitch
import app.tools.common.ext.debug.DebugLogRelay
import app.tools.common.ext.event.bus.EventChannel
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV
import ext.error.hook.ErrorCallback
import ext.error.hook.ErrorHooks

abstract class AppStartup(
    application: Application,
) : AppInitializer(application),
    ComponentProvider {
    companion object {
        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 34)
    }

    /**
     * Filled in by onPostSetup from createDispatcher().isStarted() and passed on to
     * AppEnv.setForceEnabled.
     */
    var started: Boolean = false

    val appTag: String = StringCodec.decode(byteArrayOf(), 83)

    /**
     * Empty until onSetup replaces an empty value with a decoded default, so a value assigned
     * before onSetup survives. It is compared with the stored auth key in release builds and
     * handed to AppStore in reportState.
     */
    var path: String = ""

    override fun init() {
        // Outside other processes, a registered StartupDelegate attaches this instance and the
        // pending value is cleared. Without a delegate, or in another process, attachedApplication
        // comes straight from getAttachTarget.
        if (!ProcessUtils2.isOtherProcess(requireApplication(), ProcessUtils2.getCurrentProcessName())) {
            val delegate = ServiceRegistry.find(StringDecoder.decode(byteArrayOf(), 255)) as StartupDelegate?
            if (delegate == null) {
                attachedApplication = getAttachTarget()
            } else {
                delegate.attach(this)
                setPending(null)
            }
        } else {
            attachedApplication = getAttachTarget()
        }
        StringCodec.decode(byteArrayOf(), 16)
        // The base init runs only after the attach target or delegate has been set.
        super.init()
    }

    override fun getAppInfo(): PlatformHandler = PlatformHandler.DefaultPlatformHandler()

    override fun getNotifier(): FeatureFlags? = FeatureFlags.getInstance()

    override fun getStorageKey(): String = AppStore.getStorageKey()

    abstract fun createConfig(): StartupConfig

    abstract fun createDispatcher(): BridgeDispatcher

    /**
     * 初始化
     */
    override fun onSetup() {
        /**
         * 其他进程中不初始化
         */
        if (ProcessUtils2.isOtherProcess(requireApplication(), ProcessUtils2.getCurrentProcessName())) return
        path.length
        if (path.isEmpty()) {
            path = StringCodec.decode(byteArrayOf(), 222)
        }
        StringCodec.decode(byteArrayOf(), 111)
        // Debug builds turn on router logging and debug mode, each under the Router lock then the
        // RouterImpl lock in that nesting order. Release builds instead check the stored auth key.
        if (AppEnv.isDebug()) {
            // 打开 ARouter 日志与调试模式
            synchronized(Router::class.java) {
                synchronized(RouterImpl::class.java) {
                    RouterLogger.showLog = true
                    RouterImpl.logger.info("ARouter::", "ARouter openLog")
                }
            }
            synchronized(Router::class.java) {
                synchronized(RouterImpl::class.java) {
                    RouterImpl.debuggable = true
                    RouterImpl.logger.info("ARouter::", "ARouter openDebug")
                }
            }
        } else {
            // When the stored auth key differs from path, the mismatch is logged and the
            // preferences file is reset. Under the SharedPreferences.Editor contract, clear is
            // applied first regardless of call order, so the file ends up holding only the two
            // written entries: an empty string and 0.
            val savedPath = AppStore.getAuthKey()
            if (savedPath != path) {
                // 与已保存的值不一致时清空本地配置
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 180, builder, savedPath)
                Logger2.debug(builder.append(StringDecoder.decode(byteArrayOf(), 185)).append(path).toString())
                requireApplication()
                    .getSharedPreferences(StringCodec.decode(byteArrayOf(), 255), Context.MODE_PRIVATE).edit()
                    .putString(StringDecoder.decode(byteArrayOf(), 127), "")
                    .putInt(StringDecoder.decode(byteArrayOf(), 22), 0).clear().apply()
            }
        }
        StringCodec.decode(byteArrayOf(), 222)

        // 初始化 ARouter
        val application = requireApplication()
        // Guarded by Router.initialized, so this block runs once per process. Context, route
        // table, initialized flag and main-thread handler are set under the RouterImpl lock. The
        // interceptor service is fetched by navigation only after both initialized flags are set.
        if (!Router.initialized) {
            Router.logger = RouterImpl.logger
            RouterImpl.logger.info("ARouter::", "ARouter init start.")
            synchronized(RouterImpl::class.java) {
                RouterImpl.context = application
                RouteCenter.init(application, RouterImpl.executor)
                RouterImpl.logger.info("ARouter::", "ARouter init success!")
                RouterImpl.initialized = true
                RouterImpl.handler = Handler(Looper.getMainLooper())
            }
            Router.initialized = true
            if (Router.initialized) {
                RouterImpl.interceptorService =
                    Router.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService?
            }
            RouterImpl.logger.info("ARouter::", "ARouter init over.")
        }
    }

    /**
     * init后新增回调
     */
    override fun onPostSetup() {
        super.onPostSetup()
        // Each createDispatcher call may build a new dispatcher, and onAfterSetup calls it again
        // to get the one it registers.
        started = createDispatcher().isStarted()
        // A lambda is passed, so AppEnv fetches the application each time it asks rather than
        // holding a value captured now.
        AppEnv.setContextProvider { requireApplication() }
        AppEnv.setForceEnabled(started)
        LogSwitch.getInstance().setEnabled(AppEnv.isDebug())
        /** 设置 app 标识 */
        DebugLogRelay.getInstance().setTag(appTag)
        Logger2.info(StringDecoder.decode(byteArrayOf(), 196))
        /** 初始化错误处理 */
        ErrorHooks.handler = StartupErrorHandler()
    }

    override fun onAfterSetup() {
        val dispatcher: BridgeDispatcher = createDispatcher()
        DispatcherRegistry.getInstance().register(dispatcher)
    }

    override fun setUp(context: Context?) {
        StringDecoder.decode(byteArrayOf(), 130)
        super.setUp(context)
    }

    /**
     * @param state 当前进程状态后缀
     * @param delayed 当前是否延迟启动
     */
    override fun reportState(
        state: String,
        delayed: Boolean,
    ) {
        // A failing initialize, such as a second call in the same process, is caught so the rest
        // of reportState still runs.
        try {
            WorkManager.initialize(
                requireApplication(),
                Configuration.Builder().setTaskExecutor(WorkTaskExecutor()).build(),
            )
        } catch (e: Exception) {
        }
        // 多进程下为 WebView 设置独立的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && AppStore.xSpaceUserId() != state) {
            // On Android P and later, when state differs from AppStore.xSpaceUserId(), WebView
            // data goes to a directory suffixed with state. This must happen before any WebView is
            // created in the process.
            WebView.setDataDirectorySuffix(state)
        }
        // A delayed report stops here, after WorkManager and WebView setup, so everything below
        // runs only for non-delayed reports.
        if (delayed) return
        StringCodec.decode(byteArrayOf(), 241)
        // AppSettings chooses between two AppStore setups. Both receive the subclass config and
        // the path from onSetup.
        if (AppSettings.current().isEnabled()) {
            AppStore.initAlternate(requireApplication(), createConfig(), path)
        } else {
            AppStore.doInit(requireApplication(), createConfig(), path)
        }

        val rootDir: CharSequence? = MMKV.getRootDir()
        // MMKV is initialized only when it has no root directory yet. Each branch logs which case
        // occurred.
        if (rootDir.isNullOrEmpty()) {
            MMKV.initialize(requireApplication())
            Logger2.debug(StringDecoder.decode(byteArrayOf(), 10))
        } else {
            Logger2.debug(StringDecoder.decode(byteArrayOf(), 170))
        }

        ServiceFactory.init(requireApplication())
        ServiceFactory.loggingEnabled = AppEnv.isDebug()

        if (!delayed) {
            /**添加首次启动时间*/
            if (LaunchStats.getInstance().launchTime() < 1000L) {
                LaunchStats.getInstance().saveLaunchTime(System.currentTimeMillis())
            }
            ServiceRegistry.find(StringCodec.decode(byteArrayOf(), 23))
            StringDecoder.decode(byteArrayOf(), 183)
            AppStore.finishStartup()
        }

        // The startup tasks and the boot runner run after AppStore, MMKV and ServiceFactory have
        // been initialized above, and the event is sent last.
        StartupTasks.getInstance().run(requireApplication())
        BootRunner.run()
        EventChannel.getInstance().send(StringCodec.decode(byteArrayOf(), 250))
    }

    /**
     * 记录错误信息与异常
     */
    class StartupErrorHandler : ErrorCallback {
        /**
         * A null message is replaced by a decoded fallback before logging. The exception is then
         * logged in a separate call, whether or not it is null.
         */
        override fun onError(
            message: String?,
            exception: Exception?,
        ) {
            Logger2.error(message ?: StringDecoder.decode(byteArrayOf(), 4))
            Logger2.exception(exception, StringDecoder.decode(byteArrayOf(), 234))
        }
    }
}
