package activity.databinding

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qq.e.base.IInApp
import com.text.decoder.StringDecoder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import activity.config.DynamicConfigManager
import activity.databinding.bridge.BridgeManager
import activity.databinding.listener.AppListener
import activity.databinding.page.PageCounter
import activity.databinding.page.PageSync
import activity.databinding.prefs.SettingsStore
import app.identity.provider.DeviceIdProvider
import activity.databinding.reflect.Reflect
import activity.databinding.remote.config.RemoteConfigRepository
import activity.databinding.remote.sync.SyncManager
import activity.databinding.service.ServiceController
import activity.databinding.session.SessionManager
import activity.databinding.startup.StartupMonitor
import activity.databinding.work.PeriodicWork
import activity.databinding.work.WorkSetup
import activity.databinding.work.tasks.RefreshWorker
import activity.databinding.work.tasks.SyncWorker
import activity.device.AppInfoProvider
import activity.device.ProviderRegistry
import activity.modules.ModuleRegistry
import activity.modules.extension.ExtensionModule
import activity.modules.feature.FeatureModule
import app.base.ui2.AppContextHolder
import common.log.LogUtil
import common.log.tracking.InAppTracker
import common.storage.KeyValueStore
import common.storage.RxStorage
import common.ui.TrackedActivity
import framework.account.model.LoginInfo
import framework.account.model.logout.LogoutResult
import framework.account.repository.AccountRepository
import framework.lifecycle.AppStateMonitor
import app.init.work.WorkScheduler
import text.builder.DecodeAppender
import text.codec.TextDecoder

/**
 * 应用初始化门面
 * 统一管理设备信息、Activity 跟踪与初始化流程。
 */
object AppInitializer {

    @Volatile
    private var initialized = false
    private var pendingInit: Runnable? = null
    private var initCallback: InitCallback? = null

    private var impl: AppInfoProvider = DeviceIdProvider()
    private val bridgeLazy = lazy { BridgeManager }
    private val activityTrackerLazy = lazy { ActivityTracker() }
    private var listenerHolder = AppHolder()
    private val initializedLiveData = MutableLiveData(false)

    private val appNameLazy = lazy { getDeviceInfoProvider().getAppName() }
    private val appVersionLazy = lazy { getDeviceInfoProvider().getAppVersion() }

