package ads.tracking.bridge

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.activitytracker.SdkException as FetchException
import ads.strings.builder.codec.impl.BuilderDecoder
import ads.strings.text.codec.impl.StringCipher
import app.ads.host.ActivityHost
import app.ads.host.ViewGroupHost
import app.ads.tracking.api.bridge.dismiss.ActivityHost as ActivityHostRef
import app.ads.tracking.api.bridge.dismiss.Dismissible
import app.prefs.string.TempStringHolder
import app.sync.state.ViewStateHandler as FetchedView
import app.sync.state.TaggedValue
import app.fetch.request.FetchRequest
import ads.tracking.view.NativeAdView
import ads.tracking.sdk.core.logging.debug
import app.download.model.Acceptor
import app.ads.tracking.callback.Result as PendingResult
import app.core.common.background.LazyValue
import com.t.n.StringDecoder

/**
 * Central entry point for advertising integration.
 * Acts as a facade over the lazily created [AdapterBridge] instance and is
 * reachable through a process-wide singleton.
 */
class AdManager private constructor() : LazyValue<AdapterBridge>(), AdapterBridge {

    companion object {
        private val instanceLazy = lazy { AdManager() }

        /**
         * Returns the singleton instance of [AdManager].
         */
        @JvmStatic
        fun getInstance(): AdManager = instanceLazy.value

        /**
         * Dispatches the event to the primary listener and any interceptors.
         */
        private fun notifyListeners(
            listener: Acceptor<TaggedValue<FetchRequest>>,
            event: TaggedValue<FetchRequest>
        ) {
            listener.accept(event)
            val interceptors = ConfigHub.instance.interceptors
            for (interceptor in interceptors) {
                interceptor.accept(@Suppress("UNCHECKED_CAST") (event as TaggedValue<FetchRequest?>))
            }
        }

        /**
         * Logs an event delivered to the callback of [dismissAd].
         */
        private fun logCall(event: TaggedValue<FetchRequest>) {
            debug(
                TempStringHolder.TAG,
                StringDecoder.decode(byteArrayOf(), 16),
                StringCipher.decode(byteArrayOf(), 122) + event
            )
        }
    }

    override fun create(): AdapterBridge = LogReporter()

    override fun start() = getOrCreate().start()

    override fun stop() = getOrCreate().stop()

    override fun reset() = getOrCreate().reset()

    override fun release() = getOrCreate().release()

    override fun hasKey(key: String): Boolean = getOrCreate().hasKey(key)

    override fun clearKey(key: String) = getOrCreate().clearKey(key)

    override fun flush() = getOrCreate().flush()

    override fun lookupCode(key: String): Int {
        val tag = StringCipher.decode(byteArrayOf(), 101)
        val builder = StringBuilder()
        debug(TempStringHolder.TAG, tag, BuilderDecoder.buildWithString(byteArrayOf(), 71, builder, key))
        return getOrCreate().lookupCode(key)
    }

    @Throws(FetchException::class)
    override fun fetchView(context: Context, tag: String): PendingResult<FetchedView> {
        val logTag = StringDecoder.decode(byteArrayOf(), 158)
        val builder = StringBuilder()
        debug(TempStringHolder.TAG, logTag, BuilderDecoder.buildWithText(byteArrayOf(), 115, builder, tag))
        return getOrCreate().fetchView(context, tag)
    }

    /**
     * Shows an advertisement using a [FetchRequest].
     */
    override fun submit(request: FetchRequest, onEvent: Acceptor<TaggedValue<FetchRequest>>): Boolean {
        debug(
            TempStringHolder.TAG,
            StringCipher.decode(byteArrayOf(), 21),
            StringDecoder.decode(byteArrayOf(), 228) + request.key
        )
        return getOrCreate().submit(request, onEvent)
    }

