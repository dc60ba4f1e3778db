package app.ads.rid.repository

import app.coroutine.exception.ConnectionState
import app.coroutine.exception.FlowCollectHelper
import app.coroutine.exception.GlobalExceptionHandler
import app.activitytracker.SdkException
import app.ads.mediation.bidding.response.CodedException
import ad.bidding.info.AdSpace
import app.ads.sdk.net.api.model.BidGroup
import app.ads.sdk.net.api.model.Bidder
import app.ads.sdk.net.api.model.SlotInfo
import app.ads.sdk.net.api.model.TimeoutConfig
import app.ads.request.AdConfig
import app.ads.sdk.net.api.model.response.Placement
import app.ads.sdk.net.client.ApiClient
import app.core.lifecycle.DispatcherHolder
import app.settings.impl.DefaultTagHolder
import app.log.TaggedLogger
import app.decode.Base64Decryptor
import com.text.decode.StringDecoder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class TokenManager private constructor() {
    private val logger: TaggedLogger = DefaultTagHolder.loggerFor(
        StringDecoder.decode(
            byteArrayOf(),
            160
        )
    )
    private val tokenState: ConnectionState<AdConfig> = ConnectionState()
    private val clientLazy = lazy {
        TokenClient()
    }

    // 0: 空闲, 1: 加载中, 2: 成功, 3: 失败
    private val retryCount: ConnectionState<Int> = ConnectionState()
    private val client get() = clientLazy.value

    val clientApi: PageRepository get() = client

    val cachedToken: AdConfig?
        get() = tokenState.latest()?.getOrNull()

    suspend fun ensureFresh(force: Boolean) {
        if (cachedToken != null && !force) return
        fetchAndStore()
    }

    fun observeToken(): Flow<AdConfig> {
        return tokenState.values().stream()
    }

    fun getTokenTtl(): Int {
        return cachedToken?.ext?.modifyVersion ?: -1
    }

    private suspend fun fetchAndStore() {
        val request = ApiClient.instance().spaceRequest()
        if (request == null) {
            logger.warn(
                StringDecoder.decode(
                    byteArrayOf(),
                    115
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    94
                )
            )
            return
        }
        val attempt = retryCount.latest()?.getOrNull() ?: 0
        if (attempt == 1) {
            logger.warn(
                StringDecoder.decode(
                    byteArrayOf(),
                    169
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    150
                )
            )
            return
        } else {
            retryCount.post(1)
        }
        withContext(Dispatchers.IO) {
            request.execute()
        }.onSuccess { config ->
            logger.info(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    53
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    63
                )
            )
            tokenState.post(config)
            retryCount.post(2)
        }.onFailure { error ->
            logger.error(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    181
                ), Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    62
                ), error
            )
            retryCount.post(3)
        }
    }

    inner class TokenClient : PageRepository {

        private val config: TimeoutConfig = TimeoutConfig()

        init {
            config.timeout = 18_000
            config.totalTimeout = 20_000
            config.biddingTimeout = 8_000
            config.parallel = 5
        }

        private fun Placement.withToken(token: AdConfig): AdSpace {
            val space = AdSpace()
            space.spaceId = id
            val suffix = token.suffix
            space.uniqueKey = if (suffix.length == 0) id + "_" + name else id + "_" + name + "_" + suffix
            space.name = name
            space.versionName = token.ext?.versionName ?: StringDecoder.decode(byteArrayOf(), 221)
            space.alias = space.displayName
            val slotList = ArrayList<SlotInfo>(1)
            val slot = SlotInfo()
            slot.name = name
            val slotConfig = TimeoutConfig()
            slotConfig.parallel = config.parallel
            slotConfig.timeout = config.timeout
            slotConfig.totalTimeout = config.totalTimeout
            slotConfig.biddingTimeout = config.biddingTimeout
            slotConfig.maxRetry = config.maxRetry
            slot.config = slotConfig
            val group = BidGroup()
            slot.group = group
            group.bidders = slots.mapIndexed { index, item ->
                Bidder().apply {
                    this.platform = item.platform
                    this.unitId = item.unitId
                    this.slotId = item.unitId
                    this.appId = item.appId
                    this.weight = item.weight
                    this.floorPrice = item.floorPrice
                    this.index = index
                    this.type = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6)
                }
            }.toMutableList()
            slotList.add(slot)
            space.slots = slotList
            return space
        }

        // 最多等待3秒, 直到正在进行的请求结束
        private suspend fun awaitPendingFetch() {
            val attempt = retryCount.latest()?.getOrNull() ?: 0
            if (attempt <= 1) {
                withContext(DispatcherHolder.dispatcher) {
                    withTimeoutOrNull(3000L) {
                        FlowCollectHelper.collectWith(
                            retryCount.flow(),
                            GlobalExceptionHandler.handler,
                            FlowCollector<Result<Int>> { value ->
                                val state = value.getOrNull() ?: 0
                                if (state > 1) throw CancellationException(
                                    Base64Decryptor.decodeBase64Decrypt(
                                        byteArrayOf(),
                                        210
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }

        override fun observePage(request: FeedRequest): Flow<AdSpace> {
            val spaceId = request.spaceId
            return flow<AdSpace> {
                awaitPendingFetch()
                val token = cachedToken
                if (token == null) {
                    logger.info(
                        StringDecoder.decode(
                            byteArrayOf(),
                            19
                        ),
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            233
                        )
                    )
                    throw SdkException(
                        StringDecoder.decode(
                            byteArrayOf(),
                            221
                        )
                    )
                }
                val placement = token.placements.firstOrNull { it.id == spaceId }
                    ?: throw CodedException(
                        404,
                        StringDecoder.decode(byteArrayOf(), 111) + request.spaceId + "]"
                    )
                emit(placement.withToken(token))
            }.flowOn(Dispatchers.Default)
        }

        override fun observePageList(request: FeedRequest): Flow<List<PageItem>> = flow {
            awaitPendingFetch()
            val cached = cachedToken
            if (cached == null) {
                logger.info(
                    StringDecoder.decode(
                        byteArrayOf(),
                        20
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        152
                    )
                )
                emit(emptyList<PageItem>())
                return@flow
            }
            emit(cached.spaces.map { space ->
                PageItem().apply {
                    this.platformName = space.platformName
                    this.cpm = space.cpm
                    this.position = space.position
                }
            }.toList())
        }

        override fun observeStatus(request: FeedRequest): Flow<Any> = flow {
            throw SdkException(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    147
                )
            )
        }
    }

    companion object {
        @JvmStatic
        val instance: TokenManager by lazy {
            TokenManager()
        }
    }
}
