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

/**
 * 归因策略配置仓库
 * 拉取策略配置后更新缓存、上报事件并持久化保存
 */
object AttributionRepository {

    /**
     * 策略配置接口
     */
    interface AttributionApi {
        suspend fun fetchStrategyConfig(): StrategyConfig
    }

    private val api by lazy {
        ApiFactory.createServiceWithRetrofit(
            TaskManager.lazyInstance.getEndpoint(),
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
            emit(api.fetchStrategyConfig())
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
        EventDispatcher.instance.logEvent(
            event = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217),
            group = StringDecoder.decode(byteArrayOf(), 113),
            content = StringDecoder.decode(byteArrayOf(), 185),
            extras = mapOf(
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
            group = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79),
            message = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4),
            tr = throwable
        )
        EventDispatcher.instance.logEvent(
            event = StringDecoder.decode(byteArrayOf(), 20),
            group = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149),
            content = StringDecoder.decode(byteArrayOf(), 89),
            extras = mapOf(
                StringDecoder.decode(byteArrayOf(), 92) to StringDecoder.decode(byteArrayOf(), 19),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144) to throwable.message.toString(),
                StringDecoder.decode(byteArrayOf(), 30) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237)
            )
        )
    }
}
