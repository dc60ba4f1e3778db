package app.cache.timer

import ads.core.function.ExtraBundle
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.RequestParams2
import app.cache.core.categoryOf
import app.cache.core.incrementCounter
import app.cache.request.RequestFactory
import app.coroutine.exception.ActiveFlag
import app.core.lifecycle.DispatcherHolder
import app.request.dispatch.RequestDispatcher
import app.settings.impl.DefaultTagHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/**
 * The ad-load worker of one ad unit: loads [ad] for [owner] ([ReconnectListener] hears it), gives it [timeoutMillis]
 * to answer ([RetryPolicy] arms the time-out, which cancels the load), and hands each result on to the
 * [RequestDispatcher] with the request that [RequestFactory] builds from the unit's [CacheStore].
 */
class DownloadWorker(
    val owner: AdStatus,
    val id: Int,
    private val ad: AdInstance,
    cacheStore: CacheStore,
    payload: String,
    val timeoutMillis: Long,
) {
    val idText: String = id.toString()
    val logger = DefaultTagHolder.instance.forTag(owner.errorMessage)
    val store: RequestParams2 = RequestFactory.create(owner, idText, payload, cacheStore)
    val scope = DispatcherHolder.instance.createMainScope()

    /** Set once the worker is done: results that come later are dropped. */
    val stopSignal = ActiveFlag()
    private val policy = RetryPolicy(this)
    private val listener = ReconnectListener(this)
    /** The channel's time-out controller of this worker ([app.channel.dispatch.ReconnectListener] asks it). */
    internal val reconnectController = app.channel.dispatch.ReconnectController(this)
    private var logJob: Job? = null

    val state: AdEvent
        get() = policy.reconnectManager.state

    /** Starts the load; the ad calls back [listener]. */
    fun start(extras: ExtraBundle = ExtraBundle()) {
        logJob = scope.launch { policy.reconnectManager.observeResults().collect(LogCollector<Boolean>(this@DownloadWorker)) }
        ad.bindAdView(extras, listener)
    }

    /** The load has started: the time-out runs from now. */
    fun notifyRetry() {
        policy.markStart()
        policy.scheduleNotify()
    }

    /** The ad has come in. */
    fun notifyStart(ad: AdInstance) {
        policy.markStop()
        policy.reconnectManager.sessionRef.set(ad)
    }

    fun dispatchState(state: AdEvent) {
        policy.reconnectManager.state = state
    }

    /** An ad that came in after its time was up is not handed on. */
    fun shouldSkip(ad: AdInstance): Boolean = policy.canRetry()

    /** The loaded ad takes on the values of the request it answers. */
    suspend fun executeTask(ad: AdInstance) {
        val values = HashMap<String, Any>()
        store.putAll(values)
        values.forEach { (key, value) -> ad.put(key, value) }
    }

    fun finish() {
        policy.markStop()
        stopSignal.trySet()
        logJob?.cancel()
    }

    fun finishWith(code: Int, message: String, report: Boolean) {
        finish()
        if (report) {
            reportError(code, message)
        }
    }

    /** Hands the failure on to the dispatcher. */
    fun reportError(code: Int, message: String) {
        logger.warn("$owner $id $code $message")
        RequestDispatcher.instance.enqueueRequest(
            categoryOf(owner), owner, AdEvent.FAILED, idText, store, null, incrementCounter(owner)
        )
    }

    /** The time is up before the ad came in: the load is given up. */
    fun onCancelled() {
        if (stopSignal.isSet()) return
        dispatchState(AdEvent.TIMED_OUT)
        ad.destroy()
        finishWith(0, "", true)
    }
}
