package app.ads.rid.repository

import android.os.Build
import android.os.Handler
import app.log.TaggedLogger
import app.storage2.KeyValueStore as KvStore
import app.storage2.MmkvStore
import app.core.lifecycle.AppBootstrap
import app.process.JsonUtils
import app.sdk.internal.util.TimeUtils
import app.sdk.core.common.PlatformInfo
import app.time.sync.TimeSync
import app.time.sync.DateUtils
import app.ads.mediation.bidding.response.CodedException
import ad.bidding.info.AdSpace
import app.coroutine.exception.ConnectionState
import app.coroutine.exception.FlowCollectHelper
import app.coroutine.exception.GlobalExceptionHandler
import android.os.Looper
import app.core.network.config.ActivityHost as ApiFactory
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Ad Rid Repository
 * 缓存过期、配置签名变化或本地规则为空时重新拉取 RID 配置
 */
class AdRidRepository(
    /**
     * - 返回 true：允许请求远端接口
     * - 返回 false：不请求接口
     * - 未提供 provider 或返回 null：默认允许
     */
    private val consentProvider: (() -> Boolean?)?
) {

    companion object AdPlayerCallback {
        private val cacheDurationMs: Long = TimeUnit.HOURS.toMillis(24)
    }

    private val apiLazy: Lazy<RidApi> = lazy {
        ApiFactory.createServiceWithRetrofit(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 24) + PlatformInfo.getPlatform().getApiHost() + "/",
            RidApi::class.java,
            ApiFactory.converterCustomizer(200)
        )
    }
    private val logger: TaggedLogger = TaggedLogger.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101))
    private val resultCache: ConnectionState<AppHolder> = ConnectionState<AppHolder>()

    private val dataSource: PageRepository = RidDataSource()
    private val prefs: PrefsStore = PrefsStore()
    private val pollingTask: PollingTask = PollingTask(this@AdRidRepository)

    // 0: 初始, 1: 加载中, 2: 已就绪, 3: 失败或不允许请求
    private val stateFlow: MutableStateFlow<Int> = MutableStateFlow<Int>(0)

    private fun buildRequestConfig(): RidConfig {
        val scope: String = PlatformInfo.getPlatform().getPlatformName().getAccessKey()
        val s1: String = if (isDeviceEligible()) Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 242) else Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228)
        val s2: String = "$scope,$s1"
        val channel: String = PlatformInfo.getPlatform().getPlatformName().getChannel()
        val brand: String = Build.BRAND
        val lower: String = brand.lowercase(Locale.ROOT)
        val config: RidConfig = RidConfig()
        config.setAppId(scope.toIntOrNull() ?: 0)
        config.setRules(emptyList<RidConfig.Rule>())
        config.setAppIdText(s2)
        return config
    }

    private suspend fun fetchRemoteRid() {
        stateFlow.value = 1

        // 是否允许请求远端接口
        if (!isFetchRequired()) {
            stateFlow.value = 3
            logger.warn(
                StringDecoder.decode(byteArrayOf(), 158),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 62)
            )
            return
        }

        val config: RidConfig = buildRequestConfig()

        val result: Result<AppHolder> = withContext(Dispatchers.IO) {
            runCatching { apiLazy.value.fetchConfig(config).first() }
        }

        if (result.isFailure) {
            stateFlow.value = 3
            logger.error(
                StringDecoder.decode(byteArrayOf(), 24),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18),
                result.exceptionOrNull()
            )
            return
        }

        val response: AppHolder = result.getOrThrow()
        if (response.platforms.isEmpty()) {
            logger.warn(
                StringDecoder.decode(byteArrayOf(), 145),
                StringDecoder.decode(byteArrayOf(), 51)
            )
        }
        if (response.spaces.isEmpty()) {
            logger.warn(
                StringDecoder.decode(byteArrayOf(), 155),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71)
            )
        }

        resultCache.post(response)


        stateFlow.value = 2

        AppBootstrap.scope().launch(Dispatchers.Default) {
            val signature: String = config.getAppIdText()
            val json: String = JsonUtils.getGson().toJson(response)
            prefs.setChannelAndTime(json)
            prefs.setStoredTarget(signature)
            prefs.setAppId(response.modifyVersion)
        }
    }

    suspend fun refreshNow() {
        stateFlow.value = 1
        val s: String? = prefs.getStoredChannel()
        if (getCachedRid() == null && !(s.isNullOrEmpty())) {
            
            val parsed: Result<AppHolder> = runCatching { JsonUtils.getGson().fromJson(s, AppHolder::class.java) }
            if (parsed.isSuccess) {
                val r: AppHolder = parsed.getOrThrow()
                if (r.platforms.isNotEmpty() && r.spaces.isNotEmpty()) {
                    logger.info(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 62),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)
                    )
                    resultCache.post(r)
                    stateFlow.value = 2
                } else {
                    logger.warn(StringDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 46))
                }
            }
        }

        if (getCachedRid() == null || shouldRefresh()) {
            fetchRemoteRid()
        } else {
            stateFlow.value = 2
        }
    }

    fun getCachedRid(): AppHolder? {
        return resultCache.latest()?.getOrNull()
    }

    fun shouldRefresh(): Boolean {
        val s: String? = prefs.getStoredKey()
        val s1: String = buildSignature()
        val sequence: String? = prefs.getStoredChannel()
        val last: Long = TimeUtils.elapsedSince(prefs.getStoredTime())
        val needRefresh: Boolean = last >= cacheDurationMs || s != s1 || sequence.isNullOrEmpty()
        return needRefresh
    }

    fun isDeviceEligible(): Boolean {
        val ls: Long = TimeSync.getSyncedTime()
        return if (ls > 0L) DateUtils.INSTANCE.compareDayWith(ls).first else true
    }

    private fun buildSignature(): String {
        return "${PlatformInfo.getPlatform().getPlatformName().getAccessKey()},${
            if (isDeviceEligible()) Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153)
            else StringDecoder.decode(byteArrayOf(), 137)
        }"
    }

    fun resetPollingCounter(shouldPoll: Boolean) {
        AppBootstrap.scope().launch(Dispatchers.Default) {
            if (stateFlow.value == 1) {
                return@launch
            }
            if (!shouldPoll && !shouldRefresh()) {
                logger.info(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 143))
            } else {
                logger.info(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230)
                )
                fetchRemoteRid()
            }
        }
    }

    fun isFetchRequired(): Boolean {
        // 未提供 provider 或返回 null 时默认允许请求
        return consentProvider?.invoke() ?: true
    }

    fun startPolling() {
        pollingTask.runPeriodically()
    }

    fun clearCacheTimestamp() {
        prefs.clearTimestamp()
    }

    fun getCachedVersion(): Int = prefs.getStoredVersion()

    fun getDataSource(): PageRepository = dataSource

    
    interface RidApi {
        @POST("api/client/ad-rid/config")
        fun fetchConfig(@Body body: RidConfig): Flow<AppHolder>
    }

    class RidConfig {
        @com.google.gson.annotations.SerializedName(value = "app_id")
        private var appId: Int = 0
        @com.google.gson.annotations.SerializedName(value = "rules")
        private var rules: List<Rule> = emptyList<Rule>()




        fun setAppIdText(value: String) {
            this@RidConfig.appIdText = value
        }


        fun getRules(): List<Rule> {
            return this@RidConfig.rules
        }

        class Rule {
            @com.google.gson.annotations.SerializedName(value = "key")
            private val key: String
            constructor(key: String, target: String) {
                this@Rule.key = key
                this@Rule.target = target
            }

            @com.google.gson.annotations.SerializedName(value = "target")
            private var target: String

            fun getTarget(): String {
                return this@Rule.target
            }

            fun getKey(): String {
                return this@Rule.key
            }

            fun setTarget(value: String) {
                this@Rule.target = value
            }
        }

        @Transient
        private var appIdText: String = ""

        fun getAppId(): Int {
            return this@RidConfig.appId
        }

        fun setAppId(value: Int) {
            this@RidConfig.appId = value
        }

        fun setRules(value: List<Rule>) {
            this@RidConfig.rules = value
        }

        fun getAppIdText(): String {
            return this@RidConfig.appIdText
        }

        override fun toString(): String {
            return this@RidConfig.appIdText
        }
    }

    
    
    inner class RidDataSource : PageRepository {

        // 加载中时等待状态变化，初始或失败时重新拉取
        private suspend fun awaitReady() {
            val state: Int = stateFlow.value
            if (state == 2) {
                return
            }
            if (state != 0 && state != 3) {
                FlowCollectHelper.collectWith(stateFlow, GlobalExceptionHandler.silentHandler, FlowCollector<Int> { value ->
                    if (value > 1) throw CancellationException(StringDecoder.decode(byteArrayOf(), 155))
                })
                return
            }
            refreshNow()
        }

        override fun observePage(query: FeedRequest): Flow<AdSpace> {
            return flow {
                awaitReady()
                val response = getCachedRid()
                
                if (response == null) {
                    logger.warn(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 110)
                    )
                    throw IllegalStateException(StringDecoder.decode(byteArrayOf(), 202))
                }
                val item: AdSpace? = response.spaces.firstOrNull { it.spaceId == query.spaceId }
                if (item == null) throw CodedException(404, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158) + query.spaceId + "]")
                // 为空的字段补默认值
                item.ridGroup?.forEach { slot ->
                    if (slot.getAdType().isNullOrEmpty()) {
                        slot.setAdType(item.adType)
                    }
                    val group = slot.getRequestInfo()
                    if (group != null) {
                        group.priceList?.forEach { source ->
                            if (source.biddingType.isNullOrEmpty()) {
                                source.biddingType = StringDecoder.decode(byteArrayOf(), 33)
                            }
                        }
                        group.biddingList?.forEach { source ->
                            if (source.biddingType.isNullOrEmpty()) {
                                source.biddingType = StringDecoder.decode(byteArrayOf(), 76)
                            }
                        }
                        group.bottomList?.forEach { source ->
                            if (source.biddingType.isNullOrEmpty()) {
                                source.biddingType = StringDecoder.decode(byteArrayOf(), 250)
                            }
                        }
                    }
                }
                emit(item)

            }.flowOn(Dispatchers.Default)
        }

        override fun observePageList(query: FeedRequest): Flow<List<AppConfig>> {
            return flow {
                awaitReady()
                val response = getCachedRid()
                if (response == null) {
                    logger.warn(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208)
                    )
                    emit(emptyList())
                    return@flow
                }
                emit(response.platforms.toList())

            }
        }

        override fun observeStatus(query: FeedRequest): Flow<Any> {
            return flow<Any> {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 124))
            }
        }
    }

    class PrefsStore {
        private val store: KvStore = MmkvStore.getInstance().scope(StringDecoder.decode(byteArrayOf(), 105))

        fun setAppId(i: Int) {
            store.putInt(StringDecoder.decode(byteArrayOf(), 181), i)
        }

        fun setChannelAndTime(s: String) {
            store.putString(StringDecoder.decode(byteArrayOf(), 162), s)
            store.putLong(StringDecoder.decode(byteArrayOf(), 79), System.currentTimeMillis())
        }

        fun getStoredVersion(): Int {
                return store.getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54), 0)
        }

        fun clearTimestamp() {
            store.putLong(StringDecoder.decode(byteArrayOf(), 159), 0)
        }

        fun getStoredTime(): Long {
            return store.getLong(StringDecoder.decode(byteArrayOf(), 177), 0)
        }

        fun setStoredTarget(s: String) {
            store.putString(StringDecoder.decode(byteArrayOf(), 46), s)
        }

        fun getStoredKey(): String? {
            return store.getString(StringDecoder.decode(byteArrayOf(), 212), "")
        }

        fun getStoredChannel(): String? {
            return store.getString(StringDecoder.decode(byteArrayOf(), 123), "")
        }

    }

    
    class PollingTask(private val owner: AdRidRepository) : Runnable {
        private val handler: Handler = Handler(Looper.getMainLooper())
        private val intervalMs: LongArray = longArrayOf(5 * 60 * 1000)

        fun runPeriodically() {
            val elapsed: Long = TimeUtils.elapsedSince(owner.prefs.getStoredTime())
            val delay: Long = (intervalMs.first() - elapsed).coerceAtLeast(1500L)
            handler.postDelayed(this, delay)
        }

        fun getOwner(): AdRidRepository {
            return owner
        }

        fun stopPolling() {
            handler.removeCallbacks(this)
        }

        override fun run() {
            handler.removeCallbacks(this)

            owner.resetPollingCounter(shouldPoll = false)

            handler.postDelayed(this, intervalMs.first())
        }
    }
}
