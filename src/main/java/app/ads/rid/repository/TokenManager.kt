package app.ads.rid.repository

import app.coroutine.exception.ConnectionState
import app.coroutine.exception.FlowCollectHelper
import app.coroutine.exception.GlobalExceptionHandler
import app.activitytracker.SdkException
import app.ads.mediation.bidding.response.CodedException
import ad.bidding.info.AdSpace
import ad.bidding.info.BiddingPrices as BidGroup
import ad.bidding.info.BiddingInfo as Bidder
import ad.bidding.info.AdGroup as SlotInfo
import ad.bidding.info.Logger3 as TimeoutConfig
import app.ads.request.ActivityHost as AdConfig
import app.ads.request.AdRequest as Placement
import app.ads.sdk.net.client.ApiClient
import app.core.lifecycle.DispatcherHolder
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
    private val logger: TaggedLogger = TaggedLogger.getLogger(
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
        try {
            withContext(Dispatchers.IO) {
                request.execute()
            }
        } catch (e: Throwable) {
            retryCount.post(3)
            throw e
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
            config.singleResWaitTime = 18_000
            config.totalReqOutTime = 20_000
            config.biddingReqWaitTime = 8_000
            config.parallelNum = 5
        }

        private fun Placement.withToken(token: AdConfig): AdSpace {
            val space = AdSpace()
            space.spaceId = spaceId
            space.spaceRequestId = token.ext?.spaceRequestId ?: StringDecoder.decode(byteArrayOf(), 221)
            space.adType = adType
            val slotList = ArrayList<SlotInfo>(1)
            val slot = SlotInfo()
            slot.setAdType(adType)
            val slotConfig = TimeoutConfig()
            slotConfig.parallelNum = config.parallelNum
            slotConfig.singleResWaitTime = config.singleResWaitTime
            slotConfig.totalReqOutTime = config.totalReqOutTime
            slotConfig.biddingReqWaitTime = config.biddingReqWaitTime
            slotConfig.topWait = config.topWait
            slot.setRequestSetting(slotConfig)
            val group = BidGroup()
            slot.setRequestInfo(group)
            group.priceList = rids.mapIndexed { index, item ->
                Bidder().apply {
                    this.setPlatformName(item.platformName)
                    this.ridId = item.ridId
                    this.rawType = item.ridType
                    this.renderType = item.renderType
                    this.setCpm(item.cpm)
                    this.sortOrder = index
                    this.biddingType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6)
                }
            }.toMutableList()
            slotList.add(slot)
            space.ridGroup = slotList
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
                            GlobalExceptionHandler.silentHandler,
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
                val placement = token.spaces.firstOrNull { it.spaceId == spaceId }
                    ?: throw CodedException(
                        404,
                        StringDecoder.decode(byteArrayOf(), 111) + request.spaceId + "]"
                    )
                emit(placement.withToken(token))
            }.flowOn(Dispatchers.Default)
        }

        override fun observePageList(request: FeedRequest): Flow<List<AppConfig>> = flow {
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
                emit(emptyList<AppConfig>())
                return@flow
            }
            emit(cached.platforms.map { platform ->
                AppConfig().apply {
                    this.platformName = platform.platformName
                    this.appId = platform.appId
                    this.accessKey = platform.accessKey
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