    private var cachedFlag = -1

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 252)

    // 获取应用ID
    fun getAppId(): String = impl.getAppId()

    // 获取设备ID
    fun getDeviceId(): String = impl.getDeviceId()

    fun getInstallId(): String = impl.getInstallId()

    fun getToken(): String = impl.getToken()

    // 应用名称
    fun getAppName(): String = appNameLazy.value

    // 应用版本
    fun getAppVersion(): String = appVersionLazy.value

    fun getUserId(): String = impl.getUserId()

    fun getVersionCode(): Int = impl.getVersionCode()

    fun getPrimaryMetaValue(): String = impl.getMetaValue(StringDecoder.decode(byteArrayOf(), 183))

    // 包名
    fun getPackageName(): String = impl.getPackageName()

    // 渠道号
    fun getChannel(): String = impl.getChannel()

    // 应用Key
    fun getAppKey(): String = impl.getAppKey()

    fun getSecondaryMetaValue(): String = impl.getMetaValue(StringDecoder.decode(byteArrayOf(), 236))

    fun getMetaValue(key: String): String = impl.getMetaValue(key)

    fun getAndroidId(): String = impl.getAndroidId()

    fun getVersionName(): String = impl.getVersionName()

    fun getTargetSdk(): Int = impl.getTargetSdk()

    fun getAgreementLiveData(): LiveData<Boolean> = impl.getAgreementLiveData()

    fun isAgreementAccepted(): Boolean = getAgreementLiveData().value ?: false

    // Activity追踪器
    fun getActivityTracker(): AppComponent = getTracker()

    fun currentProvider(): AppInfoProvider = impl

    // 设备信息提供者
    @JvmStatic
    fun getDeviceInfoProvider(): AppInfoProvider =
        impl

    // 注册监听
    fun addListener(listener: AppListener) =
        listenerHolder.addListener(listener)

    fun removeListener(listener: AppListener) =
        listenerHolder.removeListener(listener)

    // 登录内容
    fun getLoginInfo(): LoginInfo =
        AccountRepository.getInstance().getLoginInfo()

    // 注销登录的返回
    fun getLogoutResult(): LogoutResult =
        AccountRepository.getInstance().getLogoutResult()

    fun notifyCurrentActivity(b: Boolean) {
        val activity = getTracker().getCurrentActivity() ?: return
        listenerHolder.dispatch(activity, b)
    }

    fun getInitializedLiveData(): MutableLiveData<Boolean> = initializedLiveData

    fun isInitialized(): Boolean = initialized

    fun isInitDone(): Boolean = initialized

    // 当前有处于前台的 Activity
    fun isTopActivityReady(): Boolean = getTracker().getCurrentActivity() != null && getTracker().getResumedCount() > 0

    // 初始化回调
    interface InitCallback {
        fun init()
    }

    @JvmStatic
    fun initialize(context: Context, impl: AppInfoProvider) {
        initialize(context, impl, "")
    }

    private fun debugChannelFlag(): Int {
        if (cachedFlag == -1) {
            cachedFlag = if (getChannel().endsWith(StringDecoder.decode(byteArrayOf(), 219), ignoreCase = true)) 1 else 0
        }
        return cachedFlag
    }

    fun isDebugChannel(): Boolean = debugChannelFlag() == 1

    /** The location mode the host sets (2: a fix with a time limit); 0 until one is set. */
    @Volatile
    private var locationSetting = 0

    fun getSetting(): Int = locationSetting

    fun setSetting(setting: Int) {
        locationSetting = setting
    }

    /** The settings key of the activity service's address (its server is hidden: no address until one is set). */
    const val ACTIVITY_SERVER_KEY = "activity_base_url"

    /** The activity service's address as the settings hold it; "" until one is given. */
    fun getDeviceSetting(): String = SettingsStore.getString(ACTIVITY_SERVER_KEY, "")

    /** The base address Retrofit takes for [address]: it ends in '/'; "" stays "" (Retrofit refuses it). */
    fun buildUniqueCode(address: String): String =
        if (address.isEmpty() || address.endsWith('/')) address else "$address/"

    /** The cached debug-channel flag, as the request signer reads it. */
    val cachedTag: Int get() = debugChannelFlag()

    fun setInitCallback(callback: InitCallback) {
        initCallback = callback
    }

    fun getOaid(): String = impl.getOaid()

    fun fetchOaid(): String {
        var oaid = ""
        try {
            val result: Any? = Reflect.onClass(TextDecoder.decode(byteArrayOf(), 180))
                .call(
                    StringDecoder.decode(byteArrayOf(), 112),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any?>(AppContextHolder.getContext())
                )
                .get()
            val value = result as? String
            if (value != null) {
                oaid = value
            }
        } catch (e: Exception) {
            LogUtil.debug(StringDecoder.decode(byteArrayOf(), 29) + e.message)
        }
        LogUtil.debug(TextDecoder.decode(byteArrayOf(), 188) + oaid)
        return oaid
    }

    // 通过反射向 PackageManager 查询本应用信息
    fun getPackageManagerInfo(): String =
        try {
            val result: Any? = Reflect.on(AppContextHolder.getContext().packageManager)
                .call(TextDecoder.decode(byteArrayOf(), 210), arrayOf<Any?>(getPackageName()))
                .get()
            (result as? String) ?: TextDecoder.decode(byteArrayOf(), 189)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), 117)
        }

    fun reportEvent(message: String) {
        if (SettingsStore.getBoolean(StringDecoder.decode(byteArrayOf(), 171), false)) {
            EventReporter.report(message)
        }
    }

    fun isServiceRunning(): Boolean = ServiceController.getRunningState().value == true

    fun scheduleRefresh() {
        GlobalScope.launch {
            val delaySeconds = if (RemoteConfigRepository.getInstance().refresh(false)) 60L else 5L
            WorkScheduler.schedule(RefreshWorker::class.java, TimeUnit.SECONDS.toMillis(delaySeconds))
        }
    }

    fun getSavedLaunchParam(): String = KeyValueStore.getString(launchParamKey())

    fun getFirstLaunchTime(): Long = KeyValueStore.getLong(firstLaunchKey(), 0L)

    fun observeFirstLaunchTime(): Single<Long> = RxStorage.getStore().getLong(firstLaunchKey(), 0L)

    fun getLogger(): LogUtil.Tagged = LogUtil.tag(TextDecoder.decode(byteArrayOf(), 144))

    @JvmField
    val instance: AppRuntimeInfo = AppRuntimeInfo

    @JvmStatic
    fun initialize(context: Context, impl: AppInfoProvider, appKeyFallback: String) {
        val application = context.applicationContext as Application
        pendingInit = null
        synchronized(this) {
            if (!initialized) {
                initialized = true
                this.impl = impl

                StartupMonitor.onStartup()
                this.impl.setSession(SessionManager.getSession())
                this.impl.init(application)
                SessionManager.start()
                ProviderRegistry.register(this.impl)
                StartupMonitor.onProviderReady()
                // 应用内跟踪
                InAppTracker.start(context)
                getLogger().info(TextDecoder.decode(byteArrayOf(), 180) + getPackageManagerInfo())
                initCallback?.init()
                ServiceController.start()
                startBackgroundWork()
                registerActivityCallbacks(application)
                recordLaunch(context, appKeyFallback)
                // 标记初始化完成
                initializedLiveData.postValue(true)
                PageSync.sync()
                warmUpModules()
                PostInitTasks.execute()
            }
        }
    }

    @JvmStatic
    fun runPendingInit() {
        val runnable = pendingInit
        if (runnable == null) {
            getLogger().warn(TextDecoder.decode(byteArrayOf(), 91))
            return
        }
        getLogger().info(StringDecoder.decode(byteArrayOf(), 13))
        runnable.run()
    }

    @JvmStatic
    fun prepare(context: Context, impl: AppInfoProvider, appKeyFallback: String) {
        val application = context.applicationContext as Application
        getLogger().info(TextDecoder.decode(byteArrayOf(), 219))
        synchronized(this) {
            this.impl = impl // 设备信息提供者
            ProviderRegistry.register(this.impl)
            registerActivityCallbacks(application)
            pendingInit = Runnable { runInit(application, impl, appKeyFallback) }
        }
    }

    private fun runInit(application: Application, impl: AppInfoProvider, appKeyFallback: String) {
        initialize(application, impl, appKeyFallback)
    }

    fun registerActivityCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(getTracker())
        application.registerActivityLifecycleCallbacks(getTracker())
    }

    private fun startBackgroundWork() {
        WorkSetup.setup()
        WorkScheduler.schedule(SyncWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
        SyncManager.start()
        PeriodicWork.start()
        StartupMonitor.onWorkStarted()
    }

    // 预热模块
    private fun warmUpModules() {
        val registry = ModuleRegistry
        (registry.getModule(StringDecoder.decode(byteArrayOf(), 233)) as FeatureModule?)?.prepare()
        (registry.getModule(TextDecoder.decode(byteArrayOf(), 31)) as ExtensionModule?)?.warmUp()
    }

    private fun firstLaunchKey(): String = RxStorage.buildKey(
        StringDecoder.decode(byteArrayOf(), 234),
        TextDecoder.decode(byteArrayOf(), 154),
        StringDecoder.decode(byteArrayOf(), 1)
    )

    private fun launchParamKey(): String = RxStorage.buildKey(
        StringDecoder.decode(byteArrayOf(), 230),
        TextDecoder.decode(byteArrayOf(), 1),
        TextDecoder.decode(byteArrayOf(), 87)
    )

    // 首次启动时记录时间，并保存启动参数
    private fun recordLaunch(context: Context, appKeyFallback: String) {
        val launchKey = firstLaunchKey()
        val completable = RxStorage.getStore().getLong(launchKey, -1L).flatMapCompletable { time ->
            if (time > 1000L) {
                val builder = StringBuilder()
                DecodeAppender.append(byteArrayOf(), 229, builder, launchKey)
                getLogger().debug(builder.append(TextDecoder.decode(byteArrayOf(), 101)).append(time).toString())
                Completable.complete()
            } else {
                val now = System.currentTimeMillis()
                val builder = StringBuilder()
                DecodeAppender.append(byteArrayOf(), 191, builder, launchKey)
                getLogger().info(builder.append(StringDecoder.decode(byteArrayOf(), 236)).append(now).toString())
                StartupMonitor.onFirstLaunch()
                KeyValueStore.putLong(launchKey, now)
                RxStorage.getStore().putLong(launchKey, now).flatMapCompletable { Completable.complete() }
            }
        }
        completable.subscribeBy(onComplete = {})
        val paramKey = launchParamKey()
        if (KeyValueStore.getString(paramKey) != appKeyFallback) {
            KeyValueStore.putString(paramKey, appKeyFallback)
        }
    }

    private fun getBridge(): BridgeManager = bridgeLazy.value

    private fun getTracker(): ActivityTracker = activityTrackerLazy.value

    // Activity 跟踪器 内部类
    class ActivityTracker :
        Application.ActivityLifecycleCallbacks,
        AppComponent {
        private val createdCount = AtomicInteger(0)
        private val resumedCount = AtomicInteger(0) // 可见 Activity 数量
        private val specialActivityCount = AtomicInteger(0) // 特殊 Activity 计数
        private val resumedCountLiveData = MutableLiveData<Int>()

        private var currentActivityRef: WeakReference<Activity>? =
            null
        private var lastPausedTime = 0L
        private val startedCount = AtomicInteger(0)

        init {
            AppStateMonitor.getInstance().getForegroundLiveData().observeForever { isForeground ->
                if (isForeground) {
                    AppInitializer.reportEvent(StringDecoder.decode(byteArrayOf(), 0))
                }
            }
        }

        override fun getCurrentActivity(): Activity? = currentActivityRef?.get()

        override fun getLastPausedTime(): Long = lastPausedTime

        override fun getCreatedCount(): Int = createdCount.get()

        override fun getResumedCount(): Int = resumedCount.get() // 返回可见 Activity 数量

        override fun getSpecialCount(): Int = specialActivityCount.get() // 返回特殊 Activity 数量

        override fun isForeground(): Boolean = startedCount.get() > 0

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            val configMode = DynamicConfigManager.getInt(activity, StringDecoder.decode(byteArrayOf(), 117))
            if (configMode == 1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            createdCount.incrementAndGet()
            if (activity is TrackedActivity) {
                EventReporter.track(
                    TextDecoder.decode(byteArrayOf(), 65),
                    mapOf(StringDecoder.decode(byteArrayOf(), 226) to TextDecoder.decode(byteArrayOf(), 154))
                )
                specialActivityCount.incrementAndGet() // 更新计数
                PageCounter.onTrackedActivityCreated()
            }
            AppInitializer.getDeviceInfoProvider().onActivityCreated(activity)
            LogUtil.info(StringDecoder.decode(byteArrayOf(), 141) + createdCount.get())
            if (activity is IInApp) {
                val number = PageCounter.getCount() + 1
                PageCounter.setCount(number)
            }
            AppInitializer.reportEvent(StringDecoder.decode(byteArrayOf(), 244))
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            AppInitializer.getDeviceInfoProvider().onActivityResumed(activity)
            currentActivityRef = WeakReference(activity)
            val currentResumed = resumedCount.incrementAndGet()
            resumedCountLiveData.setValue(currentResumed)
        }

        override fun onActivityPaused(activity: Activity) {
            AppInitializer.getDeviceInfoProvider().onActivityPaused(activity)
            lastPausedTime = System.currentTimeMillis()
            val currentResumed = resumedCount.decrementAndGet()
            resumedCountLiveData.setValue(currentResumed)
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            // 更新特殊 Activity 计数
            if (activity is TrackedActivity) {
                specialActivityCount.decrementAndGet()
            }
            LogUtil.info(TextDecoder.decode(byteArrayOf(), 93) + createdCount.get())
        }

        override fun getResumedCountLiveData(): LiveData<Int> = resumedCountLiveData
    }

    /** The app's two keys, as its manifest meta-data holds them. */
    fun getKeyStore(): KeyStore = KeyStore

    object KeyStore {
        fun getAuthKey(): String = getPrimaryMetaValue()

        fun getSecondaryKey(): String = getSecondaryMetaValue()
    }
}
