package app.net.timing

import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import ads.core.function.ExtraBundle
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.device3.SharedStringStore
import app.ui.ActivityHost
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdListener
import sdk.ads.api.instance.AdLoadListener

/**
 * Base of the ad network adapters: one ad of one source, loaded for the ad unit of [params] and
 * shown in a host. The adapter loads and shows through its network's SDK ([loadAd], [showAd]) and
 * reports back through the callbacks here, which keep the ad's [AdEvent] state and its
 * [RequestTimings] and pass the events on to the load listener and the show listener.
 */
abstract class TimedTaskBase(private val params: RequestParams2) : AdInstance {

    private val extras: ArrayMap<String, Any> = ArrayMap()
    private val timings = RequestTimings().also { it.baseTime = it.now }

    @Volatile
    private var state: AdEvent = AdEvent.initial

    @Volatile
    private var statusCode = 0

    @Volatile
    private var showing = false

    private var loadExtras: ExtraBundle? = null
    private var loadListener: AdLoadListener? = null
    private var showListener: AdListener? = null

    /** The request settings the ad is loaded with. */
    open fun getConfig(): RequestParams2 = params

    /** Starts loading the ad of [adUnitId] through the network's SDK; false when it could not start. */
    abstract fun loadAd(adUnitId: String, extras: ExtraBundle?): Boolean

    /** Shows the loaded ad for [request] in [host]; false when it could not be shown. */
    abstract fun showAd(request: EventRequest, extras: ExtraBundle?, host: ActivityHost): Boolean

    /** Frees the network's ad; called once by [destroy]. */
    open fun release() {
    }

    fun getRequestTimings(): RequestTimings = timings

    /** The name the source's SDK start is timed under: its platform name. */
    fun getTimerName(): String = params.tag

    /** Adds the ad's request fields and extras to [map]. */
    fun addBaseParams(map: MutableMap<String, Any?>) {
        val values = ArrayMap<String, Any>()
        putAll(values)
        map.putAll(values)
    }

    fun isLoaded(): Boolean = state.isAtLeast(AdEvent.capacity) && state != AdEvent.reloaded

    fun isAdShowing(): Boolean = showing

    // ---- AdInstance ----

    override fun load() {
        state = AdEvent.hardLimit
        timings.startTime = timings.now
        loadListener?.onLoadStart()
        val started = try {
            loadAd(getSlotId(), loadExtras)
        } catch (e: Exception) {
            SharedStringStore.instance.warn(getTimerName(), e.message ?: "", e)
            false
        }
        if (!started) {
            onLoadFailed(-1, "")
        }
    }

    override fun bindAdView(adContainer: ExtraBundle, listener: AdLoadListener): Boolean {
        loadExtras = adContainer
        loadListener = listener
        load()
        return state != AdEvent.surfaceBound
    }

    override fun canShow(scene: EventRequest, extra: ExtraBundle?, activity: ActivityHost, listener: AdListener?): Boolean {
        showListener = listener
        timings.requestStart = timings.now
        if (!isReady()) {
            onAdError(500300, "")
            return false
        }
        showing = true
        return showAd(scene, extra, activity)
    }

    override fun destroy() {
        mainHandler.removeCallbacksAndMessages(this)
        loadListener = null
        showListener = null
        showing = false
        release()
    }

    override fun pause() {
        mainHandler.removeCallbacksAndMessages(this)
    }

    override fun getAid(): String = params.aid

    override fun getState(): AdEvent = state

    override fun isValid(): Boolean = state == AdEvent.capacity && isReady()

    override fun getCode(): String = params.code

    override fun getAdType(): String = params.contentType

    override fun getRawType(): String = params.getRawType()

    override fun getSlotId(): String = params.typeInfo?.ridId?.takeIf { it.isNotEmpty() } ?: params.code

    /** A bidding ad's price is the one its network answers, a fixed-price ad's the configured one. */
    override fun getEcpm(): Int = if (params.secure) params.timestamp.toInt() else getLoadTimeout()

    override fun getStatusCode(): Int = statusCode

    override fun getPriority(): Int = params.typeInfo?.sortOrder ?: 0

    @Deprecated("no")
    override fun getLegacyInfo(): Pair<String, String> = Pair(params.tag, getSlotId())

    override fun put(key: String, value: Any) {
        extras[key] = value
    }

    override fun putAll(map: MutableMap<String, Any>): Boolean {
        params.putAll(map)
        map.putAll(extras)
        return true
    }

    override fun getExtras(): MutableMap<String, Any> = extras

    // ---- callbacks of the adapters ----

    /** The ad is loaded and ready to show. */
    fun onLoaded(ad: AdInstance = this) {
        if (state.isTerminal) return
        state = AdEvent.capacity
        timings.responseEnd = timings.now
        timings.responseCode = 0
        val listener = loadListener
        postToMain { listener?.onLoaded(ad) }
    }

    /** The load failed with the network's [code] and [msg]. */
    fun onLoadFailed(code: Int, msg: String?) {
        if (state.isTerminal) return
        state = AdEvent.surfaceBound
        statusCode = code
        timings.responseEnd = timings.now
        timings.responseCode = code
        timings.message = msg ?: ""
        val listener = loadListener
        postToMain { listener?.onLoadFailed(code, msg ?: "") }
    }

    /** The ad failed to show, or failed while on screen. */
    fun onAdError(code: Int, msg: String?) {
        statusCode = code
        state = if (showing && state.isAtLeast(AdEvent.surface)) AdEvent.showError else AdEvent.reloaded
        showing = false
        postToMain { showListener?.onAdError(code, msg ?: "") }
    }

    fun onAdShow() {
        state = AdEvent.surface
        timings.responseStart = timings.now
        postToMain { showListener?.onAdShow() }
    }

    /** The ad's exposure was counted. */
    fun onAdLoaded2() {
        if (!state.isAtLeast(AdEvent.exposed)) state = AdEvent.exposed
        postToMain { showListener?.onAdLoaded2() }
    }

    fun onAdClick() {
        state = AdEvent.clicked
        postToMain { showListener?.onAdClick() }
    }

    /** The ad's reward, or the end of its video, was reached. */
    fun onReward() {
        state = AdEvent.rewarded
        postToMain { showListener?.onAdComplete() }
    }

    fun onAdSkip() {
        postToMain { showListener?.onAdSkip() }
    }

    fun onAdFinish() {
        postToMain { showListener?.onAdFinish() }
    }

    fun onAdClose() {
        state = AdEvent.completed
        showing = false
        timings.requestEnd = timings.now
        postToMain { showListener?.onAdClose() }
    }

    private fun postToMain(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.postAtTime(task, this, android.os.SystemClock.uptimeMillis())
        }
    }

    override fun toString(): String = params.toString()

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Runs [task] on the main thread, after what is queued there. */
        @JvmStatic
        fun runLater(task: () -> Unit) {
            mainHandler.post(task)
        }

        /** Runs [task] on the main thread: now when called there, else posted. */
        @JvmStatic
        fun runOnMain(task: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task()
            } else {
                mainHandler.post(task)
            }
        }
    }
}
