/*
 * Chooses where ad space data comes from and answers lookups over the held feed state. getFeed
 * returns the token manager's client repository when an account token exists, starting a
 * background refresh first, and otherwise returns the offline gate's data source. fetchFeed uses
 * that choice while no sync session is active. During a session it queries a lazily built HTTP
 * source by space id and passes the result through MappedFeedFlow, which fills in the nested
 * groups before re-emitting the same object.
 */
package app.ads.rid.repository

import ads.core.config.SyncViewModel
import ads.core.config.account.AccountStore
import ad.bidding.info.AdItem
import ad.bidding.info.AdSpace
import app.ads.mediation.bidding.response.StringTriple
import app.coroutine.exception.ConnectionState
import app.core.lifecycle.AppBootstrap
import app.core.network.config.ActivityHost as ApiFactory
import app.process.JsonUtils
import app.support.text.codec.strings.TextDecoder
import com.t.n.StringDecoder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okio.blackholeSink

/**
 * Feed lookups; picks between the session-backed repository and a lazily created HTTP feed source.
 */
object FeedRepository {
    private var feedCache: Map<String, AdItem> = emptyMap()
    private var sourceMap: Map<String, StringTriple> = emptyMap()
    private val responseState = ConnectionState<Map<String, AdItem>>()
    /**
     * Built on first use inside a session, so the HTTP client and base URL are read from
     * SyncViewModel at that moment and kept from then on.
     */
    private @get:JvmName("lazySource") val lazySource: KeyedPageSource by lazy { HttpFeedSource() }

    /**
     * The lambda calls isSignedIn on each invocation, so it reflects the current token rather than
     * the state at construction.
     */
    private val offlineGate = AdRidRepository {
        !isSignedIn()
    }

    fun getFeed(): PageRepository {
        return if (isSignedIn()) {
            refreshFeed()
        } else {
            offlineGate.getDataSource()
        }
    }

    private fun getLazySource(): KeyedPageSource = lazySource

    /**
     * Labels come back in the map's value order, and an empty cache yields an empty list.
     */
    fun getFeedNames(): List<String> =
        if (feedCache.isEmpty()) emptyList() else feedCache.values.map { it.getLabel() }

    fun getOfflineGate(): AdRidRepository = offlineGate

    fun getCacheVersion(): Int = TokenManager.instance.getTokenTtl()

    fun isSignedIn(): Boolean = AccountStore.getInstance().token != null

    /**
     * Uses the current feed repository unless the session is active; then the lazy HTTP source
     * is queried by the request key and its results are enriched.
     */
    fun fetchFeed(
        request: FeedRequest
    ): Flow<AdSpace> {
        val session = SyncViewModel.getInstance().isSessionActive()
        // Without an active session the request goes through getFeed, so the token check decides
        // the repository; only the session path uses request.spaceId on its own as the key.
        if (!session) {
            return getFeed().observePage(request)
        }
        val source = getLazySource()
        val flow = source.observeKey(request.spaceId)
        // Nothing is fetched until the returned flow is collected, and each collection of the cold
        // flow issues a new HTTP request.
        return MappedFeedFlow(flow)
    }

    fun getOfflineLimit(): Int = offlineGate.getCachedVersion()

    fun findFeedByName(name: String): AdItem? = feedCache.values.find { it.getLabel() == name }

    fun findSource(name: String): StringTriple? = sourceMap[name]

    fun observeFeeds(): Flow<Result<Map<String, AdItem>>> = responseState.observe()

    /** Fills in missing ad types and tags the items of each list before passing the value on. */
    private class MappedFeedFlow(
        private val upstream: Flow<AdSpace>
    ) : Flow<AdSpace> {
        override suspend fun collect(collector: FlowCollector<AdSpace>) {
            // Each upstream value goes through the mapper, which changes the AdSpace in place
            // before handing it on.
            upstream.collect(FeedCollectorMapper(collector))
        }

        private class FeedCollectorMapper(
            private val collector: FlowCollector<AdSpace>
        ) : FlowCollector<AdSpace> {
            override suspend fun emit(value: AdSpace) {
                // A group with a null or empty ad type takes the parent's adType; for example a
                // group holding "" gets value.adType, while a group with its own type keeps it.
                value.ridGroup?.forEach { group ->
                    if (group.getAdType().isNullOrEmpty()) {
                        group.setAdType(value.adType)
                    }
                    // The three lists are tagged independently, and a null request info or a null
                    // list skips that tagging.
                    val info = group.getRequestInfo()
                    // Every item in one list gets the same biddingType and label pair, and each
                    // list uses its own decoder calls.
                    info?.priceList?.forEach { item ->
                        item.biddingType = TextDecoder.decode(byteArrayOf(), 63)
                        item.label = TextDecoder.decode(byteArrayOf(), 37)
                    }
                    info?.biddingList?.forEach { item ->
                        item.biddingType = StringDecoder.decode(byteArrayOf(), 10)
                        item.label = StringDecoder.decode(byteArrayOf(), 203)
                    }
                    info?.bottomList?.forEach { item ->
                        item.biddingType = TextDecoder.decode(byteArrayOf(), 181)
                        item.label = StringDecoder.decode(byteArrayOf(), 171)
                    }
                }
                // A value with a null ridGroup passes through unchanged.
                collector.emit(value)
            }
        }
    }

    /** Starts a background token refresh and returns the client-backed repository right away. */
    private fun refreshFeed(): PageRepository {
        // The refresh is launched and not awaited, so callers may use the client repository before
        // the refresh finishes.
        AppBootstrap.scope.launch(Dispatchers.Default) {
            TokenManager.instance.ensureFresh(false)
        }
        return TokenManager.instance.clientApi
    }

    /** Loads one feed per key over HTTP and parses the JSON body. */
    private class HttpFeedSource : KeyedPageSource {
        private val client = ApiFactory.getClient(true, true)
        private val baseUrl = SyncViewModel.getInstance().title

        override fun observeKey(key: String): Flow<AdSpace> = flow {
            // toHttpUrl throws IllegalArgumentException if the title is not a valid http or https
            // URL.
            val url = baseUrl.toHttpUrl().newBuilder()
                .addQueryParameter(TextDecoder.decode(byteArrayOf(), 26), key)
                .build()
            val request = Request.Builder().url(url).build()
            val loaded = runCatching {
                // execute blocks the thread, which is why the flow runs on Dispatchers.Default.
                val response = client.newCall(request).execute()
                if (!response.isSuccessful || response.body == null) {
                    // On a non-2xx status the body is drained and closed before throwing, and the
                    // exception message includes the status code.
                    response.body?.use { it.source().readAll(blackholeSink()) }
                    throw IOException(
                        StringDecoder.decode(byteArrayOf(), 195) +
                            response.code +
                            "]"
                    )
                }
                val raw = response.body!!.use { it.source().readUtf8() }
                JsonUtils.getGson().fromJson(raw, AdSpace::class.java)
            }
            // Any failure, a parse error included, is rethrown to the collector, so the flow ends
            // with that exception instead of emitting.
            if (loaded.isFailure) {
                throw loaded.exceptionOrNull() ?: IOException(TextDecoder.decode(byteArrayOf(), 173))
            }
            // One AdSpace is emitted per collection.
            emit(loaded.getOrThrow())
        }.flowOn(Dispatchers.Default)
    }
}