    override fun obtainRequest(
        request: FetchRequest,
        presenter: ActivityHostRef,
        callback: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        debug(
            TempStringHolder.TAG,
            StringDecoder.decode(byteArrayOf(), 214),
            StringCipher.decode(byteArrayOf(), 245) + request
        )
        return getOrCreate().obtainRequest(request, presenter) { event ->
            notifyListeners(callback, event)
        }
    }

    // -- Convenience Methods --

    /**
     * Loads a banner advertisement into a specific view group.
     */
    fun loadBannerInto(
        placement: String,
        container: ViewGroup,
        scope: LifecycleOwner,
        onEvent: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        val request = FetchRequest(key = placement, owner = scope)
        return obtainRequest(request, ViewGroupHost(container), onEvent)
    }

    /**
     * Shows an advertisement for the placement with [delayMs] set on the request,
     * going straight to the underlying bridge.
     */
    fun showAdAfterDelay(
        placement: String,
        delayMs: Long,
        onEvent: Acceptor<TaggedValue<FetchRequest>>
    ): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 175)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 38, builder, placement)
        debug(TempStringHolder.TAG, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 135, builder, delayMs))
        val bridge = getOrCreate()
        val detailed = FetchRequest(key = placement)
        detailed.timeoutMillis = delayMs
        return bridge.submit(detailed, onEvent)
    }

    /**
     * Shows the ad for the given placement with a callback that only logs the outcome.
     */
    fun dismissAd(placement: String): Boolean {
        return showAdForPlacement(placement) { event -> logCall(event) }
    }

    /**
     * Checks if an advertisement is available for the given key/placement.
     */
    fun hasAdsFor(placement: String): Boolean {
        return lookupCode(placement) > 0
    }

    /**
     * Requests a new advertisement with more specific customization options.
     */
    fun requestAd(
        placement: String,
        activity: ActivityHostRef,
        lifecycle: LifecycleOwner? = null,
        nativeAdView: NativeAdView? = null,
        adSize: Int = 320,
        adType: Int = 0,
        onEvent: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        val request = FetchRequest(
            key = placement,
            owner = lifecycle,
            nextRequest = nativeAdView
        ).apply {
            priority = adSize
            pageIndex = adType
        }
        return obtainRequest(request, activity, onEvent)
    }

    /**
     * Passes the new request to [onSuccess] before requesting the advertisement.
     */
    fun loadAdWithCallbacks(
        placement: String,
        activity: ActivityHostRef,
        lifecycle: LifecycleOwner,
        onSuccess: Acceptor<FetchRequest>,
        onFailure: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        val request = FetchRequest(placement, lifecycle)
        onSuccess.accept(request)
        return obtainRequest(request, activity, onFailure)
    }

    /**
     * Loads an advertisement hosted by the given activity.
     */
    fun loadBanner(
        placement: String,
        activity: Activity,
        lifecycle: LifecycleOwner,
        onEvent: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        return obtainRequest(
            FetchRequest(placement, lifecycle),
            ActivityHost(activity),
            onEvent
        )
    }

    /**
     * Loads the advertisement of [activityKey] into [container], drawn with [adView], for as long as
     * [lifecycleOwner] lives.
     */
    fun showAd(
        activityKey: String,
        container: ActivityHostRef,
        lifecycleOwner: LifecycleOwner,
        adView: NativeAdView? = null,
        onEvent: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible? {
        val request = FetchRequest(key = activityKey, owner = lifecycleOwner, nextRequest = adView)
        return obtainRequest(request, container, onEvent)
    }

    /**
     * Shows an advertisement for a specific placement.
     */
    fun showAdForPlacement(placement: String, onEvent: Acceptor<TaggedValue<FetchRequest>>): Boolean {
        val tag = StringCipher.decode(byteArrayOf(), 68)
        val builder = StringBuilder()
        debug(TempStringHolder.TAG, tag, BuilderDecoder.buildWithString(byteArrayOf(), 72, builder, placement))
        val validRequest = FetchRequest(key = placement)
        return getOrCreate().submit(validRequest, onEvent)
    }
}
