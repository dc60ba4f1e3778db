package app.events.tracker

import ads.placement.model.AdTypeLookup
import ads.placement.model.Operator
import app.analytics.events3.BatchSubmitHandler
import app.analytics.events3.ParsedEventHandler
import app.analytics.events3.ThrottledEventHandler
import app.decode.Base64Decryptor
import app.fetch.CacheException
import app.fetch.PeriodCalculator
import app.fetch.RangeResult
import app.fetch.Resolution
import app.fetch.RuleFactory
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SyncScheduler {

    private val pendingChannel: Channel<ItemGroup> = Channel(capacity = 16)

    private val serialScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    private val handlers = arrayOf(BatchSubmitHandler(), ParsedEventHandler(), ThrottledEventHandler())

    // Only the most recent event is kept for dispatching
    private val latestChannel: Channel<ItemGroup> = Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    suspend fun send(event: ItemGroup) {
        pendingChannel.send(event)
    }

    fun offer(event: ItemGroup) {
        latestChannel.trySend(event)
    }

    fun start() {
        if (!started.compareAndSet(false, true)) {
            return
        }
        serialScope.launch {
            for (event in pendingChannel) {
                var notThrottled = false
                runCatching {
                    when (event) {
                        is ErrorRecord -> handlers[2].handle(event)
                        is NamedItemGroup -> handlers[1].handle(event)
                        else -> notThrottled = true
                    }
                }.onFailure {
                    ConfigHolder.warn(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 184) + event.toString() + "]", it)
                }
                runCatching {
                    handlers[0].handle(event)
                }.onFailure {
                    ConfigHolder.warn(StringDecoder.decode(byteArrayOf(), 37), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 243) + event.toString() + "]", it)
                }

                if (!notThrottled || hasReadySources()) {
                    offer(event)
                }
            }
        }
        ioScope.launch {
            for (event in latestChannel) {
                dispatchEvent(event)
            }
        }
    }

    fun dispatchEvent(event: ItemGroup) {
        val strategies = AttributionRepository.instance.strategies
        if (strategies.isNullOrEmpty()) {
            ConfigHolder.verbose(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 186))
            return
        }

        val satisfied = buildList {
            for (config in strategies) {
                val result = runCatching {
                    val modules = config.modules
                    ConfigHolder.verbose(
                        StringDecoder.decode(byteArrayOf(), 98),
                        StringDecoder.decode(byteArrayOf(), 166) + config + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 204) + modules?.size + ")"
                    )
                    when (config.getCachedSettings()) {
                        Operator.visible -> {
                            var passCount = 0
                            var sampleTrace: RangeResult.Detail? = null
                            for (mod in modules) {
                                val res = RuleFactory.instance.createFromSpec(mod)
                                val rangeResult = runCatching { res.resolve(event) }.getOrNull()
                                if (rangeResult == null || !rangeResult.ok) {
                                    ConfigHolder.trace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 74) + mod.eventName + StringDecoder.decode(byteArrayOf(), 145) + res.name + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237) + rangeResult?.message + ")")
                                    break
                                }
                                ConfigHolder.verbose(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103) + mod.eventName + "]")
                                rangeResult.detail?.takeIf { sampleTrace == null }?.let { sampleTrace = it }
                                passCount++
                            }
                            if (passCount > 0 && passCount == modules.size) {
                                return@runCatching AdPlayerCallback(passCount, sampleTrace)
                            }
                        }

                        Operator.surfaceBound -> {
                            var hitCount = 0
                            var sampleTrace: RangeResult.Detail? = null
                            for (mod in modules) {
                                val res = RuleFactory.instance.createFromSpec(mod)
                                val rangeResult = runCatching { res.resolve(event) }.getOrNull()
                                if (rangeResult != null && rangeResult.ok) {
                                    ConfigHolder.verbose(StringDecoder.decode(byteArrayOf(), 132), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68) + mod.eventName + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169))
                                    rangeResult.detail?.takeIf { sampleTrace == null }?.let { sampleTrace = it }
                                    hitCount++
                                    continue
                                }
                                ConfigHolder.trace(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 133) + mod.eventName + StringDecoder.decode(byteArrayOf(), 37) + res.name + StringDecoder.decode(byteArrayOf(), 6) + rangeResult?.message + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225))
                            }
                            if (hitCount > 0) {
                                return@runCatching AdPlayerCallback(hitCount, sampleTrace)
                            }
                        }

                        else -> throw IllegalArgumentException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119) + config.adId + "]")
                    }
                    throw CacheException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 187) + config.adId + "]")
                }

                result.onFailure {
                    if (it is CacheException) {
                        ConfigHolder.trace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 246) + it.message + "]")
                    } else {
                        ConfigHolder.warn(StringDecoder.decode(byteArrayOf(), 126), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46), it)
                    }
                }

                result.getOrNull()?.takeIf { it.count > 0 }?.let {
                    add(Resolution(config, it.record))
                }
            }
        }

        if (satisfied.isNotEmpty()) {
            ConfigHolder.verbose(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 253) + satisfied.map { it.detail.toString() } + "]")
            AttributionRepository.instance.updateStrategies(satisfied)
        } else {
            ConfigHolder.verbose(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 168), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252))
        }
    }

    private var lastRunTime: Long = 0L

    private val started = AtomicBoolean()

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun hasReadySources(): Boolean {
        val repo = AttributionRepository.instance
        val strategies = repo.strategies
        if (strategies.isEmpty()) return false

        if (repo.isBackingOff) {
            val now = System.currentTimeMillis()
            val timeDiff = Math.abs(now - lastRunTime)
            if (timeDiff < 10 * 60 * 1000) {
                ConfigHolder.verbose(StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 20))
                return false
            }
        }

        lastRunTime = System.currentTimeMillis()
        for (config in strategies) {
            if (config.aimType == StringDecoder.decode(byteArrayOf(), 150)) {
                for (rule in config.modules) {
                    if (rule.eventType == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 94)) {
                        if (rule.windowPeriods.isEmpty()) return false
                        for (group in rule.windowPeriods) {
                            val tag = AdTypeLookup.HeaderSplitter.indexOf(group).takeIf { it != -1 } ?: continue
                            val bounds = PeriodCalculator.instance.periodBounds(tag)
                            if (bounds.first == 0L) return false
                            val currentTime = System.currentTimeMillis()
                            if (bounds.first > currentTime) continue
                            if (!AttributionRepository.instance.reportEvent(config, group)) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    class AdPlayerCallback(val count: Int, val record: RangeResult.Detail? = null)
}
