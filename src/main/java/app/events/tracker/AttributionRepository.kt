package app.events.tracker

import app.core.log.divider
import app.storage2.CacheRegistry
import app.storage2.EntryWriter
import app.storage2.MmkvStore
import app.storage2.SaveRecordCoroutine
import ads.placement.model.AdUnitConfig
import app.strategy.config.model.StrategyConfig
import app.events.tracker.attribution.strategy.toLtvModel
import analytics.dispatch.EventDispatcher
import app.core.network.config.ActivityHost as ApiFactory
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import android.os.Handler
import android.os.Looper
import app.db.AppDatabaseProvider
import app.fetch.Resolution
import app.log.TaggedLogger
import ads.frequency.model.ReportEvent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.valnelor.converter.ApiException
import net.valnelor.converter.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.google.gson.reflect.TypeToken as ReportStore

/**
 * 归因策略配置仓库
 * 拉取策略配置后更新缓存、上报事件并持久化保存
 */
object AttributionRepository {

    @JvmStatic
    val instance: AttributionRepository get() = this

    val strategies: List<AdUnitConfig> get() = getCachedStrategies()

    private val refreshTask = RefreshTask()

    fun startRefresh() = refreshTask.startRefresh()

    // A count of 10 marks an event that has already been reported
    fun reportEvent(config: AdUnitConfig, windowPeriod: String?): Boolean {
        val key = if (windowPeriod.isNullOrEmpty()) config.aimType
        else "${config.aimType}:$windowPeriod"
        val record = Timing.newTag(config.adId, key)
        if (record.count == 10) {
            TaggedLogger.logEntry(
                ConfigHolder, StringDecoder.decode(byteArrayOf(), 199),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53) + config + "]"
            )
            return true
        }
        return false
    }



    val strategyFlow get() = strategyCache.flow

    val isBackingOff get() = backoff.isPending

    private val listeners = CopyOnWriteArrayList<EventSink>()

    fun addListener(listener: EventSink) = listeners.addIfAbsent(listener)
    fun removeListener(listener: EventSink) = listeners.remove(listener)

    fun getCachedStrategies(): List<AdUnitConfig> {
        return strategyCache.strategies
    }

    private val scope = CoroutineScope(Dispatchers.IO)
    private val strategyMutex = Mutex()
    private val retryMutex = Mutex()
    private val cacheTtlMillis = TimeUnit.HOURS.toMillis(24)

    private val backoff = RetryScheduler()

    private val strategyPathKey =  Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(
            0x48,
            0x2,
            0x3a,
            0x36,
            0x77,
            0x2,
            0x69,
            0x7d,
            0x17,
            0x3,
            0x71,
            0x4e,
            0x49,
            0x2,
            0x3c,
            0x7c
        ), 62
    )
    private val versionKey =  Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(
            0x25,
            0x30,
            0x2b,
            0x30,
            0x2a,
            0x39,
            0x2e,
            0x18,
            0x13,
            0x37,
            0x2a,
            0x36,
            0x27
        ), 86
    )
    private val tokenKey =  StringDecoder.decode(
        byteArrayOf(), 125
    )


    // The strategies whose rules an event satisfied are reported, each once per window
    fun updateStrategies(list: List<Resolution>) {
        scope.launch {
            strategyMutex.withLock {
                for (resolution in list) {
                    trackEvent(resolution.token, resolution.detail?.key, true)
                }
            }
        }
    }

    fun requestRefresh(immediate: Boolean) {
        scope.launch {
            retryMutex.withLock {
                if (immediate) {
                    backoff.cancel()
                }
                SyncScheduler.dispatchEvent(ItemGroup( Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x45,
                        0x4b,
                        0x59,
                        0x4c,
                        0x7d,
                        0x3b,
                        0x55,
                        0x42,
                        0x43,
                        0x67,
                        0x39,
                        0x76,
                        0x73,
                        0x21
                    ), 218
                )))
            }
        }
    }

    fun getStorageVersion(): Int = MmkvStore.instance.getInt( Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(
            0x11,
            0x58,
            0x2,
            0x78
        ), 166
    ), -1)

    // Cached strategies are only used while younger than the TTL
    private suspend fun fetchStrategy(): List<AdUnitConfig> {
        val cachedTime = CacheRegistry.getValueOrDefault( Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(
                0x11,
                0x58,
                0x2,
                0x78
            ), 23
        ), 0L)
        val elapsed = abs(System.currentTimeMillis() - cachedTime)
        if (elapsed >= cacheTtlMillis) {
            return emptyList()
        }
        val raw = CacheRegistry.dao.findByKey( StringDecoder.decode(
            byteArrayOf(), 122
        ))?.text
        runCatching {
            if (!raw.isNullOrEmpty()) {
                val config: StrategyConfig = AppDatabaseProvider.gson.fromJson(raw, object :  ReportStore<StrategyConfig>() {
                }.type)
                return config.toLtvModel()
            }
        }
        return emptyList()
    }

    class RetryScheduler : Runnable {
        private var attemptIndex = 0
        private val delays = longArrayOf(30 * 60 * 1000L)
        private val handler = Handler(Looper.getMainLooper())
        private val pending = AtomicBoolean(false)

        @Synchronized
        fun schedule() {
            handler.removeCallbacks(this)
            if (attemptIndex >= delays.size) {
                attemptIndex = delays.size - 1
            }
            if (attemptIndex < 0) {
                attemptIndex = 0
            }
            val next = delays[attemptIndex]
            TaggedLogger.logDetail(
                ConfigHolder, Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x38,
                        0x5b,
                        0x7f,
                        0x4c,
                        0x71,
                        0x36
                    ), 13
                ),  StringDecoder.decode(
                    byteArrayOf(), 174
                ) + next / 1000 + StringDecoder.decode(
                    byteArrayOf(), 73
                )
            )
            handler.postDelayed(this, next)
            attemptIndex += 1
            pending.compareAndSet(false, true)
        }

        val isPending get() = pending.get()

        @Synchronized
        fun cancel() {
            handler.removeCallbacks(this)
            attemptIndex = 0
            pending.compareAndSet(true, false)
        }

        override fun run() {
            pending.compareAndSet(true, false)
            SyncScheduler.dispatchEvent(ItemGroup( Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(
                    0x5b,
                    0x37,
                    0x3d,
                    0x5c,
                    0x6,
                    0x65,
                    0x7a,
                    0x6e,
                    0x42,
                    0x2a,
                    0x7a,
                    0x67,
                    0x12,
                    0x51
                ), 218
            )))
        }
    }

    class RefreshTask : Runnable {
        private val delays = longArrayOf(30L * 60 * 1000)
        private val handler = Handler(Looper.getMainLooper())

        fun cancelRefresh() {
            handler.removeCallbacks(this)
        }

        // Waits out the rest of the interval since the last stored refresh, at least 1.5 s
        fun startRefresh() {
            scope.launch {
                val now = System.currentTimeMillis()
                val lastTime = CacheRegistry.getValueOrDefault( StringDecoder.decode(
                    byteArrayOf(), 123
                ), 0L)
                val diff = abs(now - lastTime)
                val wait = (delays[0] - diff).coerceAtLeast(1500)
                handler.postDelayed(this@RefreshTask, wait)
            }

        }

        override fun run() {
            handler.removeCallbacks(this)
            requestRefresh(false)
            handler.postDelayed(this, delays[0])
        }
    }

    private suspend fun trackEvent(
        config: AdUnitConfig,
        window: String?,
        retry: Boolean,
    ): Boolean {
        val eventKey = if (window.isNullOrEmpty()) config.aimType
        else "${config.aimType}:$window"
        val timing = Timing.newTag(config.adId, eventKey)
        if (timing.count == 10) {
            TaggedLogger.logEntry(
                ConfigHolder, StringDecoder.decode(
                    byteArrayOf(), 243
                ), Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x2c,
                        0x2a,
                        0x22,
                        0x2b,
                        0x6e,
                        0x3d,
                        0x22,
                        0x25,
                        0x70,
                        0x58,
                        0x33,
                        0x30,
                        0x74
                    ), 146
                ) + config + "]"
            )
            return true
        }
        val uid = TaskManager.instance.tag
        if (listeners.isNotEmpty()) {
            // The first listener that handles the event replaces the network report
            val successResponse = runCatching {
                listeners.asSequence()
                    .map { it.send(uid, config.adId, config.aimType, window ?: "") }
                    .firstOrNull { it.ok }
            }.getOrNull()
            if (successResponse?.ok == true) {
                TaggedLogger.logEntry(
                    ConfigHolder, Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x6e,
                            0x6b,
                            0xf,
                            0x75,
                            0x4b,
                            0x63,
                            0x5a,
                            0x5e,
                            0x2e
                        ), 73
                    ), StringDecoder.decode(
                        byteArrayOf(), 191
                    ) + config + StringDecoder.decode(
                        byteArrayOf(), 102
                    ) + successResponse.statusMsg + ")"
                )
                EventDispatcher.getInstance().logEvent(
                    StringDecoder.decode(
                        byteArrayOf(), 226
                    ),
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x3d,
                            0x59,
                            0x60,
                            0x69,
                            0x5b,
                            0x4e,
                            0x78,
                            0x6e,
                            0x59,
                            0x6f,
                            0x3d,
                            0x7d,
                            0x2e,
                            0x72
                        ), 215
                    ),
                    StringDecoder.decode(
                        byteArrayOf(), 51
                    ),
                    mapOf(
                        StringDecoder.decode(
                            byteArrayOf(), 15
                        ) to config.adId,
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(
                                0x17,
                                0xc,
                                0xb,
                                0x35,
                                0x28,
                                0x1c,
                                0x23,
                                0x20,
                                0x5c,
                                0x55,
                                0xb,
                                0x57,
                                0x1e
                            ), 179
                        ) to eventKey,
                        StringDecoder.decode(
                            byteArrayOf(), 123
                        ) to StringDecoder.decode(
                            byteArrayOf(), 162
                        ),
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(
                                0x32,
                                0x60,
                                0x69,
                                0x18,
                                0xf,
                                0x48
                            ), 243
                        ) to successResponse.statusMsg,
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(
                                0x2,
                                0x4b,
                                0x7b,
                                0x1e,
                                0x1c,
                                0x56
                            ), 111
                        ) to StringDecoder.decode(
                            byteArrayOf(), 19
                        )
                    )
                )
                return true
            }
        }
        val event = ReportEvent().apply {
            this.uid = uid
            this.strategyId = config.adId.toIntOrNull() ?: 0
            this.eventType = config.aimType
            this.windowPeriod = window
        }
        val result = runCatching {
            api.postEvent(event).first()
        }
        result.exceptionOrNull()?.let { throwable ->
            EventDispatcher.getInstance().logEvent(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x70,
                        0x71,
                        0x73,
                        0x7c,
                        0x39,
                        0x43
                    ), 115
                ),  Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x48,
                        0x44,
                        0x48,
                        0x6,
                        0x2c,
                        0x76,
                        0x16,
                        0x42,
                        0x22
                    ), 198
                ), Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x4,
                        0x21,
                        0x79,
                        0x12
                    ), 79
                ),
                mapOf(
                    StringDecoder.decode(
                        byteArrayOf(), 9
                    ) to config.adId,
                    StringDecoder.decode(
                        byteArrayOf(), 176
                    ) to eventKey,
                    StringDecoder.decode(
                        byteArrayOf(), 197
                    ) to StringDecoder.decode(
                        byteArrayOf(), 39
                    ),
                    StringDecoder.decode(
                        byteArrayOf(), 74
                    ) to throwable.message.toString(),
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x2,
                            0x42,
                            0x15,
                            0x62,
                            0x3c,
                            0x16,
                            0x62,
                            0x23,
                            0x2d
                        ), 234
                    ) to Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x18,
                            0x9,
                            0x7b,
                            0x6
                        ), 52
                    )
                )
            )
            if (throwable is ApiException) {
                if (retry) {
                    backoff.schedule()
                }
                TaggedLogger.logAlert(
                    ConfigHolder, Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x4c,
                            0x4f,
                            0x4e,
                            0x13,
                            0x26,
                            0x6d,
                            0x35,
                            0x73,
                            0x2f,
                            0x76,
                            0x4e,
                            0x3e,
                            0x71,
                            0xf,
                            0x6b,
                            0x23
                        ), 205
                    ), Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x2a,
                            0x3,
                            0x16,
                            0x58,
                            0x2,
                            0x61,
                            0x33,
                            0x31,
                            0x45,
                            0xf
                        ), 66
                    ) + config + "]"
                )
                return false
            } else {
                ConfigHolder.warn(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0xd,
                            0x29,
                            0x63,
                            0x25,
                            0x35,
                            0x60,
                            0x45,
                            0x59,
                            0x35
                        ), 48
                    ), Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x4e,
                            0x47,
                            0x4c,
                            0x6,
                            0x18,
                            0x5d,
                            0x78,
                            0x5c,
                            0x61
                        ), 184
                    ) + config + "]", throwable
                )
            }
        }
        if (result.isSuccess) {
            timing.count = 10
            Timing.saveCurrentUnits(Timing.getCurrentCount() + 1)
            TaggedLogger.logEntry(
                ConfigHolder, Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x4b,
                        0x59,
                        0x6a,
                        0x60,
                        0x4c,
                        0x26,
                        0x4e,
                        0x6d,
                        0x10,
                        0x69
                    ), 139
                ), StringDecoder.decode(
                    byteArrayOf(), 156
                ) + config + "]"
            )
            EventDispatcher.getInstance().logEvent(
                 StringDecoder.decode(
                    byteArrayOf(), 83
                ),
                 StringDecoder.decode(
                    byteArrayOf(), 187
                ),
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        0x64,
                        0x50,
                        0x59,
                        0x5d,
                        0x35,
                        0x65,
                        0x28,
                        0x4a,
                        0x37
                    ), 109
                ),
                mapOf(
                    StringDecoder.decode(
                        byteArrayOf(), 199
                    ) to config.adId,
                    StringDecoder.decode(
                        byteArrayOf(), 63
                    ) to  eventKey,
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x1,
                            0x44,
                            0x36,
                            0x4b
                        ), 23
                    ) to Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x57,
                            0x57,
                            0x4f
                        ), 196
                    ),
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(
                            0x54,
                            0x4f,
                            0x46
                        ), 115
                    ) to StringDecoder.decode(
                        byteArrayOf(), 150
                    )
                )
            )
            backoff.cancel()
            return true
        } else {
            timing.count = 0
            if (retry) {
                backoff.schedule()
            }
            return false
        }
    }


    /**
     * 策略配置接口
     */
    interface AttributionApi {
        suspend fun fetchStrategyConfig(): StrategyConfig

        @POST("/attribution-api/postback/v2/event")
        fun postEvent(@Body event: ReportEvent): Flow<ApiResponse>

        @GET("/attribution-api/postback/v2/strategy/{uid}")
        fun getStrategy(@Path("uid") adId: String): Flow<StrategyConfig>
    }

    private val api by lazy {
        ApiFactory.createServiceWithRetrofit(
            TaskManager.instance.endpoint,
            AttributionApi::class.java,
            ApiFactory.converterCustomizer(200)
        )
    }

    private val strategyCache = StrategyCache()

    /**
     * 获取归因策略配置
     */
    suspend fun fetchAttributionConfig(): Flow<StrategyConfig> {
        return flow {
            emit(api.getStrategy(TaskManager.instance.tag).first())
        }
    }

    /**
     * 拉取策略配置并上报
     * 出错时记录日志并上报错误事件
     */
    suspend fun reportActivation() {
        fetchAttributionConfig()
            .catch { throwable ->
                handleError(throwable)
            }
            .collect { config ->
                // 转换为广告位配置列表
                config.toLtvModel().also { ltvList ->
                    // 更新缓存
                    saveToCache(ltvList)
                    // 记录上报事件
                    logReportEvent(config, ltvList)
                    // 持久化保存
                    persistData(config)
                }
            }
    }

    /**
     * 保存广告位配置到缓存
     */
    private fun saveToCache(ltvList: List<AdUnitConfig>) {
        strategyCache.updateStrategies(ltvList)
    }

    /**
     * 持久化保存
     */
    private suspend fun persistData(config: StrategyConfig) {
        // 保存策略配置
        CacheRegistry.scopeHolder.SaveRecordCoroutine(
            holder = StringDecoder.decode(byteArrayOf(), 39),
            body = config
        )
        // 记录上报时间
        CacheRegistry.scopeHolder.EntryWriter(
            holder = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146),
            value = System.currentTimeMillis()
        )
        // 记录策略版本
        MmkvStore.instance.putInt(StringDecoder.decode(byteArrayOf(), 176), config.strategyVersion)
    }

    /**
     * 记录上报事件
     */
    private fun logReportEvent(config: StrategyConfig, ltvList: List<AdUnitConfig>) {
        EventDispatcher.getInstance().logEvent(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217),
            StringDecoder.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(), 185),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 238) to config.strategyId,
                StringDecoder.decode(byteArrayOf(), 109) to ltvList.joinToString { it.aimType },
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 31),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 206) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)
            )
        )
        
        ConfigHolder.divider(
            group = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
            message = StringDecoder.decode(byteArrayOf(), 125)
        )
    }

    /**
     * 错误处理
     */
    private fun handleError(throwable: Throwable) {
        ConfigHolder.warn(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4),
            throwable
        )
        EventDispatcher.getInstance().logEvent(
            StringDecoder.decode(byteArrayOf(), 20),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149),
            StringDecoder.decode(byteArrayOf(), 89),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 92) to StringDecoder.decode(byteArrayOf(), 19),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144) to throwable.message.toString(),
                StringDecoder.decode(byteArrayOf(), 30) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237)
            )
        )
    }
}
