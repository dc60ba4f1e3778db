package app.ads.sdk.load.flow.chain

import android.os.Handler
import ad.bidding.info.AdGroup
import ad.bidding.info.BiddingInfo
import ad.events.dispatch.AdRegistry
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.sdk.config.model.load.LoadCallback
import app.ads.sdk.config.request.bidding.AdSpaceModel
import app.ads.sdk.config.space.SpaceRegistry
import app.ads.sdk.internal.runtime.WorkScope
import app.channel.dispatch.TaskDispatcher
import app.coroutine.exception.SuspendAction
import app.sdk.ads.impl.loader.channel.dispatch.ActivityHost
import app.sdk.ads.impl.loader.channel.dispatch.ApiException
import app.ads.sdk.load.session.cache.store.CacheStoreProvider
import app.core.lifecycle.SessionTask
import app.session.manager.SessionController
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.ads.api.instance.AdInstance

/**
 * The load chain of one ad space for one task: the ad sources of the space's group are tried in
 * their order (bidding, priced, bottom) through the ad SDK plugins, each for at most its load time,
 * until one fills. The filled ad is cached for the space and handed to the task's session; when
 * none fills, the registered callbacks and the session are told.
 */
class QueueEntry(
    private val task: SessionTask,
    private val spaceId: String,
    private val model: AdSpaceModel,
) {
    private val callbacks = LinkedHashMap<LoadCallback, Handler?>()
    private val cancelled = AtomicBoolean()
    private var job: Job? = null

    /** Registers [callback], told on [handler]'s thread (or on the loading thread when null). */
    fun register(callback: LoadCallback, handler: Handler?) {
        synchronized(callbacks) { callbacks[callback] = handler }
    }

    /** Drops [callback]; once none is left the load stops. */
    fun cancel(callback: LoadCallback) {
        val empty = synchronized(callbacks) {
            callbacks.remove(callback)
            callbacks.isEmpty()
        }
        if (empty && cancelled.compareAndSet(false, true)) job?.cancel()
    }

    fun createSession() {
        val group = model.getRequestInfo() ?: model.getSource()
        val sources = group?.getItems().orEmpty()
        SpaceRegistry.instance.record(spaceId, sources.isNotEmpty())
        if (sources.isEmpty() || group == null) {
            fail(NO_FILL_CODE, task.toString())
            return
        }
        job = WorkScope.scope().launch { load(sources, group) }
    }

    private suspend fun load(sources: List<BiddingInfo>, group: AdGroup) {
        val waitMillis = group.getRequestSetting()?.singleResWaitTime?.takeIf { it > 0 }?.toLong()
        val session = task.resolveSession() ?: return fail(NO_FILL_CODE, task.toString())
        for ((slot, source) in sources.withIndex()) {
            if (cancelled.get() || task.isCancelled) return
            val provider = AdRegistry.getInstance().getAds().firstOrNull { it.key == source.getPlatformName() }
                ?: continue
            val params = RequestParams2(task, source.getPlatformName(), source.ridId, model.getAdModuleName())
            params.typeInfo = source
            // the source's slot loader makes the ad and starts its load, on the slot load dispatcher
            val loader = ApiException(slot, task, spaceId, ActivityHost(session, provider, params))
            runOnDispatcher(loader)
            val ad = loader.currentAd().get() ?: continue
            if (awaitFill(ad, waitMillis ?: ad.loadTimeout.toLong())) {
                deliver(ad)
                return
            }
            withContext(Dispatchers.Main) {
                if (ad.state?.isError() == true) {
                    loader.stopReconnect()
                    ad.destroy()
                } else {
                    loader.release() // not answered in time: the loader gives it up
                }
            }
        }
        if (!cancelled.get()) fail(NO_FILL_CODE, task.toString())
    }

    /** Runs [loader] on the slot load dispatcher and waits until it has run. */
    private suspend fun runOnDispatcher(loader: ApiException) {
        val done = CompletableDeferred<Unit>()
        slotDispatcher.sendSuspending(object : SuspendAction {
            override suspend fun execute() {
                try {
                    loader.execute()
                } finally {
                    done.complete(Unit)
                }
            }
        })
        done.await()
    }

    /** Waits until [ad] is ready (true), fails, or [waitMillis] have passed. */
    private suspend fun awaitFill(ad: AdInstance, waitMillis: Long): Boolean {
        val limit = if (waitMillis > 0) waitMillis else DEFAULT_WAIT_MILLIS
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < limit) {
            if (cancelled.get()) return false
            if (ad.isReady) return true
            if (ad.state?.isError() == true) return false
            delay(POLL_MILLIS)
        }
        return ad.isReady
    }

    private fun deliver(ad: AdInstance) {
        CacheStoreProvider.store().put(spaceId, ad)
        (task.resolveSession() as? SessionController)?.adLoadListener?.onLoaded(ad)
    }

    private fun fail(code: Int, message: String) {
        val targets = synchronized(callbacks) { callbacks.entries.map { it.key to it.value } }
        for ((callback, handler) in targets) {
            if (handler == null) callback.onError(code, message) else handler.post { callback.onError(code, message) }
        }
        (task.resolveSession() as? SessionController)?.adLoadListener?.onLoadFailed(code, message)
    }

    companion object {
        /** The channel's worker dispatcher that runs the slot loads. */
        private val slotDispatcher by lazy { TaskDispatcher(SLOT_DISPATCHER, 2).also { it.start() } }
        private const val SLOT_DISPATCHER = "slot-load"

        /** No ad source of the space filled. */
        const val NO_FILL_CODE = 500001
        private const val DEFAULT_WAIT_MILLIS = 5_000L
        private const val POLL_MILLIS = 50L
    }
}
